/*
 * Replays a stored VoiceSearchButton call each time Compose invokes it with a Composer and an
 * Integer, and always returns Unit.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LabelComposable implements Function2 {

    public final Function1 transform;
    public final Modifier modifier;
    public final long color;
    public final float strokeWidth;
    public final String label;
    public final int changedFlags;
    public final byte mode;

    public LabelComposable(Function1 transform, Modifier modifier, long color, float strokeWidth, String label, int changedFlags, int mode) {
        this.transform = transform;
        this.modifier = modifier;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.label = label;
        this.changedFlags = changedFlags;
        // The int mode is narrowed to a byte, so values outside -128..127 wrap.
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The Integer argument is only cast and null-checked through getClass; the call instead
        // uses the stored changedFlags with bit 1 set, adjusted by updateChangedFlags.
        int changedFlagsWithAux = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        VoiceSearchButtonKt.VoiceSearchButton(this.transform, this.modifier, this.color, this.strokeWidth, this.label, (Composer) obj, changedFlagsWithAux, this.mode);
        return Unit.INSTANCE;
    }
}
