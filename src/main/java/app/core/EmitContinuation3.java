/*
 * Continuation for a suspending emit on PlaybackStateCollector, holding the step counter and the
 * value and collector kept across a suspension.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation3 extends ContinuationImpl {
    public Object result;
    public int state;
    public final PlaybackStateCollector owner;
    public Object savedValue;
    public PlaybackStateCollector savedCollector;

    public EmitContinuation3(PlaybackStateCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit marks this call to emit as a resumption rather than a fresh call,
        // and emit is re-entered with a null value.
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
