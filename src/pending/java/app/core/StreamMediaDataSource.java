/*
 * MediaDataSource that serves random-access reads from a StreamSource's sequential stream. The
 * position field tracks where the stream currently stands, and -1 marks it as unknown after an
 * end-of-stream or an I/O error. readAt seeks only when the requested position differs from the
 * tracked one. It limits each read to what the stream reports as available. getSize returns -1,
 * which the MediaDataSource contract treats as an unknown size.
 */
package app.core;

import android.media.MediaDataSource;

import java.io.IOException;
import java.io.InputStream;

public final class StreamMediaDataSource extends MediaDataSource {
    public long position;
    public final StreamSource source;

    public StreamMediaDataSource(final StreamSource source) {
        this.source = source;
    }

    @Override
    public void close() {
    }

    @Override
    public long getSize() {
        return -1;
    }

    @Override
    public int readAt(final long position, final byte[] buffer, final int offset, final int size) {
        final InputStream inputStream = this.source.stream;
        // A zero-length request returns 0 without touching the stream.
        if (size == 0) return 0;
        try {
            if (position < 0) return -1;
            if (this.position != position) {
                // With a known position, a jump to or past what is buffered is reported as the
                // end. For example, with the position at 100 and 50 bytes available, a request at
                // 150 returns -1 but one at 120 seeks. When the position is -1, the seek always
                // happens.
                if (this.position >= 0 && position >= this.position + inputStream.available()) return -1;
                this.source.seek(position);
                this.position = position;
            }
            // Asks for no more than available() reports, unless it reports none.
            final int available = inputStream.available();
            // For example, with 10 bytes available and 64 requested, only 10 are read. With 0
            // available, all 64 are requested.
            final int read = this.source.read(buffer, offset, available > 0 && size > available ? available : size);
            if (read < 0) {
                // Marking the position unknown makes the next call seek before reading.
                this.position = -1;
                return -1;
            }
            this.position += read;
            return read;
        } catch (final IOException ignored) { this.position = -1; }
        return -1;
    }
}
