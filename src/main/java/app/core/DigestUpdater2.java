package app.core;

import java.io.IOException;
import java.security.MessageDigest;

/**
 * Bytes that can be fed into instances of {@link MessageDigest}.
 */
public interface DigestUpdater2 {
    /**
     * Feeds byteCount bytes, starting at offset, into every digest in the array.
     */
    void updateDigests(MessageDigest[] digests, long offset, int byteCount) throws IOException;

    long size();
}
