/*
 * Holds shared Compose font constants, set once in a static initializer when the class loads. Both
 * family fields get the sans-serif family, and the two weight fields get medium and normal.
 */
package app.core;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.GenericFontFamily;

public abstract class TypographyDefaults {
    public static final GenericFontFamily fontFamily;
    public static final GenericFontFamily sansSerif;
    public static final FontWeight mediumWeight;
    public static final FontWeight normalWeight;

    static {
        FontFamily.Companion companion = FontFamily.Companion;
        sansSerif = companion.getSansSerif();
        // fontFamily and sansSerif end up holding the same sans-serif family.
        fontFamily = companion.getSansSerif();
        FontWeight.Companion companion2 = FontWeight.Companion;
        companion2.getBold();
        mediumWeight = companion2.getMedium();
        normalWeight = companion2.getNormal();
    }
}
