/*
 * Continuation for AuthRequestsKt.performCall. invokeSuspend saves the resume value, sets label's
 * sign bit to mark a resumption, and calls performCall again with null arguments and this
 * continuation.
 */
package app.core;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation2 extends ContinuationImpl {
    public PlaybackStateCollector controller;
    public ValueHolder holder;
    public int label;
    public Object result;

    public SuspendCallContinuation2(Continuation continuation2) {
        super(continuation2);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AuthRequestsKt.performCall(null, null, this);
    }
}
