/*
 * Holds the suspended state of a radio-category station load, and on resume stores the incoming
 * value in result and calls the service's loadRadioCategoryStations again with itself as the
 * continuation.
 */
package app.core;

import cv.tvplus.service.AutoMediaService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for {@code AutoMediaService.loadRadioCategoryStations}. */
public final class LoadRadioCategoryStationsContinuation extends ContinuationImpl {
    public final AutoMediaService service;
    public Object result;
    public int label;
    public int flags;

    public LoadRadioCategoryStationsContinuation(AutoMediaService service, Continuation base) {
        super(base);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // The sign bit of flags is set before re-entering, while label is left unchanged.
        this.flags |= Integer.MIN_VALUE;
        return this.service.loadRadioCategoryStations(0, this);
    }
}
