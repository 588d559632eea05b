package app.core;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * Variant 0's constructor takes diameter first and trackWidth fourth. Variant 1's takes modifier
 * first and trackWidth sixth. Both write the same fields, so invoke() passes them to either
 * function in one order.
 */
public final class ProgressIndicatorComposable implements Function2 {
    // Selects which ProgressIndicatorKt function invoke() delegates to.
    public final byte variant;
    public final Modifier modifier;
    public final long color;
    public final float diameter;
    public final long trackColor;
    public final int strokeCap;
    public final float trackWidth;
    public final int steps;
    public final int flags;

    public ProgressIndicatorComposable(float f, Modifier modifier, long j, float f2, long j2, int i, int i2, int i3) {
        this.variant = 0;
        this.diameter = f;
        this.modifier = modifier;
        this.color = j;
        this.trackWidth = f2;
        this.trackColor = j2;
        this.strokeCap = i;
        this.steps = i2;
        this.flags = i3;
    }

    public ProgressIndicatorComposable(Modifier modifier, long j, float f, long j2, int i, float f2, int i2, int i3) {
        this.variant = 1;
        this.modifier = modifier;
        this.color = j;
        this.diameter = f;
        this.trackColor = j2;
        this.strokeCap = i;
        this.trackWidth = f2;
        this.steps = i2;
        this.flags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        switch (b) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // Kind 0 is left out (README): ProgressIndicatorKt.F4ACvKDjsudDhhcVel is an R8-merged private material3 restart lambda no public member reaches; nothing builds kind 0.
                /* return ProgressIndicatorKt.F4ACvKDjsudDhhcVel(this.diameter, this.modifier, this.color, this.trackWidth, this.trackColor, this.strokeCap, this.steps, this.flags, composer, changed); */
            }
            // Any variant other than 0 takes this branch.
            default: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // The default kind is left out (README): ProgressIndicatorKt.pPNDMSFtxs1J5PVnRk is an R8-merged private material3 restart lambda no public member reaches; nothing builds the default kind.
                /* return ProgressIndicatorKt.pPNDMSFtxs1J5PVnRk(this.diameter, this.modifier, this.color, this.trackWidth, this.trackColor, this.strokeCap, this.steps, this.flags, composer, changed); */
            }
        }
        return null;
    }
}
