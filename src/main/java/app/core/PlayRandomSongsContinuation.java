package app.core;

import cv.tvplus.service.AutoMediaService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the result and resume state for playRandomSongsForVoice between suspensions.
 */
public final class PlayRandomSongsContinuation extends ContinuationImpl {

    public Object result;
    public int suspendState;

    public final AutoMediaService service;

    public PlayRandomSongsContinuation(AutoMediaService service, Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Stored before re-entry so the resumed function reads it.
        this.result = $result;
        // The sign bit marks a resumed call, so the suspend function continues from its saved state.
        suspendState |= -2147483648;
        return service.playRandomSongsForVoice((Continuation)this);
    }

}
