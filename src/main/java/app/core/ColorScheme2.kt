package app.core

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

/**
 * Copy of androidx.tv.material3.ColorScheme (tv-material 1.0.0): the 29 colour roles of a TV
 * Material theme, built by AppColors.createColorScheme (a copy of that library's darkColorScheme)
 * and read through AppColors.LocalRenderConfig. Java reads each role as long through its getter
 * name (scheme.surface()).
 */
@Stable
class ColorScheme2(
    @get:JvmName("primary") val primary: Color,
    @get:JvmName("onPrimary") val onPrimary: Color,
    @get:JvmName("primaryContainer") val primaryContainer: Color,
    @get:JvmName("onPrimaryContainer") val onPrimaryContainer: Color,
    @get:JvmName("inversePrimary") val inversePrimary: Color,
    @get:JvmName("secondary") val secondary: Color,
    @get:JvmName("onSecondary") val onSecondary: Color,
    @get:JvmName("secondaryContainer") val secondaryContainer: Color,
    @get:JvmName("onSecondaryContainer") val onSecondaryContainer: Color,
    @get:JvmName("tertiary") val tertiary: Color,
    @get:JvmName("onTertiary") val onTertiary: Color,
    @get:JvmName("tertiaryContainer") val tertiaryContainer: Color,
    @get:JvmName("onTertiaryContainer") val onTertiaryContainer: Color,
    @get:JvmName("background") val background: Color,
    @get:JvmName("onBackground") val onBackground: Color,
    @get:JvmName("surface") val surface: Color,
    @get:JvmName("onSurface") val onSurface: Color,
    @get:JvmName("surfaceVariant") val surfaceVariant: Color,
    @get:JvmName("onSurfaceVariant") val onSurfaceVariant: Color,
    @get:JvmName("surfaceTint") val surfaceTint: Color,
    @get:JvmName("inverseSurface") val inverseSurface: Color,
    @get:JvmName("inverseOnSurface") val inverseOnSurface: Color,
    @get:JvmName("error") val error: Color,
    @get:JvmName("onError") val onError: Color,
    @get:JvmName("errorContainer") val errorContainer: Color,
    @get:JvmName("onErrorContainer") val onErrorContainer: Color,
    @get:JvmName("border") val border: Color,
    @get:JvmName("borderVariant") val borderVariant: Color,
    @get:JvmName("scrim") val scrim: Color,
) {
    companion object {
        /** Java-callable constructor: Java cannot call a constructor that takes Color values. */
        @JvmStatic
        @JvmName("create")
        fun create(
            primary: Color,
            onPrimary: Color,
            primaryContainer: Color,
            onPrimaryContainer: Color,
            inversePrimary: Color,
            secondary: Color,
            onSecondary: Color,
            secondaryContainer: Color,
            onSecondaryContainer: Color,
            tertiary: Color,
            onTertiary: Color,
            tertiaryContainer: Color,
            onTertiaryContainer: Color,
            background: Color,
            onBackground: Color,
            surface: Color,
            onSurface: Color,
            surfaceVariant: Color,
            onSurfaceVariant: Color,
            surfaceTint: Color,
            inverseSurface: Color,
            inverseOnSurface: Color,
            error: Color,
            onError: Color,
            errorContainer: Color,
            onErrorContainer: Color,
            border: Color,
            borderVariant: Color,
            scrim: Color,
        ): ColorScheme2 = ColorScheme2(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, border, borderVariant, scrim)
    }
}
