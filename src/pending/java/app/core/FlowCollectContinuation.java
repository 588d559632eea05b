/*
 * Continuation that resumes FlowSource2.collect after it suspends. invokeSuspend stores the resume
 * value and sets label's sign bit so collect can tell it is being resumed rather than called
 * fresh. It then re-enters collect with a null collector and this continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectContinuation extends ContinuationImpl {
    public FlowCollector collector;
    public Object result;
    public int label;
    public FlowSource2 source;
    public final FlowSource2 flow;

    public FlowCollectContinuation(FlowSource2 flowSource2, Continuation completion) {
        super(completion);
        this.flow = flowSource2;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
