package app.core;

import java.io.File;

/**
 * Resolves a Charsets2 key to a File, and writes a Loader2 response for a key.
 */
public interface FileStore {
    File resolveFile(Charsets2 song);

    void writeTo(Charsets2 destination, Loader2 response);
}
