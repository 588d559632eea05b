/*
 * Re-invokes VoiceSearchButton with its stored arguments each time Compose calls this function,
 * always passing the label "Speak to search"; the changed argument is not used.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class SpeakToSearchButton implements Function2 {


    public final Function1 callback;
    public final Modifier modifier;
    public final long contentColor;
    public final float elevation;

    public final int flags;
    /**
     * Narrowed to a byte in the constructor, so only the low 8 bits of the passed int survive; for
     * example, 256 becomes 0.
     */
    public final byte changedBits;


    public SpeakToSearchButton(Function1 callback, Modifier modifier, long contentColor, float elevation, int flags, int changedBits) {
        this.callback = callback;
        this.modifier = modifier;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.flags = flags;
        this.changedBits = (byte) changedBits;

    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer1 = (Composer) composer;
        // Bit 1 is set on the stored flags before updateChangedFlags converts them for the
        // re-invocation.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        VoiceSearchButtonKt.VoiceSearchButton((Function1) this.callback,
                this.modifier,
                this.contentColor,
                this.elevation,
                "Speak to search",
                composer1,
                updatedFlags,
                this.changedBits);
        return Unit.INSTANCE;
    }

}
