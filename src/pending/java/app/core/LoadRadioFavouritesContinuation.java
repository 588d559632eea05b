package app.core;

import cv.tvplus.service.AutoMediaService;

public final class LoadRadioFavouritesContinuation extends BaseContinuation {
    public final AutoMediaService service;
    public Object result;
    public int label;

    public LoadRadioFavouritesContinuation(AutoMediaService autoMediaService, Continuation2 continuation2) {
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
