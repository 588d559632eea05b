package app.core;

public final class EmitContinuation8 extends BaseContinuation {
    public Object result;
    public int label;
    public final ProbeStateCollector collector;

    public EmitContinuation8(ProbeStateCollector lazyOwner, Continuation2 continuation) {
        super(continuation);
        this.collector = lazyOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit((Object) null, this);
    }
}
