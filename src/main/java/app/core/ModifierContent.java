/*
 * A Compose content lambda that takes a composer and an Integer flag and draws one of two
 * composables, chosen by which constructor built it: type 0 draws AccountManagementCard with the
 * enabled flag, and type 1 draws SkeletonSectionHeader. Both calls pass the stored changed flags
 * with their lowest bit set, for example 6 becomes 7, and then run through updateChangedFlags.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContent implements Function2 {
    public final byte type;
    public final boolean enabled;
    public final Modifier modifier;
    public final int changedFlags;

    public ModifierContent(Modifier modifier, int changedFlags, boolean enabled) {
        this.type = 0;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    public ModifierContent(Modifier modifier, int changedFlags, int recomposeFlags) {
        this.type = 1;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        // Any nonzero value becomes true, so recomposeFlags of 4 later reaches
        // SkeletonSectionHeader as 1.
        this.enabled = recomposeFlags != 0;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        byte tag = this.type;
        Unit unit = Unit.INSTANCE;
        boolean enabledBool = this.enabled;
        int changed = this.changedFlags;
        Modifier modifier = this.modifier;
        Composer c = (Composer) composer;
        ((Integer) flags).getClass();

        switch (tag) {
            case 0:
                SettingsScreenKt.AccountManagementCard(
                        enabledBool,
                        modifier,
                        c,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                        0);
                return unit;

            default:
                SkeletonLoadingKt.SkeletonSectionHeader(
                        modifier,
                        c,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                        enabledBool ? 1 : 0);
                return unit;
        }
    }
}
