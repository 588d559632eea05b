/*
 * Wraps a platform DisplayCutout so its safe insets can be read as an androidx Insets value, with
 * equality, hashing and the string form passed on to the wrapped cutout.
 */
package app.core;

import android.os.Build;
import android.view.DisplayCutout;

public final class DisplayCutoutCompat {
    public final DisplayCutout cutout;

    public DisplayCutoutCompat(DisplayCutout displayCutout) {
        this.cutout = displayCutout;
    }

    public final androidx.core.graphics.Insets getSafeInsets() {
        // On API level 30 and above the four safe-inset getters are read in left, top, right,
        // bottom order; below that, NONE (all zero) is returned even when a cutout is present.
        if (Build.VERSION.SDK_INT >= 30) {
            return androidx.core.graphics.Insets.of(this.cutout.getSafeInsetLeft(), this.cutout.getSafeInsetTop(),
                    this.cutout.getSafeInsetRight(), this.cutout.getSafeInsetBottom());
        }
        return androidx.core.graphics.Insets.NONE;
    }

    @Override
    public final int hashCode() {
        return this.cutout.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Only another DisplayCutoutCompat can be equal, and then only if the two wrapped
            // cutouts are equal.
            if (obj != null && DisplayCutoutCompat.class == obj.getClass()) {
                return this.cutout.equals(((DisplayCutoutCompat) obj).cutout);
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "DisplayCutoutCompat{" + this.cutout + "}";
    }
}
