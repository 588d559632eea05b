/*
 * Restart lambda that keeps the arguments of one CinematicBackdrop.renderCinematicBackdrop call
 * and replays them when Compose re-invokes it. It passes the current composer and flags derived
 * from the stored changed value.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

// Composable lambda function wrapper
public final class SpacerLambda implements Function2 {
    public final Object backdrop;
    public final Modifier modifier;
    public final float x, y, z;
    public final byte flags;
    public final float size;
    public final int changed;

    public SpacerLambda(Object backdrop, Modifier modifier, float x, float y, float z, int flags, float size, int changed) {
        this.backdrop = backdrop;
        this.modifier = modifier;
        this.x = x;
        this.y = y;
        this.z = z;
        // Only the low 8 bits are kept, so 0x1FF becomes -1.
        this.flags = (byte) flags;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        // Same derivation as other restart lambdas: low bit ORed in, then updateChangedFlags. The
        // second argument is ignored.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        CinematicBackdrop.renderCinematicBackdrop(backdrop, modifier, x, y, z, flags, size,
            (Composer) composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
