/*
 * Provides one shared INSTANCE, a MathUtils subclass built with the byte 13.
 */
package app.core;

public final class DefaultByteHolder extends MathUtils {
    public static final DefaultByteHolder INSTANCE = new DefaultByteHolder((byte) 13);

    public DefaultByteHolder(byte b) {
        super(b);
    }
}
