/*
 * Holds the resume state of a suspended ValueCollector.emit call: its result, its label and its
 * spilled ints. When resumed, it stores the result and calls emit again, passing itself.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HomeScreenContinuation extends ContinuationImpl {
    public int[] spilledInts;
    public Object result;
    public int label;
    public final ValueCollector this$0;

    public HomeScreenContinuation(ValueCollector $owner, Continuation completion) {
        super(completion);
        this.this$0 = $owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // mark this call as a resumption of the suspended emit
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
