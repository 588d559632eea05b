/*
 * Holds the suspended state of AutoMediaService.startFallbackPlayback. Its fields keep the song,
 * queue and iterator across suspension, and invokeSuspend stores the resumed value and calls that
 * method again with this frame.
 */
package app.core;

import cv.tvplus.service.AutoMediaService;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FallbackPlaybackContinuation extends ContinuationImpl {
    public Song song;
    public List queue;
    public Iterator iterator;
    public Object result;
    public int label;
    public final AutoMediaService service;

    public FallbackPlaybackContinuation(AutoMediaService service, Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption while the low bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return this.service.startFallbackPlayback(this);
    }
}
