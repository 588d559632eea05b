/*
 * Carries the suspended state of ContentRepository.fetchVodWithParams so the coroutine machinery
 * can resume it. invokeSuspend saves the resumed value and calls back into that method with this
 * continuation.
 */
package app.core;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchVodWithParamsContinuation extends ContinuationImpl {
    public Object result;
    public final ContentRepository owner;
    public int label;

    public FetchVodWithParamsContinuation(ContentRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit in label is the standard Kotlin marker that this continuation is
        // being resumed rather than started fresh.
        this.label |= Integer.MIN_VALUE;
        value = this.owner.fetchVodWithParams(0, 0, 0, this);
        return value == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? value : ResultBoxesKt.boxResult(value);
    }
}
