/*
 * Resumes a suspended BackgroundConfigRepository.refreshConfig call on the coroutine machinery.
 * invokeSuspend stores the resumed outcome in result, sets the top bit of flags, and calls
 * refreshConfig again with this same continuation. The parent continuation given to the
 * constructor goes to ContinuationImpl.
 */
package app.core;

import cv.tvplus.data.repository.BackgroundConfigRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BackgroundConfigFetchContinuation extends ContinuationImpl {
    public BackgroundConfigResponse response;
    public final BackgroundConfigRepository repository;
    public Object result;
    public int flags;

    public BackgroundConfigFetchContinuation(BackgroundConfigRepository backgroundConfigRepository,
                                             ContinuationImpl continuation) {
        super(continuation);
        repository = backgroundConfigRepository;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        result = outcome;
        flags |= Integer.MIN_VALUE;
        Object refreshConfig = repository.refreshConfig(this);
        // If refreshConfig suspends, the COROUTINE_SUSPENDED marker is passed up unchanged so the
        // caller suspends as well. Any other value is boxed through ResultBoxesKt.boxResult.
        if (refreshConfig == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return refreshConfig;
        }
        return ResultBoxesKt.boxResult(refreshConfig);
    }
}
