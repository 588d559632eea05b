/*
 * Groups a tint list, a configuration and a theme identity into one immutable value, keeping only
 * the theme's hash and not the theme itself.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ThemedResourceKey {
    public final ColorStateList tint;
    public final Configuration configuration;
    public final int themeHash;

    public ThemedResourceKey(ColorStateList colorStateList, Configuration configuration, Resources.Theme theme) {
        this.tint = colorStateList;
        this.configuration = configuration;
        // A null theme is recorded as 0.
        this.themeHash = theme == null ? 0 : theme.hashCode();
    }
}
