package app.core;

public final class FlowCollectContinuation3 extends BaseContinuation {
    public Object result;
    public final FlowSource flow;
    public int label;

    public FlowCollectContinuation3(FlowSource adDataProvider, Continuation2 continuation) {
        super(continuation);
        this.flow = adDataProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
