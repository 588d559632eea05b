package app.core;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

public final class AnimatedFloatEffect extends SuspendLambdaBase implements TwoArgFunction {

    public final float targetVolume;
    public final MutableState isVisibleState;
    public final MutableFloatState volumeControlFraction;

    public AnimatedFloatEffect(float targetVolume, MutableState isVisibleState,
            MutableFloatState volumeControlFraction, Continuation2 completion) {
        this.targetVolume = targetVolume;
        this.isVisibleState = isVisibleState;
        this.volumeControlFraction = volumeControlFraction;

        super(2, completion);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {

        return new AnimatedFloatEffect(targetVolume, isVisibleState,
                volumeControlFraction, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((AnimatedFloatEffect) create((CoroutineScopeProvider) p1, (Continuation2) p2)
                ).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        ResultUtils.throwOnFailure(result);

        // Only apply the target while the control is not visible.
        if (!((Boolean) isVisibleState.getValue()).booleanValue()) {
            volumeControlFraction.setFloatValue(targetVolume);
        }

        return UnitValue.INSTANCE;
    }
}
