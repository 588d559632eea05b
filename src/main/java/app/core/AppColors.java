/*
 * Builds a full color scheme in which only primary, secondary and tertiary can come from the
 * caller, and exposes a static composition local whose default value is an AppDefaultsFactory.
 * createColorScheme applies the defaults mask to the three caller colors, fills every other role
 * from ColorTokens, and passes them all by position to ColorScheme2.create, so the argument order
 * there decides which value lands in which role.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class AppColors {
    /**
     * A static composition local does not track individual reads, so providing a new value
     * recomposes the whole subtree below the provider; the default here is built with byte 8.
     */
    public static final ProvidableCompositionLocal LocalRenderConfig = CompositionLocalKt.staticCompositionLocalOf(new AppDefaultsFactory((byte) 8));

    // Bits 0, 5 and 9 of defaultsMask replace primary, secondary and tertiary with the token defaults.
    public static ColorScheme2 createColorScheme(long primary, long secondary, long tertiary, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            primary = ColorTokens.primary();
        }
        // From here on every role is read from ColorTokens whatever the mask says; only the three
        // caller colors can be overridden.
        long onPrimary = ColorTokens.onPrimary();
        long primaryContainer = ColorTokens.primaryContainer();
        long onPrimaryContainer = ColorTokens.onPrimaryContainer();
        long inversePrimary = ColorTokens.inversePrimary();
        // For example, a mask of 0x21 sets bits 0 and 5, so primary and secondary become token
        // defaults while the caller's tertiary is kept.
        long secondaryColor = (defaultsMask & 0x20) != 0 ? ColorTokens.secondary() : secondary;
        long onSecondary = ColorTokens.onSecondary();
        long secondaryContainer = ColorTokens.secondaryContainer();
        long onSecondaryContainer = ColorTokens.onSecondaryContainer();
        long tertiaryColor = (defaultsMask & 0x200) != 0 ? ColorTokens.tertiary() : tertiary;
        long onTertiary = ColorTokens.onTertiary();
        long tertiaryContainer = ColorTokens.tertiaryContainer();
        long onTertiaryContainer = ColorTokens.onTertiaryContainer();
        long background = ColorTokens.background();
        long onBackground = ColorTokens.onBackground();
        long surface = ColorTokens.surface();
        long onSurface = ColorTokens.onSurface();
        long surfaceVariant = ColorTokens.surfaceVariant();
        long onSurfaceVariant = ColorTokens.onSurfaceVariant();
        long inverseSurface = ColorTokens.inverseSurface();
        long inverseOnSurface = ColorTokens.inverseOnSurface();
        long error = ColorTokens.error();
        long onError = ColorTokens.onError();
        long errorContainer = ColorTokens.errorContainer();
        long onErrorContainer = ColorTokens.onErrorContainer();
        long outline = ColorTokens.outline();
        long outlineVariant = ColorTokens.outlineVariant();
        long scrim = ColorTokens.scrim();
        // The primary color is passed a second time as the surface tint.
        return ColorScheme2.create(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondaryColor, onSecondary, secondaryContainer, onSecondaryContainer, tertiaryColor, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, primary, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim);
    }
}
