package app.core;

import cv.tvplus.service.AutoMediaService;

/**
 * Continuation for startSavedOrFallbackPlayback that keeps the service and the last resumed value
 * between calls.
 */
public final class PlaybackStartContinuation extends BaseContinuation {
    public final AutoMediaService service;
    public Object result;
    public int label;

    public PlaybackStartContinuation(AutoMediaService autoMediaService, Continuation2 completion) {
        super(completion);
        this.service = autoMediaService;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit marks a resume while the lower bits keep the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.service.startSavedOrFallbackPlayback(this);
    }
}
