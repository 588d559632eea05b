/*
 * Coroutine event loop tied to a caller-supplied thread, whose reference is fixed at construction
 * and never replaced.
 */
package app.core;

import kotlinx.coroutines.EventLoopImplBase;

public final class ThreadHolder extends EventLoopImplBase {
    public final Thread thread;

    public ThreadHolder(Thread thread) {
        // No null check is made, so a null thread is stored as is.
        this.thread = thread;
    }

    /**
     * Returns the thread passed at construction.
     */
    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
