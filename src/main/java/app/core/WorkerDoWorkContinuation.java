/*
 * Continuation for a suspended TvRecommendationWorker.doWork call. On resume it saves the result,
 * sets the label's sign bit and calls doWork again with itself, returning whatever doWork returns,
 * suspend marker included.
 */
package app.core;

import cv.tvplus.worker.TvRecommendationWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WorkerDoWorkContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TvRecommendationWorker worker;

    public WorkerDoWorkContinuation(TvRecommendationWorker tvRecommendationWorker, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.worker = tvRecommendationWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed through this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
