/*
 * Marks a point in time as a raw long reading and measures durations between marks with saturating
 * arithmetic, treating Long.MAX_VALUE and Long.MIN_VALUE as infinite readings; comparison goes
 * through the same subtraction.
 */
package app.core;

import kotlin.time.Duration;

public final class ValueTimeMark implements kotlin.time.ComparableTimeMark {
    public final long reading;

    public ValueTimeMark(final long reading) {
        this.reading = reading;
    }

    // A reading r is infinite when (r - 1) | 1 == Long.MAX_VALUE, which holds only for Long.MAX_VALUE and Long.MIN_VALUE.
    public static final long minus(final long x, final long y) {
        int initToken = TimeSourceBase.initToken;
        // An infinite y is checked first: equal infinities give a zero duration, and otherwise the
        // result is the negation of infinityOfSign(y), even for a finite x such as 7.
        if ((y - 1L | 1L) == Long.MAX_VALUE) {
            if (x == y) {
                Duration.Companion companion = Duration.Companion;
                return 0L;
            }
            return Duration.negate(SaturatingMath.infinityOfSign(y));
        }
        // With only x infinite the result takes x's infinity; two finite readings go to
        // saturatingDiff.
        if ((1L | x - 1L) == Long.MAX_VALUE) {
            return SaturatingMath.infinityOfSign(x);
        }
        return SaturatingMath.saturatingDiff(x, y);
    }

    public static long elapsedNow(final long reading) {
        long now = TimeSourceBase.now();
        // An infinite reading returns the negated infinity of its sign without using now.
        if ((1L | reading - 1L) == Long.MAX_VALUE) {
            return Duration.negate(SaturatingMath.infinityOfSign(reading));
        }
        return SaturatingMath.saturatingDiff(now, reading);
    }

    @Override
    public final int compareTo(Object o) {
        return compareMarks((kotlin.time.ComparableTimeMark) o);
    }

    public final int compareMarks(final kotlin.time.ComparableTimeMark timeMark) {
        timeMark.getClass();
        // Only another ValueTimeMark is accepted; the sign of this reading minus the other,
        // compared with zero, gives the order.
        if (!(timeMark instanceof ValueTimeMark)) {
            throw new IllegalArgumentException("Subtracting or comparing time marks from different time sources is not possible: " + this + " and " + timeMark);
        }
        else {
            return Duration.compare(minus(this.reading, ((ValueTimeMark)timeMark).reading), 0L);
        }
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof ValueTimeMark && this.reading == ((ValueTimeMark)o).reading;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.reading);
    }

    @Override
    public String toString() {
        return new StringBuilder().append("ValueTimeMark(reading=").append(this.reading).append(')').toString();
    }
}
