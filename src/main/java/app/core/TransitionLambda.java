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
                // Kind 0 is left out (README): Transition's totalDurationNanos lambda calls the private calculateTotalDurationNanos; nothing builds kind 0.
                /* return Transition.EygNpP5QQLZqvsQ7ZA(this.transition); */
                return null;
            default:
                // Kind 1 is left out (README): Transition's animateTo lambda reads the private updateChildrenNeeded; nothing builds kind 1.
                /* return Transition.BKlRxusYMqJ3AAGzuF(this.transition); */
                return null;
        }
    }

    public TransitionLambda(Transition transition, byte variant) {
        this.variant = variant;
        this.transition = transition;
    }
}
