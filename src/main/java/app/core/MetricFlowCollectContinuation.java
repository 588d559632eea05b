/*
 * Suspension frame for collecting a Flow: on resumption it stores the result, marks the label as
 * resumed with the sign bit and calls collect again with itself.
 */
package app.core;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
public final class MetricFlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public final Flow flow;
    public int label;

    public MetricFlowCollectContinuation(Flow adValueDispatcher, Continuation continuation) {
        super(continuation);
        this.flow = adValueDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // A null collector is passed on re-entry; collect continues from the state saved in this
        // frame.
        return this.flow.collect(null, this);
    }
}
