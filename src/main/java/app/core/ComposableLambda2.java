/*
 * Restart lambda that re-invokes SettingsScreenKt.SttModelCard with the arguments captured at
 * construction. Compose calls invoke with a Composer and the changed flags, and invoke passes the
 * captured values through unchanged apart from the updated flags.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda2 implements Function2 {
    public final String name;
    public final String secondaryLabel;
    public final short style;
    public final int changedFlags;
    public final boolean enabled;
    public final ComposeModifier modifier;
    public final boolean selected;
    public final Function0 colors;

    public ComposableLambda2(String name, String secondaryLabel, boolean enabled, ComposeModifier modifier, int style, boolean selected, Function0 colors, int changedFlags) {
        this.name = name;
        this.secondaryLabel = secondaryLabel;
        this.enabled = enabled;
        this.modifier = modifier;
        // Only the low 16 bits are kept, so 70000 is stored as 4464 and is widened back to int
        // when the card is called again.
        this.style = (short) style;
        this.selected = selected;
        this.colors = colors;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // null check on the changed flags argument
        ((Integer) changed).getClass();
        // ORing in bit 0 marks this as a forced re-run of the restart group; the captured flags
        // are then passed through updateChangedFlags.
        SettingsScreenKt.SttModelCard(this.name, this.secondaryLabel, this.enabled, this.modifier, this.style, this.selected, this.colors, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
