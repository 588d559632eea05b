package app.core;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class LoadContinuation extends ContinuationImpl {
    public ValueHolder holder;
    public int label;
    public Object result;

    public LoadContinuation(Continuation continuation) {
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
