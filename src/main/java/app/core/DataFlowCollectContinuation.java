/*
 * Holds the suspended state of a coroutine that collects a flow. On resume it stores the incoming
 * result and calls the flow's collect again with itself as the continuation, so the collecting
 * code can continue from the stored label and result.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class DataFlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow flow;

    public DataFlowCollectContinuation(Flow dataFlow, Continuation continuation) {
        super(continuation);
        this.flow = dataFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
