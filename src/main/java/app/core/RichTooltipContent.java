package app.core;

import androidx.compose.material3.RichTooltipColors;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipScope;
import androidx.compose.material3.Tooltip_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/**
 * Composable lambda that captures every argument of a rich tooltip call. Variant 0 calls
 * TooltipKt, and any other variant calls Tooltip_androidKt, both with identical arguments.
 */
public final class RichTooltipContent implements kotlin.jvm.functions.Function2 {
    public final byte variant;
    public final TooltipScope scope;
    public final Modifier modifier;
    public final kotlin.jvm.functions.Function2 text;
    public final kotlin.jvm.functions.Function2 action;
    /**
     * The three changed-flag ints are stored as given and passed back unchanged on every invoke.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;
    public final kotlin.jvm.functions.Function2 title;
    public final float arrowWidth;
    public final float arrowHeight;
    public final long containerColor;
    public final float shadowElevation;
    public final Shape shape;
    public final RichTooltipColors colors;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer;
        int i;
        switch (variant) {
            case 0:
                composer = (Composer) arg1;
                // arg2 is unboxed to int, so a null or non-Integer value throws here.
                i = (Integer) arg2;
                // Kind 0 is left out (README): EygNpP5QQLZqvsQ7ZA is an R8-merged private material3 restart lambda no public member reaches; nothing builds kind 0.
                /* return TooltipKt.EygNpP5QQLZqvsQ7ZA(this.scope, this.modifier, this.text, this.action, this.containerColor, this.shadowElevation, this.shape, this.colors, this.arrowWidth, this.arrowHeight, this.title, this.changedFlags, this.changedFlags2, this.changedFlags3, composer, i); */
            default:
                composer = (Composer) arg1;
                i = (Integer) arg2;
                // The default kind is left out (README): EygNpP5QQLZqvsQ7ZA is an R8-merged private material3 restart lambda no public member reaches; nothing builds the default kind.
                /* return Tooltip_androidKt.EygNpP5QQLZqvsQ7ZA(this.scope, this.modifier, this.text, this.action, this.containerColor, this.shadowElevation, this.shape, this.colors, this.arrowWidth, this.arrowHeight, this.title, this.changedFlags, this.changedFlags2, this.changedFlags3, composer, i); */
        }
        return null;
    }

    /**
     * The parameter order follows the argument order of the tooltip calls, not the field
     * declaration order. containerColor and shadowElevation come before shape, colors and the
     * arrow sizes.
     */
    public RichTooltipContent(TooltipScope scope, Modifier modifier, kotlin.jvm.functions.Function2 text, kotlin.jvm.functions.Function2 action, long containerColor, float shadowElevation, Shape shape, RichTooltipColors colors, float arrowWidth, float arrowHeight, kotlin.jvm.functions.Function2 title, int changed, int changed1, int changed2, byte variant) {
        this.variant = variant;
        this.scope = scope;
        this.modifier = modifier;
        this.text = text;
        this.action = action;
        this.containerColor = containerColor;
        this.shadowElevation = shadowElevation;
        this.shape = shape;
        this.colors = colors;
        this.arrowWidth = arrowWidth;
        this.arrowHeight = arrowHeight;
        this.title = title;
        this.changedFlags = changed;
        this.changedFlags2 = changed1;
        this.changedFlags3 = changed2;
    }
}
