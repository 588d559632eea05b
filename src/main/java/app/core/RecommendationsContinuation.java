/*
 * Holds the suspended state of AutoMediaService.loadRecommendations: a step label, a Mutex, an int
 * and the resumed result. On resume, invokeSuspend stores the result, sets the top bit of label,
 * and re-enters loadRecommendations with this object as its continuation.
 */
package app.core;

import cv.tvplus.service.AutoMediaService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class RecommendationsContinuation extends ContinuationImpl {
    public int label;
    public Mutex L$0;
    public Object result;
    public int I$0;
    public final AutoMediaService this$0;

    public RecommendationsContinuation(AutoMediaService autoMediaService, Continuation continuation2) {
        super(continuation2);
        this.this$0 = autoMediaService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.loadRecommendations(this);
    }
}
