package app.core;

import java.util.List;

public final class SuspendContinuation2 extends BaseContinuation {
    public final ContentRepository owner;
    public List list;
    public Object result;
    public int label;

    public SuspendContinuation2(ContentRepository owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this frame as resumed, so cacheLiveCategories continues from label
        // instead of starting over.
        label |= Integer.MIN_VALUE;
        return this.owner.cacheLiveCategories(null, this);
    }
}
