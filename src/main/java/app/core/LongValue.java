package app.core;

/**
 * An unsigned 64-bit value (kotlin ULong's box, the 64-bit twin of UnsignedInt): the wrapped long
 * holds the raw bits. CronetWebViewCompat.parseLongValue returns it; JsonLiteralSerializer reads
 * value.
 */
public final class LongValue {
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }
}
