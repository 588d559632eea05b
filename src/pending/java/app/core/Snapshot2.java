package app.core;

/**
 * Immutable record of a timestamp in milliseconds and its retry reason.
 */
public final class Snapshot2 {
    public final long timestampMillis;
    public final RetryReason reason;

    public Snapshot2(long timestampMillis, RetryReason reason) {
        this.timestampMillis = timestampMillis;
        this.reason = reason;
    }
}
