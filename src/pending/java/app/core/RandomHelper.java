/*
 * Random-number helper that picks one shared generator when the class loads, based on the platform
 * SDK level. Every draw goes through that static instance, whichever helper object makes it. The
 * ranged methods turn raw ints, bits and longs into uniform values by masking or by rejection
 * sampling. For an empty or inverted range they report to ErrorReporter and return 0 instead of
 * throwing.
 */
package app.core;

import kotlin.random.RandomKt;
import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;

public abstract class RandomHelper {
    public static final Random.Default Default;
    public static final Random implementation;

    static {
        Default = new Random.Default();
        // A null SDK level also selects ThreadLocalRandomSource.
        Integer sDK_INT = PlatformInfo.SDK_INT;
        // SDK levels below 34 use the legacy source
        implementation =
                (sDK_INT == null || sDK_INT.intValue() >= 34)
                        ? new ThreadLocalRandomSource()
                        : new FallbackThreadLocalRandom();
    }

    public RandomHelper() {}

    // Returns a double in [0, 1)
    public double nextUnitDouble() {
        double d;
        double d2 = 0.0d;
        double d3 = 1;
        if (Double.isInfinite(d3)
                && Math.abs(0.0d) <= Double.MAX_VALUE
                && Math.abs(d3) <= Double.MAX_VALUE) {
            double nextDouble = nextDouble() * 0.5d;
            d = d2 + nextDouble + nextDouble;
        } else {
            d = d2 + (nextDouble() * d3);
        }
        // Clamps to the largest double below 1.0, so the upper bound stays exclusive even if the
        // draw comes out as 1.0.
        return d >= 1.0d ? Math.nextAfter(1.0d, Double.NEGATIVE_INFINITY) : d;
    }

    public double nextFraction() {
        return nextUnitDouble();
    }

    // Returns an int in [i, i2)
    public int nextIntInRange(int i, int i2) {
        int i3;
        // For example, (5, 5) is reported and yields 0.
        if (i2 <= i) {
            ErrorReporter.report(RandomKt.boundsErrorMessage(i, i2));
            return 0;
        }
        int i4 = i2 - i;
        // A width of zero or less means i2 - i overflowed, as with (-2000000000, 2000000000). Full
        // ints are then drawn until one falls in range. A width of exactly 2^31 wraps to MIN_VALUE
        // and takes the power-of-two path with 31 bits.
        if (i4 <= 0 && i4 != Integer.MIN_VALUE) {
            do {
                i3 = nextInt();
            } while (i > i3 || i3 >= i2);
            return i3;
        }
        // For a power-of-two width such as 8, numberOfLeadingZeros gives 28, so 3 bits are drawn
        // for 0..7.
        if (((-i4) & i4) == i4) {
            i3 = nextBits(31 - Integer.numberOfLeadingZeros(i4));
        } else {
            int i5;
            do {
                i5 = nextInt() >>> 1;
                i3 = i5 % i4;
            } while ((i5 - i3) + (i4 - 1) < 0);
        }
        return i3 + i;
    }

    // Returns a long in [l, l2)
    public long nextLongInRange(long l, long l2) {
        long nextValue;
        if (l2 <= l) {
            ErrorReporter.report(RandomKt.boundsErrorMessage(l, l2));
            return 0L;
        }
        long j = l2 - l;
        if (j > 0) {
            if (((j & -j) == j)) {
                long j2 = j;
                // The width is split into 32-bit halves. A low half that isn't zero means a width
                // of at most 2^31, and a high half of 1 means 2^32. Otherwise, for 2^40 the high
                // half is 256, giving nextBits(8) shifted left 32 plus a full unsigned int.
                int i3 = (int) j2;
                int i4 = (int) (j2 >>> 32);
                if (i3 != 0) {
                    // The mask reads the int as unsigned, so its sign bit can't make the result
                    // negative.
                    nextValue = nextBits(31 - Integer.numberOfLeadingZeros(i3)) & 4294967295L;
                } else if (i4 == 1) {
                    nextValue = nextInt() & 4294967295L;
                } else {
                    nextValue = ((long) nextBits(31 - Integer.numberOfLeadingZeros(i4)) << 32)
                            + (nextInt() & 4294967295L);
                }
                return nextValue + l;
            }
            while (true) {
                // The unsigned shift leaves 63 bits that are never negative, and rejection removes
                // modulo bias as in the int version.
                long nextLong = nextLong() >>> 1;
                long j3 = nextLong % j;
                if (((nextLong - j3) + (j - 1)) >= 0) {
                    nextValue = j3;
                    break;
                }
            }
            return nextValue + l;
        }
        // A width of zero or less means l2 - l overflowed long, so full longs are drawn until one
        // lies in [l, l2).
        while (true) {
            nextValue = nextLong();
            if (l <= nextValue && nextValue < l2) {
                break;
            }
        }
        return nextValue;
    }

    public int nextInt() {
        return implementation.nextInt();
    }

    public int nextBits(int i) {
        return implementation.nextBits(i);
    }

    public long nextLong() {
        return implementation.nextLong();
    }

    public double nextDouble() {
        return implementation.nextDouble();
    }

    public int nextIntLimit(int i) {
        return implementation.nextInt(i);
    }

    public RandomHelper(int i) {}
}
