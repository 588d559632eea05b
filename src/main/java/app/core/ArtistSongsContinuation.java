/*
 * Continuation object for the suspending AutoMediaService.recommendationArtistSongs call;
 * invokeSuspend stores the resumed value and re-enters that method on the stored service with a
 * null argument and this continuation.
 */
package app.core;

import cv.tvplus.service.AutoMediaService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArtistSongsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AutoMediaService service;

    public ArtistSongsContinuation(AutoMediaService service, Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entry, so a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.service.recommendationArtistSongs(null, this);
    }
}
