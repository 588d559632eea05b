package app.core;

public final class CollectContinuation9 extends BaseContinuation {
    public Object result;
    public int label;
    public final FlowSource2 flow;

    public CollectContinuation9(FlowSource2 flow, Continuation2 completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }

}
