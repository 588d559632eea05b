package app.core;

import cv.tvplus.service.AutoMediaService;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the station, repository and previous favourite flag across suspension so
 * toggleCurrentRadioFavourite can resume with them.
 */
public final class ToggleFavouriteContinuation extends ContinuationImpl {
    public final AutoMediaService service;
    public Object result;
    public RadioStation station;
    public int label;
    public TrackRepository repository;
    public boolean wasFavourite;

    public ToggleFavouriteContinuation(AutoMediaService autoMediaService, Continuation continuation2) {
        super(continuation2);
        this.service = autoMediaService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call rather than a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.service.toggleCurrentRadioFavourite(this);
    }
}
