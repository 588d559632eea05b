/*
 * Computes a next-run time in one static method from several flags and times. A set j6 with z2
 * true wins, raised to at least j2 + 900000 when i2 is non-zero. Otherwise z selects a backoff
 * delay added to j2, and without z the result is j2 added to j3 or j5.
 */
package app.core;

public final class BackoffDelays {
    public static long computeNextAttemptTime(
            boolean z, int i, ScalingCurve scalingCurve, long j, long j2, int i2, boolean z2, long j3, long j4, long j5, long j6) {
        long scalb;
        // When j6 is Long.MAX_VALUE or z2 is false, j6 is ignored and one of the computed paths
        // below runs.
        if (j6 == Long.MAX_VALUE || !z2) {
            if (!z) {
                if (!z2) {
                    // With neither z nor z2, a j2 of -1 yields Long.MAX_VALUE; otherwise the
                    // result is j3 + j2.
                    return j2 == -1 ? Long.MAX_VALUE : j3 + j2;
                }
                long j7 = i2 == 0 ? j2 + j3 : j2 + j5;
                if (j4 == j5 || i2 != 0) {
                    return j7;
                }
                // When i2 is zero and j4 differs from j5, the gap j5 - j4 is added: j2=100, j3=50,
                // j4=20, j5=30 gives 150 + 10 = 160.
                return (j5 - j4) + j7;
            }
            if (scalingCurve == ScalingCurve.LINEAR) {
                scalb = i * j;
            } else {
                // Math.scalb(j, i - 1) is j times 2^(i-1): j=10000 and i=3 give 40000, against
                // 30000 on the linear branch.
                scalb = (long) Math.scalb(j, i - 1);
            }
            // Either growth curve is capped at 18000000 before being added to j2.
            if (scalb > 18000000) {
                scalb = 18000000;
            }
            return j2 + scalb;
        }
        if (i2 != 0 && j6 < j2 + 900000L) {
            j6 = j2 + 900000L;
        }
        return j6;
    }
}
