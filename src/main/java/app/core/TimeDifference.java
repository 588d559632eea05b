/*
 * Immutable description of a time difference anchored by exactly one of a wall-clock Instant, an
 * elapsed-realtime value or a paused Duration, plus a count-down flag and a format of 1 or 2. The
 * constructor rejects any other combination, so the other members can rely on one anchor being
 * set. onRestoreInstanceState writes that anchor and the flags into a Bundle, and equals, hashCode
 * and toString cover the same fields.
 */
package app.core;

import com.google.common.base.Preconditions;
import android.os.Bundle;

import java.time.Duration;
import java.time.Instant;
import java.util.Objects;

public final class TimeDifference extends BundleRestorer {
    public final Instant zeroTime;
    public final Long zeroElapsedRealtime;
    public final Duration pausedDuration;
    public final boolean countDown;
    public final int format;

    public TimeDifference(
            Instant time,
            Long elapsedRealtime,
            Duration duration,
            boolean countDown,
            int format) {
        boolean z = false;
        // Counts the non-null anchors; passing none, or two such as both time and duration, gives
        // a count other than 1 and throws IllegalArgumentException.
        Preconditions.checkArgument(
                ((time != null ? 1 : 0) + (elapsedRealtime != null ? 1 : 0) + (duration != null ? 1 : 0)) == 1,
                "Exactly one of zeroTime, zeroElapsedRealtime, or pausedDuration must be present; received %s,%s,%s",
                time,
                elapsedRealtime,
                duration);
        // Only formats 1 and 2 pass; 0 or 3 leave z false and the next check throws.
        if (format >= 1 && format <= 2) {
            z = true;
        }
        Preconditions.checkArgument(z, "Invalid format: %s", format);
        zeroTime = time;
        zeroElapsedRealtime = elapsedRealtime;
        pausedDuration = duration;
        this.countDown = countDown;
        this.format = format;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TimeDifference)) return false;
        TimeDifference otherElapsedRealtime = (TimeDifference) other;
        // Objects.equals lets the two absent anchors compare equal as nulls.
        return this == otherElapsedRealtime
                || (Objects.equals(zeroTime, otherElapsedRealtime.zeroTime)
                && Objects.equals(zeroElapsedRealtime, otherElapsedRealtime.zeroElapsedRealtime)
                && Objects.equals(pausedDuration, otherElapsedRealtime.pausedDuration)
                && countDown == otherElapsedRealtime.countDown
                && format == otherElapsedRealtime.format);
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        // The else-if chain writes just the one anchor set by the constructor, in milliseconds
        // under its own key; toEpochMilli and toMillis throw ArithmeticException if the value
        // overflows a long.
        if (zeroTime != null) {
            bundle.putLong("zeroTime", zeroTime.toEpochMilli());
        } else if (zeroElapsedRealtime != null) {
            bundle.putLong("zeroElapsedRealtime", zeroElapsedRealtime);
        } else if (pausedDuration != null) {
            bundle.putLong("pausedDuration", pausedDuration.toMillis());
        }
        bundle.putBoolean("countDown", countDown);
        bundle.putInt("format", format);
    }

    @Override
    public int hashCode() {
        return Objects.hash(
                zeroTime,
                zeroElapsedRealtime,
                pausedDuration,
                countDown,
                format);
    }

    @Override
    public String toString() {
        StringBuilder state =
                new StringBuilder("TimeDifference{");
        if (zeroTime != null) {
            state.append("mZeroTime=").append(zeroTime);
        } else if (zeroElapsedRealtime != null) {
            state.append("mZeroElapsedRealtime=").append(zeroElapsedRealtime);
        } else if (pausedDuration != null) {
            state.append("mPausedDuration=").append(pausedDuration);
        }
        state.append(", mCountDown=").append(countDown);
        state.append(", mFormat=").append(format);
        state.append("}");
        return state.toString();
    }
}
