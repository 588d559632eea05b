/*
 * Keeps the suspended locals of ContentRepository.fetchVodContentByPeriod between resumptions: a
 * list, an iterator and two ints. On resume it records the result, sets the sign bit of label, and
 * calls the function again with null, 0 and itself.
 */
package app.core;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VodPeriodContinuation extends ContinuationImpl {
    public Object result;
    public List L$0;
    public int label;
    public int I$0;
    public Iterator L$1;
    public int I$1;
    public final ContentRepository this$0;

    public VodPeriodContinuation(ContentRepository contentRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchVodContentByPeriod = this.this$0.fetchVodContentByPeriod(null, 0, this);
        // The suspension marker passes through unchanged. Other results are boxed before they are
        // returned.
        return fetchVodContentByPeriod == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchVodContentByPeriod : ResultBoxesKt.boxResult(fetchVodContentByPeriod);
    }
}
