/*
 * Byte buffer whose toString decodes the bytes written so far with the charset held by the given
 * StrictLineReader. It drops one trailing carriage return, so a line ending in CRLF decodes
 * without the CR. The decode uses the charset's name, which is why UnsupportedEncodingException
 * has to be handled.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class CharsetByteStream extends ByteArrayOutputStream {
    public final com.bumptech.glide.disklrucache.StrictLineReader charsetHolder;

    public CharsetByteStream(com.bumptech.glide.disklrucache.StrictLineReader charsetHolder, int i) {
        super(i);
        this.charsetHolder = charsetHolder;
    }

    @Override
    public final String toString() {
        int length = this.count;
        // Drop a trailing carriage return.
        if (length > 0) {
            byte[] buffer = this.buf;
            int i = length - 1;
            // Only one byte 13 is dropped, so a buffer ending in two CRs keeps one. An empty
            // buffer decodes to an empty string.
            if (buffer[i] == 13) {
                length = i;
            }
        }
        try {
            return new String(this.buf, 0, length, this.charsetHolder.charset.name());
        } catch (UnsupportedEncodingException e) {
            // The null return is reached only if ViolationLogger.throwAssertion returns normally.
            ViolationLogger.throwAssertion(e);
            return null;
        }
    }
}
