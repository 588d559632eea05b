/*
 * Wraps an upstream flow so that each collection runs inside a fresh coroutine scope, where a
 * FocusCollectLambda holds this operator and the downstream collector. The producer function is
 * carried into every copy made when the flow is rebuilt with new channel settings.
 */
package app.core;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;

public final class FlowProducer extends ChannelFlowOperator {
    public final Function3 producer;

    @Override
    public final Object flowCollect(FlowCollector collector, Continuation continuation) {
        FocusCollectLambda focusCollectLambda = new FocusCollectLambda(this, collector);
        Object outcome = CoroutineScopeKt.coroutineScope(focusCollectLambda, continuation);
        // COROUTINE_SUSPENDED means the scope has not finished yet, so the marker is passed up and
        // the caller suspends; any completed result is replaced by Unit.
        if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return outcome;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final ChannelFlow create(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        // Keeps producer and upstream and changes only the context, capacity and overflow policy.
        return new FlowProducer(this.producer, this.flow, coroutineContext, i, bufferOverflow);
    }

    public FlowProducer(Function3 producer, Flow upstream, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        super(upstream, coroutineContext, i, bufferOverflow);
        this.producer = producer;
    }
}
