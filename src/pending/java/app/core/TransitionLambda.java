package app.core;

import androidx.compose.animation.core.Transition;

import kotlin.jvm.functions.Function0;

/**
 * No-argument callback over one Transition. Variant 0 calls one Transition helper, and any other
 * variant calls the other.
 */
public final class TransitionLambda implements Function0 {
    public final byte variant;
    public final Transition transition;

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return Transition.EygNpP5QQLZqvsQ7ZA(this.transition);
            default:
                return Transition.BKlRxusYMqJ3AAGzuF(this.transition);
        }
    }

    public TransitionLambda(Transition transition, byte variant) {
        this.variant = variant;
        this.transition = transition;
    }
}
