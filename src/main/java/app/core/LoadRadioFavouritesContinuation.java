package app.core;

import cv.tvplus.service.AutoMediaService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadRadioFavouritesContinuation extends ContinuationImpl {
    public final AutoMediaService service;
    public Object result;
    public int label;

    public LoadRadioFavouritesContinuation(AutoMediaService autoMediaService, Continuation continuation2) {
        super(continuation2);
        this.service = autoMediaService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumed call. The saved result and label let loadRadioFavourites
        // continue where it suspended.
        this.label |= Integer.MIN_VALUE;
        return this.service.loadRadioFavourites(this);
    }
}
