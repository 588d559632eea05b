package app.core;

import cv.tvplus.service.AutoMediaService;

public final class LoadLatestSongsContinuation extends BaseContinuation {

    public Object result;

    public int label;

    public final AutoMediaService service;

    public LoadLatestSongsContinuation(AutoMediaService service, Continuation2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label so loadLatestSongs treats this call as a resume and reuses
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.service.loadLatestSongs(this);
    }

}
