package app.core;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.CoroutineContext;

public final class FlowProducer extends ChannelFlowBase {
    public final Function3 producer;

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        FocusCollectLambda focusCollectLambda = new FocusCollectLambda(this, collector, null);
        Object outcome = CoroutineScopeKt.coroutineScope(focusCollectLambda, continuation);
        if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return outcome;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final SharedFlow create(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        return new FlowProducer(this.producer, this.upstream, coroutineContext, i, bufferOverflow);
    }

    public FlowProducer(Function3 producer, Flow2 upstream, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        super(i, bufferOverflow, coroutineContext, upstream);
        this.producer = producer;
    }
}
