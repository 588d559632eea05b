/*
 * current() returns the calling thread's loop, building a ThreadHolder bound to that thread on the
 * first call and reusing it on every later call from it.
 */
package app.core;

import kotlinx.coroutines.EventLoop;

/**
 * Keeps one lazily created EventLoop per thread in a ThreadLocal.
 */
public abstract class ThreadScopeHolder
{
    public static final ThreadLocal threadScope = new ThreadLocal();

    public static EventLoop current() {
        EventLoop threadScope = (EventLoop) ThreadScopeHolder.threadScope.get();
        if (threadScope == null) {
            threadScope = new ThreadHolder(Thread.currentThread());
            ThreadScopeHolder.threadScope.set(threadScope);
        }
        return threadScope;
    }
}
