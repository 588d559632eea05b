/*
 * Deferred Compose call that draws the scale slider for the stored scale. The generic invoke
 * unboxes its arguments, calls the typed invoke and returns Unit.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Compose wrapper invoking ScaleSliderKt.ScaleSlider. */
public final class FloatComposableWrapper implements Function2 {
    public final float scale;
    public final int changedFlags;

    public FloatComposableWrapper(final float scale, final int changedFlags) {
        this.scale = scale;
        this.changedFlags = changedFlags;
    }

    public final void invoke(Composer composer, final int changed) {
        // The stored flags with bit 1 set go through updateChangedFlags, and the incoming changed
        // value is not used.
        ScaleSliderKt.ScaleSlider(this.scale, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        // Unboxing a null changed throws NullPointerException.
        this.invoke((Composer) composer, (Integer) changed);
        // The typed invoke returns nothing, so this bridge supplies Unit.
        return Unit.INSTANCE;
    }
}
