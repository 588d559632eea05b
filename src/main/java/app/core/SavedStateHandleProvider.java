/*
 * Wraps a back-stack entry and a kind byte as a Kotlin no-argument function, so one class serves
 * as several callbacks. Kind 0 returns the entry's SavedStateHandle, and every other kind removes
 * one or two fixed keys from that handle and returns Unit.
 */
package app.core;


import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
public final class SavedStateHandleProvider implements Function0 {
    /**
     * Chooses the branch in invoke: 0 through 4 each map to a named case, and any other byte,
     * negative ones included, runs the default branch.
     */
    public final byte kind;
    public final NavBackStackEntry backStackEntry;

    public SavedStateHandleProvider(NavBackStackEntry backStackEntry1, byte b) {
        this.kind = b;
        this.backStackEntry = backStackEntry1;
    }

    /**
     * Kind 0 resolves the entry's SavedStateHandle; the other kinds clear saved keys from it.
     */
    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unitValue = Unit.INSTANCE;
        NavBackStackEntry backStackEntry1 = this.backStackEntry;
        switch (i) {
            case 0:
                // Kind 0 is the library's NavBackStackEntry savedStateHandle initializer (its
                // checks and store lookup); the public getSavedStateHandle() runs it.
                return backStackEntry1.getSavedStateHandle();
            case 1:
                backStackEntry1.getSavedStateHandle().remove("restoredEpisodeIndex");
                return unitValue;
            case 2:
                backStackEntry1.getSavedStateHandle().remove("focusSection");
                backStackEntry1.getSavedStateHandle().remove("focusIndex");
                return unitValue;
            case 3:
                backStackEntry1.getSavedStateHandle().remove("selectedChannelId");
                return unitValue;
            case 4:
                backStackEntry1.getSavedStateHandle().remove("selectedRadioId");
                return unitValue;
            // Reached for kind 5 and for any unmatched value, so an unexpected kind still clears
            // the selected VOD id instead of failing.
            default:
                backStackEntry1.getSavedStateHandle().remove("selectedVodId");
                return unitValue;
        }
    }
}
