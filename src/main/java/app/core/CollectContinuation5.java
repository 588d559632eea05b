/*
 * Resumption frame for a Flow's collect: invokeSuspend stores the resumed value in result and
 * calls owner.collect again with a null collector and this frame.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;

    public final Flow owner;
    public CollectContinuation5(Flow owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, so collect reuses this frame instead of starting fresh.
        label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
