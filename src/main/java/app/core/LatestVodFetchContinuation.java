/*
 * Saved coroutine frame for a suspended call into a FlowCollector's emit. On resume it stores the
 * incoming result, sets the label's sign bit, and calls the same collector's emit again with a
 * null value and itself as continuation, so emit resumes from this frame.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class LatestVodFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public LatestVodFetchContinuation(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
