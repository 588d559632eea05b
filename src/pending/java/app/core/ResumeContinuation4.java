/*
 * Acts as the coroutine continuation for PlaybackStateCollector.collect. On resume it stores the
 * result, sets the sign bit of label to mark re-entry, and calls collect again with itself.
 */
package app.core;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResumeContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final PlaybackStateCollector collector;

    public ResumeContinuation4(PlaybackStateCollector playbackStateCollector, Continuation continuation) {
        super(continuation);
        this.collector = playbackStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(0, this);
    }
}
