/*
 * Holds one settings row: a title, a subtitle, an icon, a click action and whether an arrow is
 * shown. SubSettings adds an optional logo resource and always shows the arrow. Equality, hashing
 * and text output cover the five base fields only.
 */
package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public class SettingsItem {
    public final String title;
    public final String subtitle;
    public final ImageVector icon;
    public final Function0 onClick;
    public final boolean showArrow;

    public SettingsItem(String title, String subtitle, ImageVector icon, Function0 onClick) {
        // Takes title first instead of icon first, and defaults showArrow to true.
        this(icon, title, subtitle, onClick, true);
    }

    public SettingsItem(ImageVector icon, String title, String subtitle, Function0 onClick, boolean showArrow) {
        // Calling getClass on icon and onClick throws NullPointerException if either is null;
        // title and subtitle are not checked here.
        icon.getClass();
        onClick.getClass();

        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.onClick = onClick;
        this.showArrow = showArrow;
    }

    /**
     * An item that opens a sub-page: the card shows the drawable [logoRes] (when set) in place of
     * the icon and an arrow at the end.
     */
    public static final class SubSettings extends SettingsItem {
        public final Integer logoRes;

        public SubSettings(ImageVector icon, String title, String subtitle, Function0 onClick, Integer logoRes) {
            super(icon, title, subtitle, onClick, true);
            this.logoRes = logoRes;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The instanceof test lets a SubSettings equal a plain SettingsItem with the same five
        // fields, because logoRes is never compared.
        if (!(other instanceof SettingsItem)) return false;
        SettingsItem that = (SettingsItem) other;
        return Intrinsics.areEqual(this.title, that.title) &&
               Intrinsics.areEqual(this.subtitle, that.subtitle) &&
               Intrinsics.areEqual(this.icon, that.icon) &&
               Intrinsics.areEqual(this.onClick, that.onClick) &&
               this.showArrow == that.showArrow;
    }

    @Override
    public int hashCode() {
        // A null title throws here, while a null subtitle adds 0.
        int result = title.hashCode();
        result = 31 * result + (subtitle == null ? 0 : subtitle.hashCode());
        result = 31 * result + icon.hashCode();
        result = 31 * result + onClick.hashCode();
        result = 31 * result + Boolean.hashCode(showArrow);
        return result;
    }

    @Override
    public String toString() {
        return BuildHelpers.appendBoolean(
                BuildHelpers.buildFive("SettingsItem(title=", title,
                                      ", subtitle=", subtitle, ", icon=").append(icon)
                        .append(", onClick=").append(onClick).append(", showArrow="),
                showArrow, ")");
    }
}
