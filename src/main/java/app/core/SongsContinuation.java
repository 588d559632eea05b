/*
 * Holds the suspend state of recommendationRandomSongs. When resumed, it stores the result and
 * re-enters that method with itself, so the method can continue from its saved label.
 */
package app.core;

import cv.tvplus.service.AutoMediaService;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SongsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AutoMediaService service;

    public SongsContinuation(AutoMediaService service, Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks the label so the method sees a resumed call rather than a
        // fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.service.recommendationRandomSongs(this);
    }
}
