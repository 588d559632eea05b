/*
 * Inclusive range of longs with step one, where a first value greater than the last value means
 * empty. Every empty interval equals every other and hashes to -1, while non-empty intervals
 * compare and hash by first and last.
 */
package app.core;

public final class LongInterval extends kotlin.ranges.LongProgression {
    /**
     * 1..0 is the canonical empty interval, since its first value exceeds its last.
     */
    public static final LongInterval EMPTY = new LongInterval(1, 0);

    public LongInterval(long start, long endInclusive) {
        super(start, endInclusive, 1L);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof LongInterval) {
            // Endpoints are compared only when at least one side is non-empty, so 5..2 equals
            // 1..0, while 5..2 and 1..3 differ.
            if (!isEmpty() || !((LongInterval) obj).isEmpty()) {
                LongInterval longInterval = (LongInterval) obj;
                if (this.getFirst() != longInterval.getFirst() || this.getLast() != longInterval.getLast()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // Example: 2..3 hashes to 2*31+3 = 65.
        return Long.hashCode(this.getLast()) + (Long.hashCode(this.getFirst()) * 31);
    }

    public final boolean isEmpty() {
        return this.getFirst() > this.getLast();
    }

    public final String toString() {
        return this.getFirst() + ".." + this.getLast();
    }
}
