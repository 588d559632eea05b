package app.core;


import kotlin.coroutines.Continuation;
public final class ResultDeferred extends Deferred2 implements ValueMarker {
    public ResultDeferred() {
        super(true);
        // Starts with no parent job.
        initParentJob(null);
    }

    /**
     * Wraps error in a FailureState and returns makeCompleting's result.
     */
    public final boolean fail(Throwable error) {
        return makeCompleting(new FailureState(error, false));
    }

    @Override
    public final Object await(Continuation continuation) {
        return awaitInternal(continuation);
    }
}
