/*
 * Continuation that stores the value it is resumed with and then restarts collection of the held
 * Flow, passing null as the collector and itself as the continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation11 extends ContinuationImpl {

    public Object result;
    public int labelBits;
    public final Flow source;

    public CollectContinuation11(final Flow source, final Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of labelBits and leaves the lower bits as they were, so any state
        // stored in them before suspension can still be read.
        this.labelBits |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }

}
