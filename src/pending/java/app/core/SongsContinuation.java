package app.core;

import cv.tvplus.service.AutoMediaService;

public final class SongsContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final AutoMediaService service;

    public SongsContinuation(AutoMediaService service, Continuation2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label marks this continuation as being resumed, so the call takes its
        // resume path instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.service.recommendationRandomSongs(this);
    }
}
