/*
 * Captures an icon's arguments and the caller's changed-flags so the Compose runtime can call this
 * with a Composer to rerun SettingsScreenKt.focusableRowIcon with exactly those values.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VectorIconComposable implements Function2 {

    public final ImageVector imageVector;
    public final String contentDescription;
    public final long tint;
    public final long backgroundColor;
    public final Function0 onClick;
    /**
     * Bitmask of argument-change flags from the first call, reused unchanged on every restart.
     */
    public final int changedFlags;

    public VectorIconComposable(ImageVector imageVector, String contentDescription, long tint, long backgroundColor, Function0 onClick, int changedFlags) {
        this.imageVector = imageVector;
        this.contentDescription = contentDescription;
        this.tint = tint;
        this.backgroundColor = backgroundColor;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Setting bit 0 before updateChangedFlags marks this as a forced restart, so the icon
        // recomposes even when its inputs look unchanged.
        int changedFlagsWithAux = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SettingsScreenKt.focusableRowIcon(this.imageVector, this.contentDescription, this.tint, this.backgroundColor, this.onClick, (Composer) obj, changedFlagsWithAux);
        // Function2 must return an object, so the Unit singleton stands in for a void result.
        return Unit.INSTANCE;
    }
}
