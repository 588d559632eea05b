/*
 * Resumption object for the suspending loadArtists call of AutoMediaService: it stores the value
 * it is resumed with in result and calls loadArtists again, passing itself as the continuation.
 */
package app.core;

import cv.tvplus.service.AutoMediaService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArtistsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AutoMediaService service;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit before re-entry; OR leaves the lower bits of label intact.
        this.label |= Integer.MIN_VALUE;
        return this.service.loadArtists(this);
    }

    public ArtistsContinuation(AutoMediaService autoMediaService, Continuation continuation2) {
        super(continuation2);
        this.service = autoMediaService;
    }
}
