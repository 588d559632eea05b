/*
 * Suspension frame for ProbeStateCollector.emit: when the coroutine resumes, it stores the result
 * and calls emit again with itself so emit can continue from its saved label.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation8 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProbeStateCollector collector;

    public EmitContinuation8(ProbeStateCollector lazyOwner, Continuation continuation) {
        super(continuation);
        this.collector = lazyOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention that marks this call as a
        // resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit((Object) null, this);
    }
}
