/*
 * Carries the suspended state of AutoMediaService.localListOrAuthError and calls back into it when
 * resumed.
 */
package app.core;

import cv.tvplus.service.AutoMediaService;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListLoadContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final AutoMediaService service;
    public List items;

    public ListLoadContinuation(AutoMediaService autoMediaService, Continuation continuation2) {
        super(continuation2);
        this.service = autoMediaService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value first, then ORs the sign bit into label, before
        // localListOrAuthError is called again with a null first argument and this continuation.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.localListOrAuthError(null, this);
    }
}
