/*
 * Continuation state for a suspending RemoteFetcher.fetchValue call. On resumption it stores the
 * delivered result, marks itself as resuming, and calls fetchValue again with itself so the call
 * continues where it suspended. A finished result is boxed before it is returned.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ContinuationWrapper2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final RemoteFetcher owner;

    public ContinuationWrapper2(RemoteFetcher owner, ContinuationImpl wrapped) {
        super(wrapped);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells fetchValue that this continuation is being resumed rather
        // than starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object result = this.owner.fetchValue(null, this);
        // COROUTINE_SUSPENDED is passed back untouched so the caller suspends too.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return ResultBoxesKt.boxResult(result);
    }
}
