/*
 * Resumption object that stores the value it is resumed with and then re-enters
 * ProxyFactory.createProxy, passing null arguments and itself as the continuation.
 */
package app.core;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendingContinuation3 extends ContinuationImpl {
    public Object savedValue;
    public int label;
    public Object result;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits.
        this.label |= Integer.MIN_VALUE;
        // Passes on createProxy's result unchanged, the suspension marker included.
        return ProxyFactory.createProxy(null, null, null, this);
    }

    public SuspendingContinuation3(Continuation continuation2) {
        super(continuation2);
    }
}
