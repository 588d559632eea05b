/*
 * Keeps the paused state of a DiskCacheFactory load call; on resumption invokeSuspend saves the
 * incoming result, sets the sign bit of label and calls load again, passing itself as the
 * continuation.
 */
package app.core;


import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendCallContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final DiskCacheFactory caller;

    public SuspendCallContinuation3(DiskCacheFactory caller, ContinuationImpl completion) {
        super(completion);
        this.caller = caller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.caller.load(null, this);
    }
}
