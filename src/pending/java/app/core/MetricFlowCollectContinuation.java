package app.core;

public final class MetricFlowCollectContinuation extends BaseContinuation {
    public Object result;
    public final FlowSource flow;
    public int label;

    public MetricFlowCollectContinuation(FlowSource adValueDispatcher, Continuation2 continuation) {
        super(continuation);
        this.flow = adValueDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
