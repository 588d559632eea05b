/*
 * Keeps a flow collection's state across a suspension: invokeSuspend records the resumed value,
 * flags the label and calls the source flow's collect again with this continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class InterstitialLoadContinuation extends ContinuationImpl {

    public FlowCollector collector;
    public AdSession owner;
    public int labelBits;
    public ModeFlow2 flow;
    public Object result;
    /**
     * The flow whose collect is re-entered on every resume, set once at construction.
     */
    public final ModeFlow2 source;

    public InterstitialLoadContinuation(final ModeFlow2 source, final Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks a resumed call, so collect re-enters with this continuation's
        // stored result.
        this.labelBits |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }

}
