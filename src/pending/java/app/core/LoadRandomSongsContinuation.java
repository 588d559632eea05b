package app.core;

import cv.tvplus.service.AutoMediaService;

public final class LoadRandomSongsContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final AutoMediaService service;

    public LoadRandomSongsContinuation(AutoMediaService service, Continuation2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as resumed, so loadRandomSongs continues from its saved
        // label and result.
        this.label |= Integer.MIN_VALUE;
        return this.service.loadRandomSongs(this);
    }
}
