/*
 * Keeps the suspended state of searchRadioItemsForVoice: the step label, the query, the last
 * result and a flag. Resuming stores the result and calls the search again with this continuation.
 */
package app.core;

import cv.tvplus.service.AutoMediaService;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link AutoMediaService#searchRadioItemsForVoice}. */
public final class VoiceSearchContinuation extends ContinuationImpl {

    public int label;
    public String query;
    public Object result;
    public boolean flag;
    public final AutoMediaService service;

    public VoiceSearchContinuation(AutoMediaService autoMediaService, Continuation continuation) {
        super(continuation);
        this.service = autoMediaService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resume, not a fresh start, by the usual Kotlin
        // coroutine convention.
        this.label |= Integer.MIN_VALUE;
        return service.searchRadioItemsForVoice(null, false, this);
    }
}
