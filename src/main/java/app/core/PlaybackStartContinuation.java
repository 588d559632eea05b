/*
 * Holds the suspended state of AutoMediaService.startSavedOrFallbackPlayback. On resumption it
 * stores the incoming value, sets the sign bit of label and calls that method again with itself as
 * the continuation.
 */
package app.core;

import cv.tvplus.service.AutoMediaService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaybackStartContinuation extends ContinuationImpl {
    public final AutoMediaService service;
    public Object result;
    public int label;

    public PlaybackStartContinuation(AutoMediaService autoMediaService, Continuation completion) {
        super(completion);
        this.service = autoMediaService;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.service.startSavedOrFallbackPlayback(this);
    }
}
