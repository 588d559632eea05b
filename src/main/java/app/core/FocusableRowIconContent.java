/*
 * Draws an icon whose tint follows a boolean state, as a composable lambda that Compose calls with
 * the current Composer and an integer of change flags. Each run reads selectedState, picks one of
 * the two tints and passes icon, description and tint to IconCallsKt.tintedIcon, or jumps to the
 * group end when Compose allows skipping.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FocusableRowIconContent implements Function2 {
    public final ImageVector icon;
    public final String contentDescription;
    public final long selectedTint;
    public final long unselectedTint;
    /**
     * Its value is read during composition, so a change to it makes this lambda run again with the
     * other tint.
     */
    public final MutableState selectedState;

    public FocusableRowIconContent(ImageVector icon, String contentDescription, long selectedTint, long unselectedTint,
            MutableState selectedState) {
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.selectedTint = selectedTint;
        this.unselectedTint = unselectedTint;
        this.selectedState = selectedState;
    }

    @Override // Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int intValue = (Integer) changedObj;
        // The low two bits of the flags decide whether work is needed: for 2 the first argument is
        // false and the body may be skipped, while for 0 it is true and the body runs.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1098345169, intValue, -1, "cv.tvplus.ui.screens.FocusableRowIcon.<anonymous> (SettingsScreen.kt:1207)");
            }
            // True picks selectedTint and false picks unselectedTint.
            long tint = ((Boolean) this.selectedState.getValue()).booleanValue() ? this.selectedTint : this.unselectedTint;
            IconCallsKt.tintedIcon(this.icon, this.contentDescription, null, tint, composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
