/*
 * Checked exception base whose message is the text of charSequence, or null when it is null. The
 * str argument is not stored.
 */
package app.core;

public abstract class DecodeException extends Exception {
    public static final int DEFAULT_CODE;

    public DecodeException(String str, CharSequence charSequence) {
        super(charSequence != null ? charSequence.toString() : null);
    }

    static {
        DEFAULT_CODE = 0;
    }
}
