/*
 * Suspension state for a call into Room's PooledConnectionImpl, keeping the label, transaction
 * mode, result and continuation state across suspension.
 */
package app.core;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation15 extends ContinuationImpl {
    public int label;
    public TransactionMode mode;
    public final androidx.room.coroutines.PooledConnectionImpl outer;
    public Object result;
    public ContinuationState state;

    public SuspendContinuation15(androidx.room.coroutines.PooledConnectionImpl outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label tells resumeWith that it is resuming this continuation
        // rather than starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.outer.resumeWith((TransactionMode) null, this);
    }
}
