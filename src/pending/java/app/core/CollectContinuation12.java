package app.core;

public final class CollectContinuation12 extends BaseContinuation {
    public int label;
    public final FlowSource owner;
    public Object result;

    public CollectContinuation12(FlowSource flow, Continuation2 completion) {
        super(completion);
        this.owner = flow;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
