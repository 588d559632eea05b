/*
 * A continuation frame for AlbumArtistRepository.execute. On resume it stores the value and
 * re-enters execute with itself. It passes the suspended marker straight through and boxes any
 * other outcome.
 */
package app.core;


import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendStep extends ContinuationImpl {
    public final AlbumArtistRepository owner;
    public int label;
    public Object result;

    public SuspendStep(AlbumArtistRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object value) {
        this.result = value;
        // ORing in Integer.MIN_VALUE sets only the sign bit, leaving the lower label bits intact.
        this.label |= Integer.MIN_VALUE;
        Object outcome = owner.execute(null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultBoxesKt.boxResult(outcome);
    }
}
