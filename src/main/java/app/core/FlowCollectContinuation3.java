/*
 * Suspension frame for a Flow collect call: on resumption it saves the result, flags the label as
 * resumed and calls collect again, passing itself as the continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation3 extends ContinuationImpl {
    public Object result;
    public final Flow flow;
    public int label;

    public FlowCollectContinuation3(Flow adDataProvider, Continuation continuation) {
        super(continuation);
        this.flow = adDataProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null collector is the value passed when re-entering, not a new subscription
        // argument.
        return this.flow.collect(null, this);
    }
}
