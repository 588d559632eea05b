/*
 * Immutable pair of a millisecond timestamp and the Firebase transport reason a log event was
 * dropped.
 */
package app.core;

public final class Snapshot2 {
    public final long timestampMillis;
    public final com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason reason;

    public Snapshot2(long timestampMillis, com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason reason) {
        this.timestampMillis = timestampMillis;
        this.reason = reason;
    }
}
