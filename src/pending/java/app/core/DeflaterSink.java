package app.core;

import okio.Sink;
import okio.Source;
import okio.BufferedSink;
import okio.Buffer;
import okio.Segment;
import okio.SegmentPool;
import okio.Timeout;
import okio.internal._ZlibJvmKt;

import java.io.IOException;
import java.util.zip.Deflater;

/**
 * A sink that uses DEFLATE to compress data written to another sink.
 */
public final class DeflaterSink implements Sink {
    public final BufferedSink sink;
    public final Deflater deflater;
    public boolean closed;

    public DeflaterSink(BufferedSink sink, Deflater deflater) {
        this.sink = sink;
        this.deflater = deflater;
    }

    @Override
    public void write(Buffer source, long byteCount) {
        ConfigFetcher.checkOffsetAndCount(source.size(), 0, byteCount);

        while (byteCount > 0) {
            // Share bytes from the head segment of 'source' with the deflater.
            Segment head = source.head;
            int toDeflate = (int) Math.min(byteCount, head.limit - head.pos);
            deflater.setInput(head.data, head.pos, toDeflate);

            // Deflate those bytes into sink.
            emitDeflated(false);

            // Mark those bytes as read.
            source.setSize$okio(source.size() - toDeflate);
            head.pos += toDeflate;
            if (head.pos == head.limit) {
                source.head = head.pop();
                SegmentPool.recycle(head);
            }

            byteCount -= toDeflate;
        }
        // Drop the deflater's reference to the last input segment.
        deflater.setInput(_ZlibJvmKt.getEMPTY_BYTE_ARRAY(), 0, 0);
    }

    /**
     * Deflates pending input with {@link Deflater#SYNC_FLUSH} into the underlying sink, then
     * flushes that sink.
     */
    @Override
    public void flush() {
        emitDeflated(true);
        sink.flush();
    }

    public void emitDeflated(boolean syncFlush) {
        Buffer buffer = sink.getBuffer();
        while (true) {
            // Deflate into the writable tail segment of the sink's buffer.
            Segment s = buffer.writableSegment$okio(1);

            int deflated;
            try {
                if (syncFlush) {
                    deflated = deflater.deflate(s.data, s.limit, 8192 - s.limit,
                            Deflater.SYNC_FLUSH);
                } else {
                    deflated = deflater.deflate(
                            s.data, s.limit, 8192 - s.limit);
                }
            } catch (IllegalStateException e) {
                throw rethrow(new IOException("Deflater already closed", e));
            } catch (NullPointerException e) {
                throw rethrow(new IOException("Deflater already closed", e));
            }

            if (deflated > 0) {
                s.limit += deflated;
                buffer.setSize$okio(buffer.size() + deflated);
                sink.emitCompleteSegments();
            } else if (deflater.needsInput()) {
                if (s.pos == s.limit) {
                    // We allocated a tail segment, but didn't end up needing it. Recycle!
                    buffer.head = s.pop();
                    SegmentPool.recycle(s);
                }
                return;
            }
        }
    }

    @Override
    public void close() {
        if (closed) return;

        // Finish and emit deflated data; the first failure is rethrown once everything is closed.
        Throwable thrown = null;
        try {
            deflater.finish();
            emitDeflated(false);
        } catch (Throwable e) {
            thrown = e;
        }

        try {
            deflater.end();
        } catch (Throwable e) {
            if (thrown == null) thrown = e;
        }

        try {
            sink.close();
        } catch (Throwable e) {
            if (thrown == null) thrown = e;
        }

        closed = true;

        if (thrown != null) throw rethrow(thrown);
    }

    @Override
    public Timeout timeout() {
        return sink.timeout();
    }

    @Override
    public String toString() {
        return "DeflaterSink(" + sink + ")";
    }

    private static <T extends java.lang.Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
