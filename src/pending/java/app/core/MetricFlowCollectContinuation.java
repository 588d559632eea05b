package app.core;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class MetricFlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public final FlowSource flow;
    public int label;

    public MetricFlowCollectContinuation(FlowSource adValueDispatcher, Continuation continuation) {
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
