package app.core;

public final class AwaitContinuationImpl extends CancellableSuspension {
    public final Deferred2 job;

    public AwaitContinuationImpl(CoroutineContinuation delegate, Deferred2 deferred2) {
        super(1, delegate);
        this.job = deferred2;
    }

    @Override
    public final String name() {
        return "AwaitContinuation";
    }

    @Override
    public final Throwable cancelCause(Deferred2 deferred2) {
        Throwable exceptionOrNull;
        Object state = this.job.getState();
        // Order of causes: the finishing job's root cause, then the exception it completed with,
        // then the parent's cancellation cause.
        return ((state instanceof FinishingState) && (exceptionOrNull = ((FinishingState) state).rootCause()) != null) ? exceptionOrNull : state instanceof ExceptionalState ? ((ExceptionalState) state).cause : deferred2.getCancellationCause();
    }
}
