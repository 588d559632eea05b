/*
 * Okio Source that reads a socket's input stream into a Buffer, filling the buffer's tail segment
 * directly. Each blocking call is wrapped in enter and exit on the same SocketAsyncTimeout, so the
 * deadline exposed by timeout covers both read and close. close marks the input side closed in the
 * connection's atomic closeBits value, which may change concurrently, and it closes the whole
 * socket once the other bit is also set. Throwables that the methods do not declare pass through
 * sneakyThrow unchanged.
 */
package app.core;

import okio.internal.DefaultSocket;
import okio.internal.SocketAsyncTimeout;
import okio.internal._JavaIoKt;

import okio.Timeout;

import okio.SegmentPool;

import okio.Segment;

import okio.Buffer;

import okio.Source;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

public final class SocketSource implements Source {
    public final DefaultSocket connection;
    public final InputStream inputStream;
    public final SocketAsyncTimeout timeout;

    /**
     * Fetches the input stream once and keeps it, so read and close work on the same stream;
     * getInputStream can throw IOException, which the constructor declares.
     */
    public SocketSource(DefaultSocket connection) throws IOException {
        this.connection = connection;
        Socket socket = (Socket) connection.getSocket();
        InputStream inputStream2 = socket.getInputStream();
        this.inputStream = inputStream2;
        this.timeout = new SocketAsyncTimeout(socket);
    }

    @Override
    public void close() {
        try {
            DefaultSocket callbackResult = this.connection;
            SocketAsyncTimeout socketTimeout = this.timeout;
            // The timeout starts before the flag update, so a blocking shutdownInput or close is
            // bounded by the deadline.
            socketTimeout.enter();
            inputAlreadyClosed: {
                socketUnavailable: {
                    try {
                        try {
                            AtomicInteger atomicInteger = (AtomicInteger) callbackResult.closeBits;
                            Socket socket = (Socket) callbackResult.getSocket();
                            while (true) {
                                int current = atomicInteger.get();
                                int next;
                                // Bit 2 marks the input side as closed; 0 means it was already closed.
                                if ((current & 2) != 0) {
                                    next = 0;
                                } else {
                                    next = current | 2;
                                    // If a concurrent update wins the race, the loop rereads and
                                    // retries rather than overwriting the other change.
                                    if (!atomicInteger.compareAndSet(current, next)) {
                                        continue;
                                    }
                                }
                                if (next != 0) {
                                    // Both sides closed: close the whole socket.
                                    if (next != 3) {
                                        // Skips the shutdown if the socket is already closed or
                                        // its input is already shut down; that path leaves the
                                        // timeout without checking whether it fired.
                                        if (!socket.isClosed() && !socket.isInputShutdown()) {
                                            try {
                                                socket.shutdownInput();
                                                break;
                                            } catch (UnsupportedOperationException e) {
                                                // Sockets without half-close support throw
                                                // UnsupportedOperationException, so closing the
                                                // input stream takes the place of shutdownInput.
                                                this.inputStream.close();
                                                break;
                                            }
                                        }
                                        break socketUnavailable;
                                    }
                                    socket.close();
                                    break;
                                }
                                // next is 0 only when the input bit was already set, so a repeated
                                // close does nothing except leave the timeout.
                                break inputAlreadyClosed;
                            }
                        } catch (IOException e) {
                            // If the deadline passed during the failed call, the IOException
                            // becomes the cause of a timeout exception; otherwise it is rethrown
                            // unchanged.
                            throw socketTimeout.exit() ? socketTimeout.access$newTimeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        socketTimeout.exit();
                        throw e;
                    }
                    // Even a successful close reports a timeout, with no cause attached, if the
                    // deadline fired during the call.
                    if (socketTimeout.exit()) {
                        throw socketTimeout.access$newTimeoutException(null);
                    }
                    return;
                }
                socketTimeout.exit();
                return;
            }
            socketTimeout.exit();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        try {
            if (byteCount == 0) {
                return 0L;
            }
            if (byteCount < 0) {
                // Negative counts are rejected through ArgumentErrors, with the value included in
                // the message.
                ArgumentErrors.throwIllegalArgument(HashUtils.concat(byteCount, "byteCount < 0: "));
                return 0L;
            }
            SocketAsyncTimeout socketTimeout = this.timeout;
            // Fails at once when the deadline has already passed, before any segment is taken.
            socketTimeout.throwIfReached();
            // Gets a tail segment with at least one free byte, adding a new segment if needed.
            Segment segment = sink.writableSegment$okio(1);
            long requested = byteCount;
            long available = 8192 - segment.limit;
            // Reads no more than the free space left in one 8192-byte segment. With limit 8000 and
            // byteCount 1000, at most 192 bytes are read.
            long toRead = Math.min(requested, available);
            int bytesRead;
            try {
                int count = (int) toRead;
                socketTimeout.enter();
                try {
                    try {
                        bytesRead = this.inputStream.read(segment.data, segment.limit, count);
                    } catch (IOException e) {
                        throw socketTimeout.exit() ? socketTimeout.access$newTimeoutException(e) : e;
                    }
                } catch (Throwable e) {
                    socketTimeout.exit();
                    throw e;
                }
                if (socketTimeout.exit()) {
                    throw socketTimeout.access$newTimeoutException(null);
                }
            } catch (AssertionError e) {
                // Some Android versions raise an AssertionError from getsockname on a broken
                // socket; that case becomes an IOException, and any other assertion error
                // propagates.
                if (_JavaIoKt.isAndroidGetsocknameError(e)) {
                    throw new IOException(e);
                }
                throw e;
            }
            if (bytesRead == -1) {
                // At end of stream, a segment that still holds unread bytes stays in place; an
                // empty one, which writableSegment may just have added, is unlinked from the head
                // and returned to the pool.
                if (segment.pos != segment.limit) {
                    return -1L;
                }
                sink.head = segment.pop();
                SegmentPool.recycle(segment);
                return -1L;
            }
            // Advancing limit and the buffer's size together keeps size equal to the bytes held
            // across all segments.
            segment.limit += bytesRead;
            long readCount = bytesRead;
            sink.setSize$okio(sink.size() + readCount);
            return readCount;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public Timeout timeout() {
        return this.timeout;
    }

    public String toString() {
        return "source(" + ((Socket) this.connection.getSocket()) + ")";
    }

    // Rethrows checked exceptions from methods that do not declare them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so the cast is unchecked and the
        // original throwable propagates unwrapped; the RuntimeException return type lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
