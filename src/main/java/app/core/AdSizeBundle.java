/*
 * Immutable width, height and fluid-height flag, serialized by Gson under snake-case keys, with
 * equality over all three fields.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

public final class AdSizeBundle {
    @SerializedName("height")
    public final int height;
    @SerializedName("is_fluid_height")
    public final boolean isFluid;
    @SerializedName("width")
    public final int width;

    /**
     * Arguments come in width, height, fluid order, and no range check is made, so zero or
     * negative sizes are stored as given.
     */
    public AdSizeBundle(int i, int i2, boolean z) {
        this.width = i;
        this.height = i2;
        this.isFluid = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdSizeBundle)) {
            return false;
        }
        AdSizeBundle adSizeBundle = (AdSizeBundle) obj;
        if (this.width != adSizeBundle.width) {
            return false;
        }
        if (this.height != adSizeBundle.height) {
            return false;
        }
        return this.isFluid == adSizeBundle.isFluid;
    }

    @Override
    public final int hashCode() {
        // Width is hashed first and scaled by 31, then folded with height by combineHash; a fluid
        // size adds 1, so sizes that differ only in fluidity hash one apart.
        int hash = CronetWebViewCompat.combineHash(this.height, Integer.hashCode(this.width) * 31);
        boolean z = this.isFluid;
        int i = z ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        return hash + i;
    }

    @Override
    public final String toString() {
        int i = this.width;
        int i2 = this.height;
        boolean z = this.isFluid;
        return "AdSizeBundle(width=" + i + ", height=" + i2 + ", isFluid=" + z + ")";
    }
}
