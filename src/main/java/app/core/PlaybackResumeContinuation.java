/*
 * Continuation frame that resumes a suspended song lookup in MusicPlaybackService by calling
 * resolveSong again with itself; song keeps the track across the suspension, and result holds the
 * value it resumed with.
 */
package app.core;

import cv.tvplus.service.MusicPlaybackService;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaybackResumeContinuation extends ContinuationImpl {
    public Song song;
    public Object result;
    public int state;
    public final MusicPlaybackService service;

    public PlaybackResumeContinuation(MusicPlaybackService musicPlaybackService, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.service = musicPlaybackService;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of state before calling back in, so the re-entered call can tell this
        // is a resume and not a first call.
        this.state |= Integer.MIN_VALUE;
        boolean serviceFlag = MusicPlaybackService.serviceRunning;
        return this.service.resolveSong(null, this);
    }
}
