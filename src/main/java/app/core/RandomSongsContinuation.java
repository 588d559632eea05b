package app.core;

import cv.tvplus.service.AutoMediaService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumes AutoMediaService.resolveRandomSongsForPlayback, passing this object as the continuation.
 */
public final class RandomSongsContinuation extends ContinuationImpl {
    public Object result;
    public final AutoMediaService service;
    public int sp;

    public RandomSongsContinuation(AutoMediaService autoMediaService, Continuation continuation2) {
        super(continuation2);
        this.service = autoMediaService;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The result and the top bit of sp are set before re-entry so that the call sees both.
        this.sp |= Integer.MIN_VALUE;
        return this.service.resolveRandomSongsForPlayback(this);
    }
}
