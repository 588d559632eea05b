/*
 * Holds the suspended state of AutoMediaService.resolveRadioStationForPlayback. On resume, it
 * records the result and calls that method again, passing itself as the continuation.
 */
package app.core;

import cv.tvplus.service.AutoMediaService;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RadioPlaybackContinuation extends ContinuationImpl {
    public String L$0;
    public Object L$1;
    public List L$2;
    public final AutoMediaService this$0;
    public int label;
    public Object pendingResult;

    public RadioPlaybackContinuation(AutoMediaService autoMediaService, Continuation continuation) {
        super(continuation);
        this.this$0 = autoMediaService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingResult = obj;
        // Sets the sign bit of label so the method can tell it is being resumed with this
        // continuation rather than started fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveRadioStationForPlayback(null, this);
    }
}
