/*
 * Wraps a stream so that reads and skips stop at a byte limit, counting bytes as they pass. A
 * negative limit turns the cap off. Mark and reset save and restore the count together with the
 * underlying stream position, and closing reaches the inner stream only when asked to.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream2 extends ByteCountingInputStream {

    public static final int INITIAL_COUNT;

    static {
        INITIAL_COUNT = 0;
    }

    /**
     * When false, close leaves the inner stream open for its owner.
     */
    public boolean closeStream;

    public long bytesRead;

    public long markedPosition;

    public final long limit;

    public LimitedInputStream2(InputStream inputStream, long sizeMax, boolean closeStream) {
        super(inputStream);
        this.bytesRead = 0;
        this.limit = sizeMax;
        this.closeStream = closeStream;
    }

    @Override
    public final int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    @Override
    public final int read() throws IOException {
        if (isLimitReached()) {
            getBytesRead();
            return -1;
        }
        return super.read();
    }

    public final synchronized long getBytesRead() {
        return bytesRead;
    }

    public final boolean isLimitReached() {
        // A negative limit means unlimited, so this is never true then.
        return this.limit >= 0 && getBytesRead() >= this.limit;
    }

    @Override
    public final int available() throws IOException {
        if (isLimitReached()) {
            getBytesRead();
            return 0;
        }
        return in.available();
    }

    @Override
    public final void close() throws IOException {
        if (closeStream) {
            in.close();
        }
    }

    @Override
    public final synchronized void mark(int readLimit) {
        in.mark(readLimit);
        markedPosition = bytesRead;
    }

    @Override
    public final boolean markSupported() {
        return in.markSupported();
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        if (isLimitReached()) {
            getBytesRead();
            return -1;
        }
        // Caps the request at the bytes left: with limit 10, 7 already read and len 8, only 3 are
        // asked for.
        int length = (int) (this.limit < 0 ? len : Math.min(len, this.limit - getBytesRead()));
        return super.read(b, off, length);
    }

    @Override
    public final synchronized void reset() {
        try {
            in.reset();
            // Rolls the count back to where mark was called, so bytes read again after reset are
            // not counted twice.
            bytesRead = markedPosition;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final synchronized void onBytesRead(int total) {
        // A -1 total marks end of stream and must not lower the count.
        if (total != -1) {
            this.bytesRead += total;
        }
    }

    @Override
    public final synchronized long skip(long n) throws IOException {
        // Uses the same cap as the read path; the actual skipped amount, which may be smaller, is
        // what gets added to the count.
        final long toSkip = this.limit < 0 ? n : Math.min(n, this.limit - getBytesRead());

        final long skippedBytes = in.skip(toSkip);
        bytesRead += skippedBytes;

        return skippedBytes;
    }

    @Override
    public final String toString() {
        return in.toString();
    }

    // Rethrows any exception, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
