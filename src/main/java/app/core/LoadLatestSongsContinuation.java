/*
 * Saved state for the suspend function AutoMediaService.loadLatestSongs: the service to call back,
 * plus the result and label kept across suspension.
 */
package app.core;

import cv.tvplus.service.AutoMediaService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadLatestSongsContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final AutoMediaService service;

    public LoadLatestSongsContinuation(AutoMediaService service, Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resume rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.service.loadLatestSongs(this);
    }

}
