/*
 * Holds the suspended state of IndexedEmitter.emit between resumptions. On resume it stores the
 * incoming result and re-enters emit with itself as the continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation11 extends ContinuationImpl {
    public Object result;
    public int label;
    public final IndexedEmitter flow;

    public EmitContinuation11(IndexedEmitter flow, Continuation continuation3) {
        super(continuation3);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call to emit as a resumption rather than a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
