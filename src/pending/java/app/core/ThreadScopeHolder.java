package app.core;

/**
 * Keeps one lazily created ThreadScope per thread in a ThreadLocal.
 */
public abstract class ThreadScopeHolder
{
    public static final ThreadLocal threadScope = new ThreadLocal();

    public static ThreadScope current() {
        ThreadScope threadScope = (ThreadScope) ThreadScopeHolder.threadScope.get();
        // The first call on a thread creates its ThreadHolder, and later calls on that thread
        // reuse it.
        if (threadScope == null) {
            threadScope = new ThreadHolder(Thread.currentThread());
            ThreadScopeHolder.threadScope.set(threadScope);
        }
        return threadScope;
    }
}
