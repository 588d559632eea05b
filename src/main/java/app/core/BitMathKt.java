/*
 * Static integer helpers for growing, reducing and masking capacities, plus a shared empty
 * MutableScatterSet.
 */
package app.core;

public abstract class BitMathKt {
    public static final long[] MASKS = new long[]{-9187201950435737345L, -1};
    public static final androidx.collection.MutableScatterSet EMPTY = new androidx.collection.MutableScatterSet(0);

    public static final int nextCapacity(int currentCapacity) {
        return (currentCapacity == 7 ? 8 : BuildHelpers.scaledOffset(currentCapacity, 1, 7, currentCapacity));
    }

    public static final int highestOneBitMask(int value) {
        // Sets every bit up to the highest set bit: value 5 has 29 leading zeros, so -1 >>> 29
        // gives 7; zero or negative input gives 0.
        return (value > 0 ? -1 >>> Integer.numberOfLeadingZeros(value) : 0);
    }

    public static final int reduceSize(int capacity) {
        // Capacity 7 gives 6, since 7 - 7/8 would stay 7; capacity 15 gives 15 - 1 = 14.
        return capacity == 7 ? 6 : capacity - capacity / 8;
    }

    public static final int growCapacity(int currentCapacity) {
        return currentCapacity == 0 ? 6 : currentCapacity * 2 + 1;
    }
}
