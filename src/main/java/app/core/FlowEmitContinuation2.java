/*
 * Continuation for a suspended emit of a PlaybackStateCollector; resuming saves the result, sets
 * the top bit of label and re-enters owner.emit with a null value and this object.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation2 extends ContinuationImpl {
    public PlaybackStateCollector collector;
    public int label;
    public final PlaybackStateCollector owner;
    public Object result;

    public FlowEmitContinuation2(PlaybackStateCollector playbackStateCollector, Continuation continuation) {
        super(continuation);
        this.owner = playbackStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
