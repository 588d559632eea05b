/*
 * Holds the suspended state of AutoMediaService.loadPlaylistSongs between resumptions, keeping the
 * last result, the label and the playlist id.
 */
package app.core;

import cv.tvplus.service.AutoMediaService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for AutoMediaService.loadPlaylistSongs.
 */
public final class PlaylistSongsContinuation extends ContinuationImpl {
    public final AutoMediaService service;

    public Object result;
    public int label;
    public String playlistId;

    public PlaylistSongsContinuation(final AutoMediaService service, Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells loadPlaylistSongs that it is being resumed with this
        // object, so it reuses this object and does not wrap the caller again.
        this.label |= Integer.MIN_VALUE;
        return this.service.loadPlaylistSongs(null, this);
    }
}
