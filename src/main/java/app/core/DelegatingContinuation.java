package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public Object state;
    public final ContentHolder holder;
    public Object result;
    public int resultState;

    public DelegatingContinuation(ContentHolder holder, ContinuationImpl continuation) {
        super(continuation);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit marks a resumption; fetchText is re-entered with this continuation
        // to pick up the stored result.
        this.resultState |= Integer.MIN_VALUE;
        return this.holder.fetchText(null, this);
    }
}
