package app.core;

import java.security.MessageDigest;

/**
 * Shared instance that feeds nothing into the digest.
 */
public final class EmptySignature implements Charsets2 {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public final void update(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
