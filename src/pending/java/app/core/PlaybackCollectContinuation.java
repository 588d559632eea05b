/*
 * Frame for a suspended collect on a StateHolder, whose fields keep the caller's locals across
 * suspension. On resume, invokeSuspend stores the result and marks label. It then calls
 * flow.collect again with this same frame and returns the suspended marker.
 */
package app.core;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
public final class PlaybackCollectContinuation extends ContinuationImpl {
    public Object value;
    public Object result;
    public kotlinx.coroutines.flow.StateFlowSlot errorFlow;
    public FlowCollector collector;
    public kotlinx.coroutines.Job sourceContext;
    public StateHolder stateFlow;
    public int label;
    public final StateHolder flow;

    public PlaybackCollectContinuation(StateHolder stateHolder, Continuation continuation2) {
        super(continuation2);
        flow = stateHolder;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit tells the resumed call that it is re-entering, not starting fresh,
        // so it restores its state from this frame.
        label |= Integer.MIN_VALUE;
        flow.collect(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
