package app.core;

import cv.tvplus.service.AutoMediaService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadRandomSongsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AutoMediaService service;

    public LoadRandomSongsContinuation(AutoMediaService service, Continuation continuation) {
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
