/*
 * Holds three padding values plus flag and change bits, then passes them to SearchScreenKt.Spacing
 * when Compose invokes it with a Composer and an Integer.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SpacingComposable implements Function2 {
    public final float paddingStart;
    public final float paddingTop;
    public final float paddingEnd;
    public final byte flags;
    public final int changed;

    public SpacingComposable(float paddingStart, float paddingTop, float paddingEnd, int flags, int changed) {
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        // Narrowing keeps only the low 8 bits. For example, 0x1FF becomes -1.
        this.flags = (byte) flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        // The Integer argument is unboxed but its value is never used; anything other than an
        // Integer throws ClassCastException.
        Composer composer2 = (Composer) composer;
        ((Integer) obj).intValue();
        // The low bit is ORed into changed before it passes through updateChangedFlags.
        SearchScreenKt.Spacing(this.paddingStart, this.paddingTop, this.paddingEnd, composer2, this.flags, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        // Returning Unit.INSTANCE gives Kotlin callers a Unit result.
        return Unit.INSTANCE;
    }
}
