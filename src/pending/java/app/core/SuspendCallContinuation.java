/*
 * Keeps the resume state for Flow.collect while that call is suspended.
 */
package app.core;


import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendCallContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final Flow this$0;

    public SuspendCallContinuation(Flow flow, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = flow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit of label marks this call to Flow.collect as a resumption.
        this.label |= 0x80000000;
        Object outcome = Flow.collect(this.this$0, this);
        // The suspension marker passes through unchanged so the caller also suspends; any other
        // outcome is boxed first.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultBoxesKt.boxResult(outcome);
    }
}
