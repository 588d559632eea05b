package app.core;

import cv.tvplus.service.AutoMediaService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link AutoMediaService#resolveMediaIdForPlayback}. Resuming it stores the result
 * and calls resolveMediaIdForPlayback again with this continuation.
 */
public final class ResolveMediaIdContinuation extends ContinuationImpl {
    public long J$0;
    public int label;
    public Object result;
    public final AutoMediaService service;
    public AutoMediaService this$0;

    /**
     * @param service The AutoMediaService instance
     * @param c The calling continuation
     */
    public ResolveMediaIdContinuation(AutoMediaService service, Continuation c) {
        super(c);
        this.service = service;
    }

    /**
     * @param result_ the result to resume with
     * @return the result of calling resolveMediaIdForPlayback with this continuation
     */
    @Override
    public final Object invokeSuspend(Object result_) {
        this.result = result_;
        // Sets bit 31 of label and keeps its lower bits before re-entry; e.g. a label of 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // Every resumption passes null as the first argument, along with this continuation.
        return this.service.resolveMediaIdForPlayback(null, this);
    }
}
