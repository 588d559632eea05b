/*
 * Thin static pass-throughs to MediaParser.InputReader and SdkExtensions, so callers reach these
 * platform APIs through one class.
 */
package app.core;

import android.media.MediaParser;
import android.os.ext.SdkExtensions;

/**
 * Helpers that wrap MediaParser.InputReader and SdkExtensions calls.
 */
public abstract class MediaParserInputs {

    public static MediaParser.InputReader asInputReader(Object config) {
        // Unchecked cast: an argument that is not an InputReader throws ClassCastException, while
        // null passes through as null.
        return (MediaParser.InputReader) config;
    }

    public static long getInputLength(MediaParser.InputReader reader) {
        return reader.getLength();
    }

    public static int readInput(MediaParser.InputReader reader, byte[] buffer, int off, int len)
            throws java.io.IOException {
        return reader.read(buffer, off, len);
    }

    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30 /* R */);
    }
}
