/*
 * Continuation state for TvRecommendationUpdater.loadVodMovies, holding the resumed result and a
 * label between suspensions.
 */
package app.core;

import cv.tvplus.service.TvRecommendationUpdater;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation extends ContinuationImpl {
    public Object result;

    public final TvRecommendationUpdater updater;
    public int label;

    public UpdateContinuation(TvRecommendationUpdater updater, Continuation continuation) {
        super(continuation);
        this.updater = updater;
    }

    // Stores the resumed result, flags the resume and re-enters the suspend function.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells loadVodMovies that this continuation is being
        // resumed, while the lower bits keep the saved state.
        this.label |= Integer.MIN_VALUE;
        return updater.loadVodMovies(this);
    }
}
