package app.core;

public final class LoadContinuation extends BaseContinuation {
    public ValueHolder holder;
    public int label;
    public Object result;

    public LoadContinuation(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed, so awaitLoad is re-entered with it and
        // null arguments.
        this.label |= Integer.MIN_VALUE;
        return BitmapTracker.awaitLoad(null, null, this);
    }
}
