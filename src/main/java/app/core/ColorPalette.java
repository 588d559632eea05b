/*
 * Holds six fixed colors as public static long constants, each made once at class load by passing
 * an opaque hexadecimal value to Compose's ColorKt.Color.
 */
package app.core;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ColorPalette {
    public static final long    surfaceHighlight = ColorKt.Color(0xFFD0BCFFL),
                                errorTint = ColorKt.Color(0xFFCCC2DCL),
                                successTint = ColorKt.Color(0xFFEFB8C8L),
                                infoTint = ColorKt.Color(0xFF6650A4L),
                                warningTint = ColorKt.Color(0xFF625B71L),
                                neutralTint = ColorKt.Color(0xFF7D5260L);
}
