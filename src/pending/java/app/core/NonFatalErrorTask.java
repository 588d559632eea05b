package app.core;


import kotlin.coroutines.Continuation;
public final class NonFatalErrorTask extends ScopedTask {
    /**
     * Every throwable is reported as non-fatal, whatever its type.
     */
    @Override
    public final boolean isFatal(Throwable th) {
        return false;
    }

    public NonFatalErrorTask(Continuation continuation, TaskContext context) {
        super(continuation, context);
    }
}
