/*
 * Holds the suspended state of AutoMediaService.playRadioForVoice between resumptions: the label,
 * the saved query and station name, and the last result received.
 */
package app.core;

import cv.tvplus.service.AutoMediaService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlayRadioContinuation extends ContinuationImpl {
    public int label;
    public String query;
    public Object result;
    public String stationName;
    public final AutoMediaService this$0;

    public PlayRadioContinuation(AutoMediaService autoMediaService, Continuation continuation3) {
        super(continuation3);
        this.this$0 = autoMediaService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label tells playRadioForVoice that it is being resumed with this
        // continuation rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.playRadioForVoice(null, this);
    }
}
