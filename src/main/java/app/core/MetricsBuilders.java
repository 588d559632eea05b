/*
 * Static pass-throughs to Android platform calls. They set values on a PlaybackMetrics builder,
 * test for ForegroundServiceStartNotAllowedException, compare a session ID with the empty log
 * session ID, and turn on text classification in a selection request. Each forwards its argument
 * unchanged.
 */
package app.core;

import android.app.ForegroundServiceStartNotAllowedException;
import android.media.metrics.LogSessionId;
import android.media.metrics.PlaybackMetrics;
import android.view.textclassifier.TextSelection;

public abstract class MetricsBuilders {
    public static void applyDrmType(PlaybackMetrics.Builder builder, int i) {
        builder.setDrmType(i);
    }

    /**
     * Takes any Throwable, while the next method takes only IllegalStateException. Both return
     * true only for the foreground-start exception.
     */
    public static boolean isForegroundStartNotAllowedError(Throwable th) {
        return th instanceof ForegroundServiceStartNotAllowedException;
    }

    public static boolean isForegroundStartNotAllowedState(IllegalStateException illegalStateException) {
        return illegalStateException instanceof ForegroundServiceStartNotAllowedException;
    }

    /**
     * Calls equals on the argument, so a null session ID throws NullPointerException.
     */
    public static boolean isLogSessionIdNone(LogSessionId logSessionId) {
        return logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE);
    }

    public static void applyMediaDurationMillis(PlaybackMetrics.Builder builder, long j) {
        builder.setMediaDurationMillis(j);
    }

    public static void applyStreamType(PlaybackMetrics.Builder builder, int i) {
        builder.setStreamType(i);
    }

    public static void applyPlaybackType(PlaybackMetrics.Builder builder, int i) {
        builder.setPlaybackType(i);
    }

    public static void enableTextClassification(TextSelection.Request.Builder builder) {
        builder.setIncludeTextClassification(true);
    }
}
