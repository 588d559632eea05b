/*
 * Works as a two-argument composable callback. Given a Composer and an Integer of changed flags,
 * it forwards its captured modifier, float, content function and two ints to one of three library
 * functions chosen by the kind byte. Kinds 0 and 1 call SegmentedButtonKt functions and cast the
 * content to Function3. Any other kind calls a TimePickerKt function and casts it to Function2.
 */
package app.core;

import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SegmentedButtonLambda implements Function2 {
    public final byte kind;
    public final Modifier modifier;
    /**
     * Stored as the common Function type so each branch can cast it. A function of the wrong arity
     * for the chosen kind fails with ClassCastException.
     */
    public final Function content;
    public final int dirty;
    public final int dirty1;
    public final float weight;

    public SegmentedButtonLambda(Modifier modifier, float f, Function baseMarker, int dirty, int dirty1, byte kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.weight = f;
        this.content = baseMarker;
        this.dirty = dirty;
        this.dirty1 = dirty1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The second argument must be a boxed Integer. It is unboxed once and passed unchanged to
        // every branch.
        int intValue = ((Integer) changedArg).intValue();
        Modifier modifier = this.modifier;
        float f = this.weight;
        Function baseMarker = this.content;
        int dirty = this.dirty;
        int dirty1 = this.dirty1;
        switch (this.kind) {
            case 0:
                return SegmentedButtonKt.rhX8YioBegr6AUv9Lo(modifier, f, (Function3) baseMarker, dirty, dirty1, composer, intValue);
            case 1:
                return SegmentedButtonKt.PfSP7hRQTHFRgfwFv1(modifier, f, (Function3) baseMarker, dirty, dirty1, composer, intValue);
            default:
                return TimePickerKt.zg5u6kY7V4TmS3Tv0K(modifier, f, (Function2) baseMarker, dirty, dirty1, composer, intValue);
        }
    }
}
