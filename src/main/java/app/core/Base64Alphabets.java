/*
 * Holds the standard Base64 alphabet as a byte array, built once in the static initializer from a
 * UTF-8 string.
 */
package app.core;

import okio.ByteString;

public abstract class Base64Alphabets {
    public static final byte[] STANDARD_ALPHABET;

    static {
        // reading the field makes sure ByteString is initialized first
        ByteString.Companion frame = ByteString.Companion;
        // Entry i is the ASCII byte for the 6-bit value i, e.g. 0 gives 'A' and 63 gives '/'.
        STANDARD_ALPHABET = ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();
        ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
