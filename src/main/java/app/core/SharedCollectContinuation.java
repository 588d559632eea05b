/*
 * Resumption state for collecting the stored Flow; each resume records the result and re-enters
 * collect with this continuation.
 */
package app.core;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharedCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final kotlinx.coroutines.flow.Flow flow;

    public SharedCollectContinuation(kotlinx.coroutines.flow.Flow flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so collect carries on from label instead of starting
        // fresh.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }

}
