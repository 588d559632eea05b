/*
 * Shared byte and null-check helpers: a zero-length byte array, a UTF-8 charset, a null check that
 * hands reporting to ErrorHelper, and a long-to-int hash. The static block resolves several
 * standard charsets and sets up a protobuf reader over the empty array.
 */
package app.core;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ByteUtil {
    public static final byte[] EMPTY_BYTES;

    public static final Charset UTF_8 = Charset.forName("UTF-8");


    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            // Non-null input does nothing. What happens on null depends on ErrorHelper.reportNull.
            ErrorHelper.reportNull(str);
        }
    }

    public static int longHashCode(long value) {
        // The XOR folds the high word into the low word, as Long.hashCode does. For example, (1L
        // << 32) | 1 gives 1 ^ 1 = 0.
        return (int) (value ^ (value >>> 32));
    }

    static {
        Charset.forName("US-ASCII");
        Charset.forName("ISO-8859-1");
        byte[] bytes = new byte[0];
        // EMPTY_BYTES is a single shared array that every caller sees.
        EMPTY_BYTES = bytes;
        ByteBuffer.wrap(bytes);
        CodedInputStream byteReader = CodedInputStream.newInstance(bytes, 0, 0);
        try {
            // An InvalidProtocolBufferException here is passed to ErrorHelper instead of escaping the static
            // initializer.
            byteReader.pushLimit(0);
        } catch (InvalidProtocolBufferException e) {
            ErrorHelper.rethrow(e);
        }
    }
}
