/*
 * Continuation state for ContentRepository.fetchVodContent. When resumed it records the result,
 * sets the label's sign bit to mark resumption, and re-enters fetchVodContent with itself.
 */
package app.core;


import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendingLoader extends ContinuationImpl {
    public int intSlot;
    public Object result;
    public int label;
    public final ContentRepository loader;

    public SuspendingLoader(ContentRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.loader = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = obj;
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object fetchVodContent = this.loader.fetchVodContent(0, 0, this);
        if (fetchVodContent == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchVodContent;
        }
        // A finished result is boxed before returning, while COROUTINE_SUSPENDED passes through
        // unchanged so the caller suspends as well.
        return ResultBoxesKt.boxResult(fetchVodContent);
    }
}
