/*
 * Holds the suspended state of a TakeWhileCollector emit call so that call can resume later,
 * keeping the collector, a saved value and the state bits across the suspension.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation4 extends ContinuationImpl {
    public final TakeWhileCollector flow;
    public FlowCollector collector;
    public Object result;
    public int stateBits;
    public Object savedValue;

    public EmitContinuation4(TakeWhileCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as a resumption before emit is entered
        // again with it.
        this.stateBits |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
