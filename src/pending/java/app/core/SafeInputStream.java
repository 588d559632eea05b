package app.core;

import org.apache.commons.io.input.ClosedInputStream;

import java.io.BufferedInputStream;
import java.io.InputStream;

// Input stream whose close() detaches the wrapped stream instead of closing it.
public final class SafeInputStream extends ByteCountingInputStream {
    /**
     * Closing the returned wrapper leaves the buffered stream open. The caller still owns and must
     * close it.
     */
    public static SafeInputStream wrap(BufferedInputStream stream) {
        return new SafeInputStream(stream);
    }
    public SafeInputStream(InputStream stream) { super(stream); }

    /** Swaps the wrapped stream for a placeholder; the original stream stays open. */
    @Override public final void close() { this.in = ClosedInputStream.INSTANCE; }
}
