package app.core;

public final class FlowProducer extends ChannelFlowBase {
    public final KeyEventHandler2 producer;

    @Override
    public final Object collect(FlowCollector2 collector, Continuation2 continuation) {
        FocusCollectLambda focusCollectLambda = new FocusCollectLambda(this, collector, null);
        Object outcome = CoroutineScopes.coroutineScope(focusCollectLambda, continuation);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final SharedFlow create(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        return new FlowProducer(this.producer, this.upstream, coroutineContext, i, bufferOverflow);
    }

    public FlowProducer(KeyEventHandler2 producer, Flow2 upstream, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        super(i, bufferOverflow, coroutineContext, upstream);
        this.producer = producer;
    }
}
