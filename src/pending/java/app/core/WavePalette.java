package app.core;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

/**
 * Four Compose colors held as packed longs, so the palette stores them without boxing.
 */
public final class WavePalette {
    /**
     * Shared preset built from fixed ARGB values.
     */
    public static final WavePalette DEFAULT = new WavePalette(
            ColorKt.Color(4290758872L),
            ColorKt.Color(4292666606L),
            ColorKt.Color(4294112762L),
            ColorKt.Color(4282009176L)
    );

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
        // Colors are compared by their packed value, field by field in declaration order.
        if (!Color.equals_impl0(low, other.low)) {
            return false;
        }
        if (!Color.equals_impl0(mid, other.mid)) {
            return false;
        }
        if (!Color.equals_impl0(high, other.high)) {
            return false;
        }
        return Color.equals_impl0(glow, other.glow);
    }

    @Override
    public final int hashCode() {
        // Combines the four colors in the same order as equals, multiplying by 31 at each step, so
        // equal palettes hash alike.
        int hash = Color.hashCode_impl(low) * 31;
        int midHash = ComposeSpacing.combineLongHash(this.mid, hash, 31);
        int highHash = ComposeSpacing.combineLongHash(high, midHash, 31);
        return Color.hashCode_impl(glow) + highHash;
    }

    @Override
    public final String toString() {
        String lowText = Color.toString_impl(low);
        String midText = Color.toString_impl(mid);
        String highText = Color.toString_impl(high);
        String glowText = Color.toString_impl(glow);
        return BuildHelpers.buildFive(BuildHelpers.beginFive("WavePalette(low=",
                lowText, ", mid=", midText, ", high="),
                highText, ", glow=", glowText, ")");
    }
}
