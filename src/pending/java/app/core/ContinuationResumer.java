package app.core;

import kotlin.ResultKt;

public final class ContinuationResumer extends JobCompletionNode {
    public final AwaitContinuationImpl continuation;

    public ContinuationResumer(AwaitContinuationImpl continuation) {
        this.continuation = continuation;
    }

    /**
     * Always false, so this completion node is never treated as cancellable.
     */
    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void resumeWithException(final Throwable exception) {
        // The outcome is taken from the job's state. A FailedState resumes with that state's
        // exception; anything else resumes with the unboxed value.
        Object state = getJob().getState();
        AwaitContinuationImpl continuation = this.continuation;
        if (state instanceof FailedState) {
            continuation.resumeWith(ResultKt.createFailure(((FailedState) state).exception));
            return;
        }
        continuation.resumeWith(SpeechModelHelper.unboxState(state));
    }
}
