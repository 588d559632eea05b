/*
 * Exposes an Animatable as a no-argument function; the kind byte picks whether invoke returns its
 * float value, whether that equals exactly 1, or whether it is above 0.
 */
package app.core;

import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.SearchBarKt;
import kotlin.jvm.functions.Function0;

public final class AnimatableValueLambda implements Function0 {
    // Selects which value invoke() produces.
    public final byte kind;
    public final Animatable animatable;

    public AnimatableValueLambda(Animatable animatable, byte b) {
        this.kind = b;
        this.animatable = animatable;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Animatable animatable = this.animatable;
        switch (b) {
            case 0:
                return ((Number) animatable.getValue()).floatValue();
            case 1:
                return Boolean.valueOf(((Number) animatable.getValue()).floatValue() == 1.0f);
            default:
                // Any kind besides 0 and 1 lands here: 0.01 gives true, 0 or less gives false.
                return Boolean.valueOf(((Number) animatable.getValue()).floatValue() > 0.0f);
        }
    }
}
