/*
 * Immutable pairing of a Boolean flag with a long duration that supplies value-based equality,
 * hashing and a readable string; the duration is compared and formatted through DispatcherHolder2
 * helpers.
 */
package app.core;

import kotlin.time.Duration;

public final class TimedValue {
    public final Boolean value;
    /**
     * Kept as a raw long; equals compares it with DispatcherHolder2.areEqual, while hashCode
     * hashes it directly with Long.hashCode.
     */
    public final long duration;

    public TimedValue(Boolean bool, long duration) {
        this.value = bool;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also makes equals(null) return false.
        if (!(obj instanceof TimedValue)) {
            return false;
        }
        TimedValue timedValue = (TimedValue) obj;
        // value must be non-null; equals and hashCode dereference it without a check.
        if (!this.value.equals(timedValue.value) || !DispatcherHolder2.areEqual(this.duration, timedValue.duration)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is value.hashCode() * 31 + Long.hashCode(duration), matching the two fields equals
        // compares.
        int hashCode = this.value.hashCode() * 31;
        Duration.Companion dispatcher2 = Duration.Companion;
        return Long.hashCode(this.duration) + hashCode;
    }

    @Override
    public final String toString() {
        // Prints the duration through formatDuration rather than as the raw long.
        return "TimedValue(value=" + this.value + ", duration=" + DispatcherHolder2.formatDuration(this.duration) + ')';
    }
}
