/*
 * Holds four Compose colors, named low, mid, high and glow, as packed long values. It provides a
 * shared DEFAULT instance, field-by-field equality, a hash over all four colors and a toString
 * that renders each color through colorToString.
 */
package app.core;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

public final class WavePalette {
    /**
     * The shared default palette, built by passing four fixed values through ColorKt.Color.
     */
    public static final WavePalette DEFAULT = new WavePalette(
            ColorKt.Color(4290758872L),
            ColorKt.Color(4292666606L),
            ColorKt.Color(4294112762L),
            ColorKt.Color(4282009176L)
    );

    /**
     * Each field holds the packed long form of a Compose Color, which is why equals compares the
     * fields with plain ==.
     */
    public final long low;
    public final long mid;
    public final long high;
    public final long glow;

    public WavePalette(long low, long mid, long high, long glow) {
        this.low = low;
        this.mid = mid;
        this.high = high;
        this.glow = glow;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WavePalette)) {
            return false;
        }
        WavePalette other = (WavePalette) o;
        if (!(low == other.low)) {
            return false;
        }
        if (!(mid == other.mid)) {
            return false;
        }
        if (!(high == other.high)) {
            return false;
        }
        return (glow == other.glow);
    }

    @Override
    public final int hashCode() {
        // low seeds the chain and is multiplied by 31. ComposeSpacing.hashColorCombine then folds
        // in mid and high, each with multiplier 31. glow's hash is added last without being
        // multiplied.
        int hash = Long.hashCode(low) * 31;
        int midHash = ComposeSpacing.hashColorCombine(this.mid, hash, 31);
        int highHash = ComposeSpacing.hashColorCombine(high, midHash, 31);
        return Long.hashCode(glow) + highHash;
    }

    @Override
    public final String toString() {
        // Each packed long is converted with ComposeValuesKt.colorToString before the five-part
        // assembly, so the raw longs are never printed directly.
        String lowText = ComposeValuesKt.colorToString(low);
        String midText = ComposeValuesKt.colorToString(mid);
        String highText = ComposeValuesKt.colorToString(high);
        String glowText = ComposeValuesKt.colorToString(glow);
        return BuildHelpers.buildFive(BuildHelpers.beginFive("WavePalette(low=",
                lowText, ", mid=", midText, ", high="),
                highText, ", glow=", glowText, ")");
    }
}
