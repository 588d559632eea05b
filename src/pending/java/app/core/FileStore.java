package app.core;

import com.bumptech.glide.load.Key;

import java.io.File;

/**
 * Resolves a Key key to a File, and writes a Loader2 response for a key.
 */
public interface FileStore {
    File resolveFile(Key song);

    void writeTo(Key destination, Loader2 response);
}
