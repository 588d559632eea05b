/*
 * Holds the arguments of a PlayerControlButton call and replays them whenever it is invoked with a
 * composer, so the button can be drawn again later from these stored values. The incoming integer
 * argument is read and ignored. Before the call, the stored changed flags get bit 1 set and pass
 * through RecomposeScopeImplKt.updateChangedFlags.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemContentLambda implements Function2 {
    public final ImageVector icon;
    public final String label;
    public final Function0 action;
    public final float spacing;
    public final boolean selected;
    public final boolean enabled;
    public final FocusRequester focusRequester;
    public final int changedFlags;
    public final short flags;

    public ItemContentLambda(ImageVector icon, String label, Function0 action, float spacing,
                             boolean selected, boolean enabled, FocusRequester focusRequester,
                             int changedFlags, int flags) {
        this.icon = icon;
        this.label = label;
        this.action = action;
        this.spacing = spacing;
        this.selected = selected;
        this.enabled = enabled;
        this.focusRequester = focusRequester;
        this.changedFlags = changedFlags;
        // The cast keeps only the low 16 bits, so 0x10001 is stored as 1.
        this.flags = (short) flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int a10 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        MusicPlayerScreenKt.PlayerControlButton(this.icon, this.label, this.action, this.spacing, this.selected, this.enabled, this.focusRequester, composer, a10, this.flags);
        return Unit.INSTANCE;
    }
}
