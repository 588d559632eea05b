/*
 * Holds the suspended state of a getVodSubCategories call on a ContentRepository, so the coroutine
 * machinery can resume it.
 */
package app.core;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
public final class OwnerContinuation2 extends ContinuationImpl {

    public Object result;
    public int label;
    public final ContentRepository owner;

    public OwnerContinuation2(ContentRepository contentRepository, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.owner = contentRepository;
    }

    // Stores the resumed value, flags the call as resumed and re-enters getVodSubCategories.
    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit marks re-entry, while the lower bits keep the suspension point.
        this.label |= Integer.MIN_VALUE;
        Object vodSubCategories = this.owner.getVodSubCategories(0, this);
        // A COROUTINE_SUSPENDED result is returned unchanged so the caller suspends too, and any
        // other result goes through boxResult.
        return vodSubCategories == CoroutineSingletons.COROUTINE_SUSPENDED ? vodSubCategories : ResultBoxesKt.boxResult(vodSubCategories);
    }
}
