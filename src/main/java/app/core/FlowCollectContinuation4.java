/*
 * Continuation that, when resumed, records the resume value in result, sets the sign bit of label
 * and calls collect on the stored flow again, passing a null collector and itself as the
 * continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation4 extends ContinuationImpl {
    public Object result;
    public final Flow flow;
    public int label;

    public FlowCollectContinuation4(Flow flowSource, Continuation continuation2) {
        super(continuation2);
        this.flow = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
