/*
 * Keeps one shared zero-length OpenOption array for calls that take no open options, so they can
 * reuse a single instance instead of each making its own empty array.
 */
package app.core;

import java.nio.file.LinkOption;
import java.nio.file.OpenOption;
import java.nio.file.StandardOpenOption;

public abstract class FileOptions {

    public static final OpenOption EMPTY_OPTIONS[] = new OpenOption[0];

    static {
        StandardOpenOption standardopenoption = StandardOpenOption.CREATE;
        StandardOpenOption standardopenoption1 = StandardOpenOption.TRUNCATE_EXISTING;
        StandardOpenOption standardopenoption2 = StandardOpenOption.APPEND;
        LinkOption linkoption = LinkOption.NOFOLLOW_LINKS;
    }
}
