package app.core;

import kotlinx.serialization.json.internal.Composer;

/**
 * Writes primitive values as their unsigned decimal representation.
 * When {@code localOnly} is set, values go through {@link #writeRaw}; otherwise
 * they are appended to the adapter directly.
 */
public final class UnsignedNumberWriter extends Composer {
    public final boolean localOnly;

    public UnsignedNumberWriter(JsonStreamAdapter adapter, boolean localOnly) {
        super(adapter);
        this.localOnly = localOnly;
    }

    @Override
    public void writeByte(byte b) {
        // Negative bytes print as 128..255; for example -1 becomes "255" instead of "-1".
        String value = String.valueOf(Byte.toUnsignedInt(b));
        if (localOnly) {
            writeRaw(value);
        } else {
            ((JsonStreamAdapter) adapter).append2(value);
        }
    }

    @Override
    public void writeLong(long l) {
        // Values with the sign bit set print large; for example -1 becomes "18446744073709551615".
        String str = Long.toUnsignedString(l);
        if (localOnly) {
            writeRaw(str);
        } else {
            ((JsonStreamAdapter) adapter).append2(str);
        }
    }

    @Override
    public void writeShort(short s) {
        // For example (short) -1 becomes "65535".
        String value = String.valueOf(Short.toUnsignedInt(s));
        if (localOnly) {
            writeRaw(value);
        } else {
            ((JsonStreamAdapter) adapter).append2(value);
        }
    }

    @Override
    public void writeInt(int i) {
        // For example -1 becomes "4294967295".
        String str = Integer.toUnsignedString(i);
        if (localOnly) {
            writeRaw(str);
        } else {
            ((JsonStreamAdapter) adapter).append2(str);
        }
    }
}
