/*
 * Two ints packed into one long and wrapped in a value type. Equality, hashing and the "(high,
 * low)" text all work on that long.
 */
package app.core;

public final class IntPair {
    public final long packed;

    public IntPair(long packed) {
        this.packed = packed;
    }

    // First value goes into the high 32 bits, second into the low 32 bits.
    public static long pack(int high, int low) {
        // Masking low stops sign extension. pack(1, -1) gives 0x00000001FFFFFFFF, not all ones,
        // which would overwrite the high half.
        return low & 0xFFFFFFFFL | (long) high << 32;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntPair) {
            return this.packed == ((IntPair) obj).packed;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("(");
        // The shift and the int casts undo pack and keep both signs, so pack(1, -1) prints as "(1,
        // -1)".
        int high = (int) (this.packed >> 32);
        int low = (int) (this.packed & 0xFFFFFFFFL);
        sb.append(high);
        sb.append(", ");
        sb.append(low);
        sb.append(')');
        return sb.toString();
    }
}
