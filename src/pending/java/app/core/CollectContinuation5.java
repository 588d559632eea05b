package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;

    public final FlowSource owner;
    public CollectContinuation5(FlowSource owner, Continuation continuation) {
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
