/*
 * Continuation state for a suspending SearchRepository.searchVodByWords call: its fields hold the
 * resume result, the state-machine label and values saved across suspension, and resuming
 * re-enters that method with this continuation.
 */
package app.core;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendingCallContinuation extends ContinuationImpl {
    /**
     * Holds the result value passed in on the latest resumption.
     */
    public Object L$0;
    public List savedList;
    public int label;
    public int savedInt;
    public Object savedObject;
    /**
     * Repository whose suspended call this continuation resumes.
     */
    public final SearchRepository this$0;

    public SuspendingCallContinuation(SearchRepository searchRepository, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.this$0 = searchRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // Sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        Object searchVodByWords = this.this$0.searchVodByWords(null, 0, this);
        // A still-suspended call returns the marker unchanged so the caller suspends too; any
        // other result is boxed before returning.
        if (searchVodByWords == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return searchVodByWords;
        }
        return ResultBoxesKt.boxResult(searchVodByWords);
    }
}
