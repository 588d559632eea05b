/*
 * Stores a numerator and denominator exactly as given, without reducing them or moving the sign,
 * and prints them as n/d.
 */
package app.core;

public final class Fraction {
    public final long denominator;
    public final long numerator;

    // a zero denominator yields 0/1
    public Fraction(long numerator, long denominator) {
        if (denominator == 0) {
            this.numerator = 0L;
            this.denominator = 1L;
        } else {
            this.numerator = numerator;
            this.denominator = denominator;
        }
    }

    @Override
    public final String toString() {
        // For example, Fraction(2, -4) prints 2/-4.
        return this.numerator + "/" + this.denominator;
    }
}
