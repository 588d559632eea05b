package app.core;

public final class CollectContinuation11 extends BaseContinuation {

    public Object result;
    public int labelBits;
    public final FlowSource source;

    public CollectContinuation11(final FlowSource source, final Continuation2 completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks a resumed call, so collect re-enters using this continuation's stored
        // result.
        this.labelBits |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }

}
