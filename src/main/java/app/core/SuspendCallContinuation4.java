/*
 * Continuation for a suspended SearchRepository.searchRadioStations call. On resume it saves the
 * result, sets the label's sign bit and calls searchRadioStations again with itself. A suspend
 * marker is returned unchanged, and any other value goes through ResultBoxesKt.boxResult.
 */
package app.core;


import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendCallContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SearchRepository repository;

    public SuspendCallContinuation4(SearchRepository searchRepository, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.repository = searchRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed through this continuation.
        this.label |= Integer.MIN_VALUE;
        Object searchRadioStations = this.repository.searchRadioStations(null, this);
        // Returning the marker unboxed tells the caller the call is still suspended.
        if (searchRadioStations == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return searchRadioStations;
        }
        return ResultBoxesKt.boxResult(searchRadioStations);
    }
}
