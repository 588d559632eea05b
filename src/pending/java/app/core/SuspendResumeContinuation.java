/*
 * Continuation that, when resumed, stores the result and calls owner.bind with itself.
 */
package app.core;


import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeContinuation extends ContinuationImpl {
    public BlockingGate gate;
    public Object result;
    public int label;
    public final BinderHolder owner;

    public SuspendResumeContinuation(BinderHolder owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, so a label of 1 becomes Integer.MIN_VALUE | 1 before bind
        // runs.
        this.label |= Integer.MIN_VALUE;
        return this.owner.bind(this);
    }
}
