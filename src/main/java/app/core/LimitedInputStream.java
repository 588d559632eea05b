/*
 * Input stream wrapper that, once mark is called, caps the bytes read or skipped at the mark's
 * read limit; reset lifts the cap. allowedBytes trims each request to the remaining allowance,
 * read methods report end of stream when it is zero, and consumeLimit deducts whatever was
 * actually read or skipped.
 */
package app.core;

import java.io.FilterInputStream;
import java.io.IOException;

/** Input stream that stops reading once the read limit given to {@link #mark(int)} is used up. */
public final class LimitedInputStream extends FilterInputStream {
    // Integer.MIN_VALUE means that no limit is in force.
    public int limit = Integer.MIN_VALUE;

    public LimitedInputStream(java.io.InputStream byteSource) {
        super(byteSource);
    }

    /**
     * A -1 count (end of stream) deducts nothing. Example: limit 10, 4 bytes read, limit becomes
     * 6.
     */
    public final void consumeLimit(long bytesRead) {
        int lim = this.limit;
        if (lim != Integer.MIN_VALUE && bytesRead != -1) {
            this.limit = (int) (lim - bytesRead);
        }
    }

    @Override
    public final int available() throws IOException {
        int abs = this.limit;
        // With a cap in force, for example a limit of 5 and 100 bytes buffered, this reports 5.
        return abs == Integer.MIN_VALUE ? super.available() : Math.min(abs, super.available());
    }

    @Override
    public final synchronized void mark(int readLimit) {
        super.mark(readLimit);
        this.limit = readLimit;
    }

    @Override
    public final int read() throws IOException {
        int result;
        if (allowedBytes(1) == -1) {
            return -1;
        }
        result = super.read();
        consumeLimit(1);
        return result;
    }

    @Override
    public final synchronized void reset() throws IOException {
        super.reset();
        // The wrapped stream moves back to the mark, and the cap is removed entirely rather than
        // restored.
        this.limit = Integer.MIN_VALUE;
    }

    /**
     * Returns -1 when the allowance is used up, otherwise the request trimmed to it. Example:
     * limit 3, request 8 gives 3; with no limit, request 8 gives 8.
     */
    public final long allowedBytes(long requested) {
        long toRead;
        int abs = this.limit;
        if (abs == 0) {
            return -1L;
        }
        if (abs != Integer.MIN_VALUE && requested > abs) {
            toRead = abs;
        } else {
            toRead = requested;
        }
        return toRead;
    }

    @Override
    public final long skip(long bytesToSkip) throws IOException {
        long allowed = allowedBytes(bytesToSkip);
        if (allowed == -1L) {
            // skip reports 0 rather than -1 when the allowance is exhausted.
            return 0L;
        }
        long skipped = super.skip(allowed);
        consumeLimit(skipped);
        return skipped;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int allowedLength, bytesRead;
        // The cast cannot overflow, because the result is never larger than length.
        allowedLength = (int) allowedBytes(length);
        if (allowedLength == -1) {
            return -1;
        }
        bytesRead = super.read(buffer, offset, allowedLength);
        consumeLimit(bytesRead);
        return bytesRead;
    }
}
