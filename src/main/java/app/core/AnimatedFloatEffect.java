/*
 * Coroutine body that copies a target volume into a shared float state, but only while a separate
 * boolean visibility state reads false. The captured states are shared with whoever created the
 * effect, so their readers see the write.
 */
package app.core;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class AnimatedFloatEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final float targetVolume;
    public final MutableState isVisibleState;
    public final MutableFloatState volumeControlFraction;

    public AnimatedFloatEffect(float targetVolume, MutableState isVisibleState,
            MutableFloatState volumeControlFraction, Continuation completion) {
        // Arity 2 matches the scope and continuation arguments taken by invoke.
        super(2, completion);
        this.targetVolume = targetVolume;
        this.isVisibleState = isVisibleState;
        this.volumeControlFraction = volumeControlFraction;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {

        // Each run needs a fresh instance bound to the new continuation, carrying over the same
        // captured target and states.
        return new AnimatedFloatEffect(targetVolume, isVisibleState,
                volumeControlFraction, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((AnimatedFloatEffect) create((CoroutineScope) p1, (Continuation) p2)
                ).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        // Rethrows any failure passed in before touching state.
        ResultKt.throwOnFailure(result);

        // Only apply the target while the control is not visible.
        if (!((Boolean) isVisibleState.getValue()).booleanValue()) {
            volumeControlFraction.setFloatValue(targetVolume);
        }

        return Unit.INSTANCE;
    }
}
