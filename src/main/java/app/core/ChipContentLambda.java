package app.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipBorder;
import androidx.compose.material3.ChipColors;
import androidx.compose.material3.ChipElevation;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable callback taking (Composer, changed Integer). It forwards every captured chip
 * parameter to one of two ChipKt functions, chosen by mode.
 */
public final class ChipContentLambda implements Function2 {

    public final byte mode;
    public final Function0 onClick;
    public final Function2 leadingIcon;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function2 trailingIcon;
    public final Shape shape;
    public final ChipColors colors;
    public final ChipElevation elevation;
    public final ChipBorder border;
    public final MutableInteractionSource interactionSource;
    /**
     * changedFlags and defaultFlags are passed through unchanged. The caller's changed int travels
     * separately as the last argument.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ChipContentLambda(Function0 onClick, Function2 leadingIcon, Modifier modifier, boolean enabled, Function2 trailingIcon, Shape shape, ChipColors colors, ChipElevation elevation, ChipBorder border, MutableInteractionSource interactionSource, int changedFlags, int defaultFlags, byte mode) {
        this.mode = mode;
        this.onClick = onClick;
        this.leadingIcon = leadingIcon;
        this.modifier = modifier;
        this.enabled = enabled;
        this.trailingIcon = trailingIcon;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.interactionSource = interactionSource;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            // Only mode 0 takes this branch; any other mode value goes to default.
            case 0: {
                Composer composer = (Composer) obj;
                // obj2 must be a non-null Integer. Unboxing throws on null and the cast throws on
                // any other type.
                int changed = (Integer) obj2;
                // Arguments are positional and both icons share one type, so swapping leadingIcon
                // and trailingIcon would still compile.
                // Kind 0 is left out (README): ChipKt.SuggestionChip with a ChipBorder is deprecated HIDDEN (synthetic) in material3 1.4, callable from neither Java nor Kotlin; nothing builds kind 0.
                /* return ChipKt.fqgfJP0XvsUMBqsh4U(this.onClick, this.leadingIcon, this.modifier, this.enabled, this.trailingIcon, this.shape, this.colors, this.elevation, this.border, this.interactionSource, this.changedFlags, this.defaultFlags, composer, changed); */
                return null;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Kind 1 is left out (README): ChipKt.ElevatedSuggestionChip with a ChipBorder is deprecated HIDDEN (synthetic) in material3 1.4, callable from neither Java nor Kotlin; nothing builds kind 1.
                /* return ChipKt.PfSP7hRQTHFRgfwFv1(this.onClick, this.leadingIcon, this.modifier, this.enabled, this.trailingIcon, this.shape, this.colors, this.elevation, this.border, this.interactionSource, this.changedFlags, this.defaultFlags, composer, changed); */
                return null;
            }
        }
    }
}
