/*
 * Wraps an output stream in HTTP/1.1 chunked framing: each non-empty write goes out as its bytes
 * followed by CRLF, and writeEndChunk sends the terminating zero-size chunk. The single-byte and
 * whole-array writes funnel into the ranged write, so framing happens in one place. writeEndChunk
 * must come after all data.
 */
package app.core;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ChunkedOutputStream extends FilterOutputStream {
    public ChunkedOutputStream(OutputStream outputStream) {
        super(outputStream);
    }

    @Override
    public final void write(byte[] bArr) throws IOException {
        write(bArr, 0, bArr.length);
    }

    @Override
    public final void write(int i) throws IOException {
        // Each single-byte write becomes its own one-byte chunk.
        write(new byte[]{(byte) i}, 0, 1);
    }

    public final void writeEndChunk() {
        try {
            this.out.write("0\r\n\r\n".getBytes());
        } catch (Throwable th) {
            // The IOException from the wrapped stream escapes unchecked, since this method
            // declares no exceptions.
            throw rethrow(th);
        }
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        // An empty write is dropped because a zero-size chunk would mark the end of the body.
        if (i2 == 0) {
            return;
        }
        this.out.write(String.format("", Integer.valueOf(i2)).getBytes());
        this.out.write(bArr, i, i2);
        this.out.write("\r\n".getBytes());
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
