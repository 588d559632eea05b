/*
 * Okio sink that discards all data: write drops the given bytes from the source buffer, close and
 * flush do nothing, and no timeout applies.
 */
package app.core;


import okio.Buffer;
import okio.Sink;
import okio.Timeout;
public final class NullSink implements Sink {
    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final void write(Buffer buffer, long j) throws java.io.IOException {
        buffer.getClass();
        buffer.skip(j);
    }
}
