/*
 * Holds the suspended frame of AutoMediaService.resumeSavedPlayback as a Kotlin continuation. Its
 * fields keep local values across suspension points, and label records where to continue.
 */
package app.core;

import cv.tvplus.service.AutoMediaService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SavedPlaybackResume extends ContinuationImpl {
    public int I$0;
    public String L$0;
    public SavedPlaybackState L$1;
    public long J$0;
    public long J$1;
    public int label;
    public Object result;
    public final AutoMediaService this$0;

    public SavedPlaybackResume(AutoMediaService service, Continuation continuation) {
        super(continuation);
        this.this$0 = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label is the usual Kotlin coroutine marker that this frame is
        // being resumed with result, not started fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resumeSavedPlayback(this);
    }
}
