package app.core;

public final class SuspendableCall extends BaseContinuation {
    public int state;
    public Object result;
    public NodeFactory factory;

    public SuspendableCall(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks that this call is being resumed.
        this.state |= Integer.MIN_VALUE;
        // Both leading arguments are null; this instance carries the state and result instead.
        return BitmapTracker.resume(null, null, this);
    }
}
