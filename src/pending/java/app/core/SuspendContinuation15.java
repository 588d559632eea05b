package app.core;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation15 extends ContinuationImpl {
    public int label;
    public TransactionMode mode;
    public final ConnectionPool3 outer;
    public Object result;
    public ContinuationState state;

    public SuspendContinuation15(ConnectionPool3 outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label flags a re-entry, then outer runs again with a null mode and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.outer.resumeWith((TransactionMode) null, this);
    }
}
