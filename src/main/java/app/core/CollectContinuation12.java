/*
 * Holds the suspended state of a Flow collect call: the resumed value, the label and the owning
 * flow, and resumes by calling the owner's collect again with itself.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation12 extends ContinuationImpl {
    public int label;
    public final Flow owner;
    public Object result;

    public CollectContinuation12(Flow flow, Continuation completion) {
        super(completion);
        this.owner = flow;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit marks the label as resuming, so the re-entered collect knows it is
        // continuing and not starting fresh.
        this.label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
