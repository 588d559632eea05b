/*
 * Continuation for a suspended FlowCollector.emit call: on resumption it stores the result, sets
 * the sign bit of label, and calls emit(null, this) again on the same collector with itself as
 * continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation14 extends ContinuationImpl {
    public final FlowCollector flow;
    public Object result;
    public int label;

    public EmitContinuation14(FlowCollector preferenceFlowMapper, Continuation continuation) {
        super(continuation);
        this.flow = preferenceFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
