package app.core

import androidx.compose.ui.text.TextStyle

/**
 * Text styles derived from the shared base style, each with its own font size,
 * weight, font family, letter spacing and line height.
 */
object Typography3 {
    /**
     * Every style is built once, on first access to Typography3, by copying the shared base style.
     * Attributes not set here keep the base values, and the base itself is not changed.
     */
    val headlineLarge: TextStyle = DefaultTextStyles.base.copy(
        fontSize = Typography4.bodyLargeSize,
        fontWeight = Typography4.regularWeight,
        fontFamily = Typography4.defaultFontFamily,
        letterSpacing = Typography4.bodyLargeTracking,
        lineHeight = Typography4.headlineLargeLineHeight
    )
    /**
     * Line height is taken from a font size token, so changing titleLargeSize also changes this
     * style's line spacing.
     */
    val labelMedium: TextStyle = DefaultTextStyles.base.copy(
        fontSize = Typography4.titleSmallSize,
        fontWeight = Typography4.mediumWeight,
        fontFamily = Typography4.secondaryFontFamily,
        letterSpacing = Typography4.titleSmallTracking,
        lineHeight = Typography4.titleLargeSize
    )
    /**
     * Line height follows bodyMediumSize while the font size comes from bodySmallSize, so editing
     * either token changes this style.
     */
    val headlineSmall: TextStyle = DefaultTextStyles.base.copy(
        fontSize = Typography4.bodySmallSize,
        fontWeight = Typography4.semiboldWeight,
        fontFamily = Typography4.displayFontFamily,
        letterSpacing = Typography4.bodySmallTracking,
        lineHeight = Typography4.bodyMediumSize
    )
    val titleLarge: TextStyle = DefaultTextStyles.base.copy(
        fontSize = Typography4.displayLargeSize,
        fontWeight = Typography4.boldWeight,
        fontFamily = Typography4.plainFontFamily,
        letterSpacing = Typography4.displayLargeTracking,
        lineHeight = Typography4.displayHugeSize
    )
    val titleMedium: TextStyle = DefaultTextStyles.base.copy(
        fontSize = Typography4.displaySmallSize,
        fontWeight = Typography4.titleMediumWeight,
        fontFamily = Typography4.monoFontFamily,
        letterSpacing = Typography4.displayMediumTracking,
        lineHeight = Typography4.displayMediumSize
    )
    /**
     * Line height follows headlineLargeSize, so editing that size shifts this style as well.
     */
    val titleSmall: TextStyle = DefaultTextStyles.base.copy(
        fontSize = Typography4.symbolSize,
        fontWeight = Typography4.thinWeight,
        fontFamily = Typography4.symbolFontFamily,
        letterSpacing = Typography4.headlineLargeTracking,
        lineHeight = Typography4.headlineLargeSize
    )
    val bodyLarge: TextStyle = DefaultTextStyles.base.copy(
        fontSize = Typography4.headlineLargeAltSize,
        fontWeight = Typography4.mediumAltWeight,
        fontFamily = Typography4.accentFontFamily,
        letterSpacing = Typography4.headlineLargeAltTracking,
        lineHeight = Typography4.titleHugeSize
    )
    val bodyMedium: TextStyle = DefaultTextStyles.base.copy(
        fontSize = Typography4.bodyMediumAltSize,
        fontWeight = Typography4.boldAltWeight,
        fontFamily = Typography4.altFontFamily,
        letterSpacing = Typography4.headlineMediumAltTracking,
        lineHeight = Typography4.titleHugeAltSize
    )
    val bodySmall: TextStyle = DefaultTextStyles.base.copy(
        fontSize = Typography4.labelLargeSize,
        fontWeight = Typography4.semiboldAltWeight,
        fontFamily = Typography4.symbolAltFontFamily,
        letterSpacing = Typography4.labelLargeTracking,
        lineHeight = Typography4.labelHugeSize
    )
    val labelLarge: TextStyle = DefaultTextStyles.base.copy(
        fontSize = Typography4.labelSmallSize,
        fontWeight = Typography4.mediumLabelWeight,
        fontFamily = Typography4.roundedFontFamily,
        letterSpacing = Typography4.labelSmallTracking,
        lineHeight = Typography4.labelMediumSize
    )
    /**
     * Line height follows captionSmallSize while font size uses captionLargeSize, so changing
     * either size token changes this style.
     */
    val caption: TextStyle = DefaultTextStyles.base.copy(
        fontSize = Typography4.captionLargeSize,
        fontWeight = Typography4.captionWeight,
        fontFamily = Typography4.codeFontFamily,
        letterSpacing = Typography4.captionSmallTracking,
        lineHeight = Typography4.captionSmallSize
    )
    val labelSmall: TextStyle = DefaultTextStyles.base.copy(
        fontSize = Typography4.overlineSmallSize,
        fontWeight = Typography4.overlineWeight,
        fontFamily = Typography4.captionFontFamily,
        letterSpacing = Typography4.labelSmallAltTracking,
        lineHeight = Typography4.overlineLargeSize
    )
    val displayLarge: TextStyle = DefaultTextStyles.base.copy(
        fontSize = Typography4.subtitleSmallSize,
        fontWeight = Typography4.subtitleWeight,
        fontFamily = Typography4.overlineFontFamily,
        letterSpacing = Typography4.subtitleSmallTracking,
        lineHeight = Typography4.subtitleLargeSize
    )
    /**
     * Unlike most styles here, line height uses a dedicated line-height token instead of a font
     * size.
     */
    val displayMedium: TextStyle = DefaultTextStyles.base.copy(
        fontSize = Typography4.menuSmallSize,
        fontWeight = Typography4.menuWeight,
        fontFamily = Typography4.subtitleFontFamily,
        letterSpacing = Typography4.menuSmallTracking,
        lineHeight = Typography4.menuSmallLineHeight
    )
    /**
     * Font size and line height read two separate tooltip tokens, tooltipFontSize and tooltipSize,
     * so editing one does not move the other.
     */
    val tooltip: TextStyle = DefaultTextStyles.base.copy(
        fontSize = Typography4.tooltipFontSize,
        fontWeight = Typography4.tooltipWeight,
        fontFamily = Typography4.menuFontFamily,
        letterSpacing = Typography4.tooltipTracking,
        lineHeight = Typography4.tooltipSize
    )
}
