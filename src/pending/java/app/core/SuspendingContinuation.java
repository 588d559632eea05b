/*
 * Continuation used when CategoryRepository.getRadioStations suspends. On resume it stores the
 * result and calls getRadioStations again with itself, then returns either the suspended marker or
 * a boxed result.
 */
package app.core;


import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CategoryRepository owner;

    public SuspendingContinuation(CategoryRepository categoryRepository, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.owner = categoryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, which the re-entered getRadioStations can test to treat this
        // as a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.getRadioStations(null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultBoxesKt.boxResult(outcome);
    }
}
