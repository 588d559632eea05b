/*
 * Holds the suspended state of the service's searchVoiceItems call: a query slot, the last resumed
 * result and a state word; resuming re-enters searchVoiceItems with this object as its
 * continuation.
 */
package app.core;

import cv.tvplus.service.AutoMediaService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchVoiceItemsContinuation extends ContinuationImpl {
    public String query;
    public Object result;
    public int resumeState;
    public final AutoMediaService service;

    public SearchVoiceItemsContinuation(AutoMediaService autoMediaService, Continuation continuation) {
        super(continuation);
        this.service = autoMediaService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the state as resumed, so the re-entered method can tell a
        // resumption from a fresh call.
        this.resumeState |= Integer.MIN_VALUE;
        return this.service.searchVoiceItems(null, this);
    }
}
