package app.core;

public final class FlowCollectContinuation extends BaseContinuation {
    public FlowCollector2 collector;
    public Object result;
    public int label;
    public FlowSource2 source;
    public final FlowSource2 flow;

    public FlowCollectContinuation(FlowSource2 flowSource2, Continuation2 completion) {
        super(completion);
        this.flow = flowSource2;
    }

    @Override // app.core.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps the low bits, so the saved state index survives
        // this resume.
        this.label |= Integer.MIN_VALUE;
        // Re-enters collect with this continuation as the resume point; no collector is passed
        // here.
        return this.flow.collect(null, this);
    }
}
