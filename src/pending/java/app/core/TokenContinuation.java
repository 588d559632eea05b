/*
 * Resumption object for ContentRepository.awaitResult: it keeps the resume value, re-enters
 * awaitResult with itself, and boxes any result that is already complete.
 */
package app.core;


import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TokenContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContentRepository source;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objAwaitResult = this.source.awaitResult(this);
        // The suspension marker is passed through as is, so the caller suspends too; any other
        // value is wrapped by ResultBoxesKt.boxResult.
        return objAwaitResult == CoroutineSingletons.COROUTINE_SUSPENDED ? objAwaitResult : ResultBoxesKt.boxResult(objAwaitResult);
    }

    public TokenContinuation(ContentRepository contentRepository, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.source = contentRepository;
    }
}
