package app.core;

public final class CollectContinuation5 extends BaseContinuation {
    public Object result;
    public int label;

    public final FlowSource owner;
    public CollectContinuation5(FlowSource owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so collect reuses this continuation instead of
        // starting fresh.
        label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
