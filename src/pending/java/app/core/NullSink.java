package app.core;

public final class NullSink implements BufferSink {
    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final SinkTimeout timeout() {
        return SinkTimeout.NONE;
    }

    /**
     * Skipping drains the bytes, so callers see them as written.
     */
    @Override
    public final void write(Buffer2 buffer, long j) {
        buffer.getClass();
        buffer.skip(j);
    }
}
