/*
 * Keeps the state of AutoMediaService.loadChildrenWithRetry while it is suspended, including
 * parent id, items, service and retry count. On resume it re-enters that method with this
 * continuation.
 */
package app.core;

import cv.tvplus.service.AutoMediaService;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadChildrenContinuation extends ContinuationImpl {
    public Object result;
    public String parentId;
    public int label;
    public List items;
    public AutoMediaService retryService;
    public int retryCount;
    public final AutoMediaService mediaService;

    public LoadChildrenContinuation(AutoMediaService autoMediaService, Continuation continuation2) {
        super(continuation2);
        this.mediaService = autoMediaService;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resume, so the callee restores its saved fields
        // instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.mediaService.loadChildrenWithRetry(null, this);
    }
}
