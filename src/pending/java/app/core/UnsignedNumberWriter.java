/*
 * A kotlinx.serialization JSON Composer that prints byte, short, int and long values as unsigned
 * decimals. When localOnly is true the digits go to printQuoted and become a JSON string;
 * otherwise they are printed bare as a number.
 */
package app.core;

import kotlinx.serialization.json.internal.InternalJsonWriter;
import kotlinx.serialization.json.internal.Composer;

/**
 * Writes primitive values as their unsigned decimal representation.
 * When {@code localOnly} is set, values go through {@link #writeRaw}; otherwise
 * they are appended to the adapter directly.
 */
public final class UnsignedNumberWriter extends Composer {
    public final boolean localOnly;

    public UnsignedNumberWriter(InternalJsonWriter adapter, boolean localOnly) {
        super(adapter);
        this.localOnly = localOnly;
    }

    @Override
    public void print(byte b) {
        // Byte.toUnsignedInt maps -1 to 255.
        String value = String.valueOf(Byte.toUnsignedInt(b));
        if (localOnly) {
            printQuoted(value);
        } else {
            print(value);
        }
    }

    @Override
    public void print(long l) {
        // Long.toUnsignedString maps -1 to 18446744073709551615.
        String str = Long.toUnsignedString(l);
        if (localOnly) {
            printQuoted(str);
        } else {
            print(str);
        }
    }

    @Override
    public void print(short s) {
        // Short.toUnsignedInt maps -1 to 65535.
        String value = String.valueOf(Short.toUnsignedInt(s));
        if (localOnly) {
            printQuoted(value);
        } else {
            print(value);
        }
    }

    @Override
    public void print(int i) {
        // Integer.toUnsignedString maps -1 to 4294967295.
        String str = Integer.toUnsignedString(i);
        if (localOnly) {
            printQuoted(str);
        } else {
            print(str);
        }
    }
}
