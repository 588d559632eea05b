/*
 * Reads a shared, locked file channel from this source's own position, writing bytes straight into
 * okio segments, so several sources can read one channel independently. Each source keeps its own
 * position and closed flag. Closing decrements the channel's open count and releases the channel
 * only when no sources remain and the channel itself has been closed. Calling read after close
 * throws.
 */
package app.core;

import okio.Sink;
import okio.Source;
import okio.BufferedSink;
import okio.Buffer;
import okio.Segment;
import okio.SegmentPool;
import okio.Timeout;
import okio.internal._ZlibJvmKt;

import java.util.concurrent.locks.ReentrantLock;

public final class PeekSource implements Source {
    public boolean closed;
    public final LockedFileChannel channel;
    public long position;

    public PeekSource(LockedFileChannel lockedFileChannel, long position) {
        this.channel = lockedFileChannel;
        this.position = position;
    }

    // Releases the shared channel once the last open source on a closed channel goes away.
    @Override
    public final void close() {
        // A repeated close returns early, so the open count drops only once per source.
        if (this.closed) {
            return;
        }
        this.closed = true;
        LockedFileChannel lockedFileChannel = this.channel;
        ReentrantLock reentrantLock = lockedFileChannel.lock;
        reentrantLock.lock();
        try {
            // The decrement and the closed check happen under the channel lock, so concurrent
            // closes see a consistent count.
            if (--lockedFileChannel.openCount != 0) {
                return;
            }
            if (!lockedFileChannel.closed) {
                return;
            }
        } finally {
            reentrantLock.unlock();
        }
        // release runs after the lock is freed, and only when the count reaches zero on a closed
        // channel.
        lockedFileChannel.release();
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        long result;
        if (this.closed) {
            CoroutineErrors.throwIllegalState("closed");
            return 0L;
        }
        long start = this.position;
        // Negative counts fail, while zero returns 0 without touching the sink.
        if (!(byteCount >= 0)) {
            ErrorReporter.fail(HashUtils.buildMessage(byteCount, "byteCount < 0: "));
            return 0L;
        }
        long end = start + byteCount;
        long offset = start;
        while (true) {
            if (offset >= end) {
                result = offset - start;
                break;
            }
            // writableSegment(1) yields a tail segment with at least one free byte, appending a
            // new one when needed.
            Segment segment = sink.writableSegment$okio(1);
            byte[] data = segment.data;
            int limit = segment.limit;
            // Each pass reads at most the free room in the tail segment: with limit 8000 and 1000
            // bytes wanted, it reads 192.
            int toRead = (int) Math.min(end - offset, 8192 - limit);
            int bytesRead = this.channel.readAt(offset, data, limit, toRead);
            if (bytesRead == -1) {
                // An empty tail taken for this read is unlinked and pooled, so the sink does not
                // keep an empty segment.
                if (segment.pos == segment.limit) {
                    sink.head = segment.pop();
                    SegmentPool.recycle(segment);
                }
                // End of file before any byte was read yields -1; after a partial read it yields
                // the count read.
                if (start == offset) {
                    result = -1;
                    break;
                }
                result = offset - start;
                break;
            }
            // Bytes went straight into the segment's array, so its limit and the sink's size are
            // advanced by hand.
            segment.limit += bytesRead;
            long count = bytesRead;
            offset += count;
            sink.setSize$okio(sink.size() + count);
        }
        // The position advances only by bytes actually read, and never by -1.
        if (result != -1) {
            this.position += result;
        }
        return result;
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }
}
