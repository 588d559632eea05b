/*
 * Holds the suspended state of AutoMediaService.resolveRadioForPlayback: its label, saved locals
 * and the value it resumes with.
 */
package app.core;

import cv.tvplus.service.AutoMediaService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RadioResolveContinuation extends ContinuationImpl {
    public String L$0;
    public String L$1;
    public boolean Z$0;
    public int label;
    public Object result;
    public final AutoMediaService this$0;

    public RadioResolveContinuation(AutoMediaService autoMediaService, Continuation continuation2) {
        super(continuation2);
        this.this$0 = autoMediaService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells resolveRadioForPlayback that it is being resumed
        // with this object rather than called afresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveRadioForPlayback(null, false, this);
    }
}
