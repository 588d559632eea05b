/*
 * A single shared Glide Key whose contribution to the disk cache digest is empty, so it adds no
 * bytes when a cache key is hashed.
 */
package app.core;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * Shared instance that feeds nothing into the digest.
 */
public final class EmptySignature implements Key {
    public static final EmptySignature INSTANCE = new EmptySignature();

    /**
     * Writes nothing, so the digest's state after this call equals its state before.
     */
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
