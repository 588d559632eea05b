package app.core

import androidx.compose.ui.graphics.Color

/**
 * The app's colour tokens on its dark background.
 *
 * The Material roles (primary ... scrim) are the dark-theme tokens of the androidx.tv:tv-material
 * 1.0.0 library (androidx.tv.material3.tokens.ColorDarkTokens over its PaletteTokens), read by
 * AppColors.createColorScheme, a copy of that library's androidx.tv.material3.darkColorScheme.
 * Java reads them as long through the getter names (ColorTokens.primary()).
 *
 * The other members are the app's own colours: near-white and grey text, one teal accent, dark grey
 * surfaces and red for destructive actions.
 */
object ColorTokens {
    // Material roles: androidx.tv.material3.tokens.ColorDarkTokens (palette token in the comment).
    @JvmStatic @get:JvmName("primary") val primary: Color = Color(0xFFD0BCFF) // Primary80
    @JvmStatic @get:JvmName("onPrimary") val onPrimary: Color = Color(0xFF381E72) // Primary20
    @JvmStatic @get:JvmName("primaryContainer") val primaryContainer: Color = Color(0xFF4F378B) // Primary30
    @JvmStatic @get:JvmName("onPrimaryContainer") val onPrimaryContainer: Color = Color(0xFFEADDFF) // Primary90
    @JvmStatic @get:JvmName("inversePrimary") val inversePrimary: Color = Color(0xFF6750A4) // Primary40
    @JvmStatic @get:JvmName("secondary") val secondary: Color = Color(0xFFCCC2DC) // Secondary80
    @JvmStatic @get:JvmName("onSecondary") val onSecondary: Color = Color(0xFF332D41) // Secondary20
    @JvmStatic @get:JvmName("secondaryContainer") val secondaryContainer: Color = Color(0xFF4A4458) // Secondary30
    @JvmStatic @get:JvmName("onSecondaryContainer") val onSecondaryContainer: Color = Color(0xFFE8DEF8) // Secondary90
    @JvmStatic @get:JvmName("tertiary") val tertiary: Color = Color(0xFFEFB8C8) // Tertiary80
    @JvmStatic @get:JvmName("onTertiary") val onTertiary: Color = Color(0xFF492532) // Tertiary20
    @JvmStatic @get:JvmName("tertiaryContainer") val tertiaryContainer: Color = Color(0xFF633B48) // Tertiary30
    @JvmStatic @get:JvmName("onTertiaryContainer") val onTertiaryContainer: Color = Color(0xFFFFD8E4) // Tertiary90
    @JvmStatic @get:JvmName("background") val background: Color = Color(0xFF1C1B1F) // Neutral10
    @JvmStatic @get:JvmName("onBackground") val onBackground: Color = Color(0xFFE6E1E5) // Neutral90
    @JvmStatic @get:JvmName("surface") val surface: Color = Color(0xFF1C1B1F) // Neutral10
    @JvmStatic @get:JvmName("onSurface") val onSurface: Color = Color(0xFFE6E1E5) // Neutral90
    @JvmStatic @get:JvmName("surfaceVariant") val surfaceVariant: Color = Color(0xFF49454F) // NeutralVariant30
    @JvmStatic @get:JvmName("onSurfaceVariant") val onSurfaceVariant: Color = Color(0xFFCAC4D0) // NeutralVariant80
    @JvmStatic @get:JvmName("inverseSurface") val inverseSurface: Color = Color(0xFFE6E1E5) // Neutral90
    @JvmStatic @get:JvmName("inverseOnSurface") val inverseOnSurface: Color = Color(0xFF313033) // Neutral20
    @JvmStatic @get:JvmName("error") val error: Color = Color(0xFFF2B8B5) // Error80
    @JvmStatic @get:JvmName("onError") val onError: Color = Color(0xFF601410) // Error20
    @JvmStatic @get:JvmName("errorContainer") val errorContainer: Color = Color(0xFF8C1D18) // Error30
    @JvmStatic @get:JvmName("onErrorContainer") val onErrorContainer: Color = Color(0xFFF9DEDC) // Error90
    // The library's Border and BorderVariant (Material's outline roles).
    @JvmStatic @get:JvmName("outline") val outline: Color = Color(0xFF938F99) // NeutralVariant60
    @JvmStatic @get:JvmName("outlineVariant") val outlineVariant: Color = Color(0xFF49454F) // NeutralVariant30
    @JvmStatic @get:JvmName("scrim") val scrim: Color = Color(0xFF000000) // Neutral0

    // App colours.
    val textPrimary: Color = Color(0xFFF5F5F5)
    val textSecondary: Color = Color(0xFFB0B0B0)
    val accent: Color = Color(0xFF26A69A)
    val active: Color = Color(0xFFD0D0D0)
    val inactive: Color = Color(0xFF7A7A7A)
    val danger: Color = Color(0xFFE57373)
    val cardBackground: Color = Color(0xFF262626)
    val surfaceHighlight: Color = Color(0xFF333333)
    val progressTrack: Color = Color(0xFF424242)
    val PanelBackground: Color = Color(0xFF1A1A1A)
}
