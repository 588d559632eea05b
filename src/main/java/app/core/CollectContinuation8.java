/*
 * Resume frame for a suspended flow collection: on resume it stores the result, flags the label
 * and calls collect again with itself as the continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation8 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow flow;

    public CollectContinuation8(Flow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit of label marks this frame as already resumed for the re-entered
        // collect call.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
