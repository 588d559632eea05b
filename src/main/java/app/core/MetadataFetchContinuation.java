/*
 * Holds the suspended state of AutoMediaService.fetchSongMetadataOnly. When the coroutine resumes,
 * it re-enters that method and passes itself in.
 */
package app.core;

import cv.tvplus.service.AutoMediaService;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MetadataFetchContinuation extends ContinuationImpl {
    public int label;
    public Song param$0;
    /**
     * Receives the outcome the coroutine was resumed with, and is stored before the method is
     * re-entered.
     */
    public Object result;
    public final AutoMediaService this$0;

    public MetadataFetchContinuation(AutoMediaService autoMediaService, Continuation continuation) {
        super(continuation);
        this.this$0 = autoMediaService;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit tells the suspended call that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // The song argument is null on this resume path, and only this continuation is handed
        // over.
        return this.this$0.fetchSongMetadataOnly(null, this);
    }
}
