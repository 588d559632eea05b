package app.core;

import cv.tvplus.service.AutoMediaService;

public final class PlayRadioContinuation extends BaseContinuation {
    public int label;
    public String query;
    public Object result;
    public String stationName;
    public final AutoMediaService this$0;

    public PlayRadioContinuation(AutoMediaService autoMediaService, Continuation3 continuation3) {
        super(continuation3);
        this.this$0 = autoMediaService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.playRadioForVoice(null, this);
    }
}
