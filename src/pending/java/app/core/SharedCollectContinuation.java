package app.core;

public final class SharedCollectContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final FlowSource flow;

    public SharedCollectContinuation(FlowSource flow, Continuation2 completion) {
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
