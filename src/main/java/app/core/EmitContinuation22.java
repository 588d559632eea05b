/*
 * Continuation frame for a suspending emit. When resumed, it stores the result and calls
 * collector.emit again with a null value, passing itself as the continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation22 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public EmitContinuation22(FlowCollector p, Continuation q) {
        super(q);
        this.collector = p;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags this continuation as being resumed
        this.label |= 0x80000000;
        return this.collector.emit((Object) null, this);
    }
}
