package app.core;

import java.util.concurrent.Executor;

/**
 * A task waiting in ReflectionBridge's serial queue, with the executor it must run on.
 */
public final class QueuedTask {
    public final Runnable runnable;
    public final Executor executor;

    public QueuedTask(Runnable runnable, Executor executor) {
        this.runnable = runnable;
        this.executor = executor;
    }
}
