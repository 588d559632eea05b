/*
 * Flat table of static text-style constants: font families, font sizes and letter spacings as
 * packed sp TextUnit longs, and font weights. They are laid out in repeated groups of one family,
 * two sizes, one tracking and one weight. Most families and weights do not read TypographyDefaults
 * directly; they copy an earlier field, so you find the value a name holds by following that chain
 * back. Static initialisers and the static block run top to bottom, so an alias must stay below
 * the field it copies.
 */
package app.core;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.GenericFontFamily;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class Typography4 {
    public static final GenericFontFamily defaultFontFamily = TypographyDefaults.fontFamily;
    /**
     * getSp accepts both double and int arguments, and both 24.0d and 16 give sp-typed values, so
     * the mixed literal styles do not change the unit.
     */
    public static final long headlineSmallSize = TextUnitKt.getSp(24.0d);
    public static final long bodyLargeSize = TextUnitKt.getSp(16);
    public static final long bodyLargeTracking = TextUnitKt.getSp(0.5d);
    /**
     * Root of the weight chain through mediumWeight, emphasisWeight, boldWeight, displayWeight,
     * thinWeight, mediumAltWeight, boldAltWeight, semiboldAltWeight and subtitleWeight, so every
     * one of those holds TypographyDefaults.normalWeight.
     */
    public static final FontWeight regularWeight = TypographyDefaults.normalWeight;

    public static final GenericFontFamily secondaryFontFamily = defaultFontFamily;
    public static final long titleLargeSize = TextUnitKt.getSp(20.0d);
    public static final long titleSmallSize = TextUnitKt.getSp(14);
    public static final long titleSmallTracking = TextUnitKt.getSp(0.2d);
    public static final FontWeight mediumWeight = regularWeight;

    public static final GenericFontFamily tertiaryFontFamily = secondaryFontFamily;
    public static final long bodyMediumSize = TextUnitKt.getSp(16.0d);
    public static final long bodySmallSize = TextUnitKt.getSp(12);
    public static final long bodySmallTracking = TextUnitKt.getSp(0.2d);
    public static final FontWeight emphasisWeight = mediumWeight;

    /**
     * Starts a second family chain. monoFontFamily, symbolFontFamily, accentFontFamily,
     * altFontFamily, symbolAltFontFamily and overlineFontFamily all lead back to
     * TypographyDefaults.sansSerif.
     */
    public static final GenericFontFamily plainFontFamily = TypographyDefaults.sansSerif;
    public static final long displayHugeSize = TextUnitKt.getSp(64.0d);
    public static final long displayLargeSize = TextUnitKt.getSp(57);
    /**
     * Blank final, assigned in the static block below, which runs before the fields declared after
     * it.
     */
    public static final long displayLargeTracking;

    // Negated 0.2.sp, keeping the sp unit of the original value.
    static {
        long sp = TextUnitKt.getSp(0.2d);
        // Bits 32 to 39 of a packed TextUnit hold its unit type. Zero there means Unspecified,
        // which has no value to negate, so it is rejected.
        if ((sp & 0xFF00000000L) == 0L) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
        // The low 32 bits are read as the float 0.2 and negated. pack reuses the masked sp type
        // bits, so the result is -0.2 sp.
        displayLargeTracking = TextUnitKt.pack(sp & 0xFF00000000L, -Float.intBitsToFloat((int) sp));
    }

    public static final FontWeight boldWeight = emphasisWeight;

    public static final GenericFontFamily monoFontFamily = plainFontFamily;
    public static final long displayMediumSize = TextUnitKt.getSp(52.0d);
    public static final long displaySmallSize = TextUnitKt.getSp(45);
    public static final long displayMediumTracking = TextUnitKt.getSp(0.0d);
    public static final FontWeight displayWeight = boldWeight;

    public static final GenericFontFamily symbolFontFamily = monoFontFamily;
    public static final long headlineLargeSize = TextUnitKt.getSp(44.0d);
    public static final long headlineMediumSize = TextUnitKt.getSp(36);
    public static final long headlineLargeTracking = TextUnitKt.getSp(0.0d);
    public static final FontWeight thinWeight = displayWeight;

    public static final GenericFontFamily accentFontFamily = symbolFontFamily;
    public static final long titleHugeSize = TextUnitKt.getSp(40.0d);
    public static final long headlineLargeAltSize = TextUnitKt.getSp(32);
    public static final long headlineLargeAltTracking = TextUnitKt.getSp(0.0d);
    public static final FontWeight mediumAltWeight = thinWeight;

    public static final GenericFontFamily altFontFamily = accentFontFamily;
    public static final long titleHugeAltSize = TextUnitKt.getSp(36.0d);
    public static final long headlineSmallAltSize = TextUnitKt.getSp(28);
    public static final long headlineMediumAltTracking = TextUnitKt.getSp(0.0d);
    public static final FontWeight boldAltWeight = mediumAltWeight;

    public static final GenericFontFamily symbolAltFontFamily = altFontFamily;
    public static final long labelHugeSize = TextUnitKt.getSp(32.0d);
    public static final long labelLargeSize = TextUnitKt.getSp(24);
    public static final long labelLargeTracking = TextUnitKt.getSp(0.0d);
    public static final FontWeight semiboldAltWeight = boldAltWeight;

    /**
     * Jumps back to tertiaryFontFamily. This field, codeFontFamily, captionFontFamily,
     * subtitleFontFamily and menuFontFamily therefore resolve to TypographyDefaults.fontFamily,
     * not sansSerif.
     */
    public static final GenericFontFamily roundedFontFamily = tertiaryFontFamily;
    public static final long labelMediumSize = TextUnitKt.getSp(20.0d);
    public static final long labelSmallSize = TextUnitKt.getSp(14);
    public static final long labelSmallTracking = TextUnitKt.getSp(0.1d);
    /**
     * The only weight after regularWeight read straight from TypographyDefaults. captionWeight,
     * overlineWeight, menuWeight and tooltipWeight chain to it, while subtitleWeight returns to
     * normalWeight through semiboldAltWeight.
     */
    public static final FontWeight mediumLabelWeight = TypographyDefaults.mediumWeight;

    public static final GenericFontFamily codeFontFamily = roundedFontFamily;
    public static final long captionLargeSize = TextUnitKt.getSp(16.0d);
    public static final long captionSmallSize = TextUnitKt.getSp(12);
    public static final long captionSmallTracking = TextUnitKt.getSp(0.5d);
    public static final FontWeight captionWeight = mediumLabelWeight;

    public static final GenericFontFamily captionFontFamily = codeFontFamily;
    public static final long overlineLargeSize = TextUnitKt.getSp(16.0d);
    public static final long overlineSmallSize = TextUnitKt.getSp(11);
    public static final long overlineTracking = TextUnitKt.getSp(0.5d);
    public static final FontWeight overlineWeight = captionWeight;

    public static final GenericFontFamily overlineFontFamily = symbolAltFontFamily;
    public static final long subtitleLargeSize = TextUnitKt.getSp(28.0d);
    public static final long subtitleSmallSize = TextUnitKt.getSp(22);
    public static final long subtitleSmallTracking = TextUnitKt.getSp(0.0d);
    public static final FontWeight subtitleWeight = semiboldAltWeight;

    public static final GenericFontFamily subtitleFontFamily = captionFontFamily;
    public static final long subtitleMediumSize = TextUnitKt.getSp(24.0d);
    public static final long menuSmallSize = TextUnitKt.getSp(16);
    public static final long menuSmallTracking = TextUnitKt.getSp(0.2d);
    public static final FontWeight menuWeight = overlineWeight;

    public static final GenericFontFamily menuFontFamily = subtitleFontFamily;
    public static final long tooltipSize = TextUnitKt.getSp(20.0d);
    public static final long tooltipAltSize = TextUnitKt.getSp(14);
    public static final long tooltipTracking = TextUnitKt.getSp(0.1d);
    public static final FontWeight tooltipWeight = menuWeight;
}
