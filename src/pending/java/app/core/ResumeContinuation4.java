package app.core;

public final class ResumeContinuation4 extends BaseContinuation {
    public Object result;
    public int label;
    public final PlaybackStateCollector collector;

    public ResumeContinuation4(PlaybackStateCollector playbackStateCollector, Continuation2 continuation) {
        super(continuation);
        this.collector = playbackStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumption, so collect continues its saved
        // state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(0, this);
    }
}
