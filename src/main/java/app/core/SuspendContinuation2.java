/*
 * A continuation for ContentRepository.cacheLiveCategories: it records the resume result and calls
 * that method again with itself.
 */
package app.core;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public final ContentRepository owner;
    public List list;
    public Object result;
    public int label;

    public SuspendContinuation2(ContentRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resuming.
        label |= Integer.MIN_VALUE;
        return this.owner.cacheLiveCategories(null, this);
    }
}
