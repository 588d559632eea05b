/*
 * Builds a shared zero-length float array, EMPTY_FLOATS, once when the class loads, after sizing
 * and marking a group table of longs.
 */
package app.core;

import java.util.Arrays;

public abstract class FloatSetDefaults {

    public static final float[] EMPTY_FLOATS;

    static {
        long[] MASKS = BitMathKt.MASKS;
        int idx = BitMathKt.nextCapacity(0);

        int capacity = 0;
        if (idx > 0) {
            // A positive index is widened with highestOneBitMask and floored at 7, so the smallest
            // non-zero capacity is 7.
            capacity = Math.max(7, BitMathKt.highestOneBitMask(idx));
        }
        long[] groups;
        if (capacity == 0) {
            groups = MASKS;
        } else {
            // For capacity 7, (7 + 15) & ~7 is 16, and 16 >> 3 gives two longs.
            long[] filled = new long[(capacity + 15 & ~7) >> 3];
            groups = filled;
            Arrays.fill(filled, 0, filled.length, -9187201950435737472L);
        }

        int slot = capacity >> 3;

        long shift = capacity & 7;
        // Sets the byte at position capacity to 0xFF; for capacity 7, slot 0 and shift 7 select
        // bits 56 to 63.
        groups[slot] = (groups[slot] & ~(0xFFL << (int) (shift << 3))) | (0xFFL << (int) (shift << 3));
        float[] values = new float[capacity];
        EMPTY_FLOATS = new float[0];
    }
}
