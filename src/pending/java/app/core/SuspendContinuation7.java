/*
 * Holds the resumed state of a suspended owner.fetchData call and re-enters it when the coroutine
 * resumes, boxing a plain result and passing a suspended marker up unchanged.
 */
package app.core;


import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendContinuation7 extends ContinuationImpl {
    public int label;
    public Object result;
    public final DataFetcher owner;

    public SuspendContinuation7(DataFetcher owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering fetchData with this same continuation.
        this.label |= Integer.MIN_VALUE;
        Object fetchData = this.owner.fetchData(this);
        return fetchData == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchData : ResultBoxesKt.boxResult(fetchData);
    }
}
