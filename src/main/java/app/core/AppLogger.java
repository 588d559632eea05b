package app.core;

import android.util.Log;

/**
 * Logging helper used by the TLS setup: error writes the message and the throwable to the
 * error log.
 */
public final class AppLogger {
    private static final String TAG = "AppLogger";

    private AppLogger() {
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
