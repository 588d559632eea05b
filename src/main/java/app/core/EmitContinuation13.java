/*
 * Resumption holder for PlaybackStateCollector.emit: invokeSuspend stores the resumed value in
 * result, flags label, and calls emit(null, this) again so that emit carries on with this same
 * object.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation13 extends ContinuationImpl {
    public int label;
    public final PlaybackStateCollector emitter;
    public Object result;

    public EmitContinuation13(PlaybackStateCollector playbackStateCollector, Continuation continuation) {
        super(continuation);
        this.emitter = playbackStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit, so the low bits of label, which mark the
        // resume point, stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
