package app.core;

public final class NonFatalErrorTask extends ScopedTask {
    /**
     * Every throwable is reported as non-fatal, whatever its type.
     */
    @Override
    public final boolean isFatal(Throwable th) {
        return false;
    }

    public NonFatalErrorTask(TaskContinuation continuation, TaskContext context) {
        super(continuation, context);
    }
}
