/*
 * Splits a long into its value divided by ten and its last digit, ignoring the boolean.
 */
package app.core;

public final class LongDecimal {
    public static final LongDecimal HALF_MAX = new LongDecimal(4611686018427387903L, true);
    public final long quotient;
    public final long remainder;

    public LongDecimal(long j, boolean z) {
        this.quotient = j / 10;
        this.remainder = j % 10;
    }
}
