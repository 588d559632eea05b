/*
 * Builds a fixed set of text styles by copying the Material 3 tokens' DefaultTextStyle and
 * overriding five attributes per style with values read from Typography4. Each size and tracking
 * value is rewrapped from its packed Long into a TextUnit where it is used, while weights and font
 * families are passed through as they are. Typography3 is an object, so all of its styles are
 * created together on first access, in declaration order, and that first access makes Typography4
 * initialize first. The suppression lets the file refer to declarations that the compiler would
 * otherwise reject as not visible.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.compose.material3.tokens.DefaultTextStyle
import androidx.compose.ui.text.TextStyle
// Typography4 holds each TextUnit as its packed Long (Java form of the value class).
import androidx.compose.ui.unit.TextUnit

/**
 * Text styles derived from the shared base style, each with its own font size,
 * weight, font family, letter spacing and line height.
 */
object Typography3 {
    /**
     * Any attribute not named here, such as color, keeps DefaultTextStyle's value because copy
     * only replaces the arguments it is given; the same holds for every style below.
     */
    val headlineLarge: TextStyle = DefaultTextStyle.copy(
        fontSize = TextUnit(Typography4.bodyLargeSize),
        fontWeight = Typography4.regularWeight,
        fontFamily = Typography4.defaultFontFamily,
        letterSpacing = TextUnit(Typography4.bodyLargeTracking),
        lineHeight = TextUnit(Typography4.headlineSmallSize)
    )
    /**
     * Font size and line height come from two different Typography4 constants, so changing one
     * does not change the other.
     */
    val labelMedium: TextStyle = DefaultTextStyle.copy(
        fontSize = TextUnit(Typography4.titleSmallSize),
        fontWeight = Typography4.mediumWeight,
        fontFamily = Typography4.secondaryFontFamily,
        letterSpacing = TextUnit(Typography4.titleSmallTracking),
        lineHeight = TextUnit(Typography4.titleLargeSize)
    )
    val headlineSmall: TextStyle = DefaultTextStyle.copy(
        fontSize = TextUnit(Typography4.bodySmallSize),
        fontWeight = Typography4.emphasisWeight,
        fontFamily = Typography4.tertiaryFontFamily,
        letterSpacing = TextUnit(Typography4.bodySmallTracking),
        lineHeight = TextUnit(Typography4.bodyMediumSize)
    )
    /**
     * The values come from Typography4's display group even though this style is named as a title,
     * so a style's real look is set by the Typography4 constants, not by the property name.
     */
    val titleLarge: TextStyle = DefaultTextStyle.copy(
        fontSize = TextUnit(Typography4.displayLargeSize),
        fontWeight = Typography4.boldWeight,
        fontFamily = Typography4.plainFontFamily,
        letterSpacing = TextUnit(Typography4.displayLargeTracking),
        lineHeight = TextUnit(Typography4.displayHugeSize)
    )
    val titleMedium: TextStyle = DefaultTextStyle.copy(
        fontSize = TextUnit(Typography4.displaySmallSize),
        fontWeight = Typography4.displayWeight,
        fontFamily = Typography4.monoFontFamily,
        letterSpacing = TextUnit(Typography4.displayMediumTracking),
        lineHeight = TextUnit(Typography4.displayMediumSize)
    )
    /**
     * This style's weight and font family come from separate Typography4 entries, so either can be
     * changed without touching the rest of the style.
     */
    val titleSmall: TextStyle = DefaultTextStyle.copy(
        fontSize = TextUnit(Typography4.headlineMediumSize),
        fontWeight = Typography4.thinWeight,
        fontFamily = Typography4.symbolFontFamily,
        letterSpacing = TextUnit(Typography4.headlineLargeTracking),
        lineHeight = TextUnit(Typography4.headlineLargeSize)
    )
    val bodyLarge: TextStyle = DefaultTextStyle.copy(
        fontSize = TextUnit(Typography4.headlineLargeAltSize),
        fontWeight = Typography4.mediumAltWeight,
        fontFamily = Typography4.accentFontFamily,
        letterSpacing = TextUnit(Typography4.headlineLargeAltTracking),
        lineHeight = TextUnit(Typography4.titleHugeSize)
    )
    /**
     * This style uses only alt-named constants for its weight, family, tracking and line height,
     * but its font size does not come from the same headline constant as its tracking.
     */
    val bodyMedium: TextStyle = DefaultTextStyle.copy(
        fontSize = TextUnit(Typography4.headlineSmallAltSize),
        fontWeight = Typography4.boldAltWeight,
        fontFamily = Typography4.altFontFamily,
        letterSpacing = TextUnit(Typography4.headlineMediumAltTracking),
        lineHeight = TextUnit(Typography4.titleHugeAltSize)
    )
    val bodySmall: TextStyle = DefaultTextStyle.copy(
        fontSize = TextUnit(Typography4.labelLargeSize),
        fontWeight = Typography4.semiboldAltWeight,
        fontFamily = Typography4.symbolAltFontFamily,
        letterSpacing = TextUnit(Typography4.labelLargeTracking),
        lineHeight = TextUnit(Typography4.labelHugeSize)
    )
    val labelLarge: TextStyle = DefaultTextStyle.copy(
        fontSize = TextUnit(Typography4.labelSmallSize),
        fontWeight = Typography4.mediumLabelWeight,
        fontFamily = Typography4.roundedFontFamily,
        letterSpacing = TextUnit(Typography4.labelSmallTracking),
        lineHeight = TextUnit(Typography4.labelMediumSize)
    )
    /**
     * Line height reads captionSmallSize while font size reads captionLargeSize, so the line
     * height is a separate constant from the font size.
     */
    val caption: TextStyle = DefaultTextStyle.copy(
        fontSize = TextUnit(Typography4.captionLargeSize),
        fontWeight = Typography4.captionWeight,
        fontFamily = Typography4.codeFontFamily,
        letterSpacing = TextUnit(Typography4.captionSmallTracking),
        lineHeight = TextUnit(Typography4.captionSmallSize)
    )
    val labelSmall: TextStyle = DefaultTextStyle.copy(
        fontSize = TextUnit(Typography4.overlineSmallSize),
        fontWeight = Typography4.overlineWeight,
        fontFamily = Typography4.captionFontFamily,
        letterSpacing = TextUnit(Typography4.overlineTracking),
        lineHeight = TextUnit(Typography4.overlineLargeSize)
    )
    val displayLarge: TextStyle = DefaultTextStyle.copy(
        fontSize = TextUnit(Typography4.subtitleSmallSize),
        fontWeight = Typography4.subtitleWeight,
        fontFamily = Typography4.overlineFontFamily,
        letterSpacing = TextUnit(Typography4.subtitleSmallTracking),
        lineHeight = TextUnit(Typography4.subtitleLargeSize)
    )
    /**
     * The line height comes from a subtitle constant, not a menu one, so changes to the subtitle
     * sizes in Typography4 also affect this style.
     */
    val displayMedium: TextStyle = DefaultTextStyle.copy(
        fontSize = TextUnit(Typography4.menuSmallSize),
        fontWeight = Typography4.menuWeight,
        fontFamily = Typography4.subtitleFontFamily,
        letterSpacing = TextUnit(Typography4.menuSmallTracking),
        lineHeight = TextUnit(Typography4.subtitleMediumSize)
    )
    /**
     * Font size and line height use two distinct tooltip constants, tooltipAltSize and
     * tooltipSize, so they can be adjusted independently.
     */
    val tooltip: TextStyle = DefaultTextStyle.copy(
        fontSize = TextUnit(Typography4.tooltipAltSize),
        fontWeight = Typography4.tooltipWeight,
        fontFamily = Typography4.menuFontFamily,
        letterSpacing = TextUnit(Typography4.tooltipTracking),
        lineHeight = TextUnit(Typography4.tooltipSize)
    )
}
