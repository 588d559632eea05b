/*
 * Random-access channel with reference-counted handles, whose real close can be deferred. Each
 * sink or source handed out raises openCount under the lock, and close marks the channel closed.
 * doClose runs from close only when no handle is open at that moment. Checks on closed and
 * openCount are made while holding the ReentrantLock, while the I/O itself comes from the abstract
 * methods implemented by subclasses.
 */
package app.core;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public abstract class LockedFileChannel implements Closeable {
    public final boolean readOnly;
    public final ReentrantLock lock;
    public int openCount;
    public boolean closed;

    public LockedFileChannel(boolean readOnly) { this.readOnly = readOnly; this.lock = new ReentrantLock(); }

    public static okio.FileHandle.FileHandleSink acquire(LockedFileChannel self) {
        // Write sinks exist only for writable channels; read-only channels go to
        // CoroutineErrors.fail, and null is returned.
        if (!self.readOnly) {
            ReentrantLock l = self.lock;
            l.lock();
            try {
                if (self.closed) throw new IllegalStateException("closed");
                self.openCount++;
            } finally {
                l.unlock();
            }
            return new okio.FileHandle.FileHandleSink(self);
        }
        CoroutineErrors.fail("file handle is read-only");
        return null;
    }

    @Override
    public final void close() {
        ReentrantLock l = this.lock;
        l.lock();
        int remaining;
        try {
            // A repeated close returns here, so doClose is not reached twice through close.
            if (this.closed) return;
            this.closed = true;
            remaining = this.openCount;
        } finally {
            l.unlock();
        }
        // With handles still open, close only marks the channel and leaves doClose uncalled.
        if (remaining != 0) return;
        doClose();
    }

    public final PeekSource sourceAt(long position) {
        ReentrantLock l = this.lock;
        l.lock();
        try {
            if (this.closed) throw new IllegalStateException("closed");
            this.openCount++;
        } finally {
            l.unlock();
        }
        return new PeekSource(this, position);
    }

    public final long size() throws IOException {
        ReentrantLock l = this.lock;
        l.lock();
        try {
            if (this.closed) throw new IllegalStateException("closed");
        } finally {
            l.unlock();
        }
        // The lock is released before computeSize, so the subclass's I/O runs without holding it.
        return computeSize();
    }

    public abstract long computeSize() throws IOException;
    public abstract void doClose();
    public abstract int read(long offset, byte[] array, int newOffset, int newLength);
    public abstract void flush();
    public abstract void write(long addr, byte[] src, int srcOff, int srcLen);
}
