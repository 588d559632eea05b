/*
 * Resolves a font request whose URI uses the systemfont scheme to an installed system font, using
 * the URI authority as the family name. It creates a typeface for that family, rejects it when it
 * equals the default typeface, takes its primary font, and applies any variation settings from the
 * request. Each case that cannot be resolved returns null.
 */
package app.core;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Objects;

public final class SystemFontLoader extends androidx.core.graphics.TypefaceCompatApi29Impl {
    public SystemFontLoader() {
    }

    @Override
    public final Font getFontFromSystemFont(androidx.core.provider.FontsContractCompat.FontInfo request) {
        Uri uri = request.getUri();
        String uriAuthority =
            Objects.equals(uri.getScheme(), "systemfont")
                ? uri.getAuthority()
                : null;
        String variation = request.getVariationSettings();
        if (uriAuthority != null) {
            Typeface fontName = Typeface.create(uriAuthority, 0);

            // Both typefaces use style 0, so the comparison below differs only in family.
            Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);

            // A family that resolves to the default typeface is not installed.
            if (fontName == null || fontName.equals(defaultTypeface)) {
                fontName = null;
            }
            if (fontName != null) {
                Font font = androidx.core.graphics.TypefaceCompat.guessPrimaryFont(fontName);
                if (font != null) {
                    // With no variation settings the primary font is returned unchanged. Otherwise
                    // a copy is built with the settings applied, and an IOException from build
                    // gives null.
                    if (TextUtils.isEmpty(variation)) {
                        return font;
                    }
                    try {
                        return new Font.Builder(font).setFontVariationSettings(variation).build();
                    } catch (IOException e) {
                        return null;
                    }
                }
            }
        }

        return null;
    }
}
