package core;

import androidx.media3.common.util.Log;

/** Logging helper of RtpJpegReader: logs the message with the given prefix as a warning. */
public final class LogUtil {
    private LogUtil() {
    }

    public static void logWithPrefix(String prefix, String message, String tag) {
        Log.w(tag, prefix + message);
    }
}
