/*
 * Begins an Android trace section, first cutting any tag longer than 127 characters.
 */
package app.core;

import android.os.Trace;

public abstract class TraceSection implements AutoCloseable {
    public static void beginSection(String tag) {
        if (tag.length() > 127) {
            // A 130-character tag becomes its first 124 characters plus "...", exactly 127.
            tag = tag.substring(0, 124) + "...";
        }
        Trace.beginSection(tag);
    }
}
