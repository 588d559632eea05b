/*
 * Creates one MD5 MessageDigest when the class loads and shares it. The field is null when no
 * provider supplies MD5, so callers must check it.
 */
package app.core;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class Md5Digest {
    public final static MessageDigest MD5_DIGEST;

    static {
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            messageDigest = null;
        }
        MD5_DIGEST = messageDigest;
    }
}
