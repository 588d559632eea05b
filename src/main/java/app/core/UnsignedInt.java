/*
 * Comparable wrapper treating a 32-bit int as unsigned: ordering and text follow the unsigned
 * value, while equality and hashing use the raw bits.
 */
package app.core;


import kotlin.jvm.internal.Intrinsics;

public final class UnsignedInt implements Comparable {
    public final int value;

    public UnsignedInt(int i) {
        this.value = i;
    }

    @Override
    public final int compareTo(Object obj) {
        // Throws ClassCastException for a non-UnsignedInt argument. Example: -1 flips to
        // Integer.MAX_VALUE and 1 to MIN_VALUE+1, so -1 sorts after 1.
        int i = ((UnsignedInt) obj).value;
        // Flipping the sign bit makes a signed compare order the values as unsigned.
        return Intrinsics.compare(this.value ^ Integer.MIN_VALUE, i ^ Integer.MIN_VALUE);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof UnsignedInt) && this.value == ((UnsignedInt) obj).value) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // Widening and masking to long gives the unsigned text, e.g. -1 prints as 4294967295.
        return String.valueOf(this.value & 4294967295L);
    }
}
