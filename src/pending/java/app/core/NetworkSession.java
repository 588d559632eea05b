/*
 * Per-connection state kept by a SocketManager and shared across threads. PageCounters per channel
 * id are created on demand in channels under channelLock, and registered ChannelHandles sit in
 * handlers under handlersLock. close marks the session closed, drops it from the owner's session
 * map and schedules one kind-3 TaskRunnable3 per registered handler on SocketManager's executor.
 * throttle paces senders by sleeping whenever bytes sent run ahead of bytesPerSecond.
 */
package app.core;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Random;

public final class NetworkSession {
    public long bytesSent;
    public Object channelLock;
    public HashMap channels;
    public int connectionId;
    public boolean closed;
    public SocketManager owner;
    public InetAddress address;
    public HashMap listeners;
    public int level;
    public Random random;
    public int rateLimit;
    public HashMap handlers;
    public Object handlersLock;
    public HashMap counters;
    public Object tokenLock;
    public long spareNanos;
    public long lastTickNanos;
    public long startNanos;
    public int bytesPerSecond;
    public long stamp;
    public long sleptNanos;
    public long windowStart;
    public final void close() {
        closed = true;
        owner.config.sessions.remove(Integer.valueOf(this.connectionId));
        synchronized (this.handlersLock) {
            // Handler keys are copied into a list first, so tasks are queued from a fixed snapshot
            // rather than while iterating the map itself.
            LinkedList linkedList = new LinkedList();
            synchronized (handlersLock) {
                Iterator keys = handlers.keySet().iterator();
                while (keys.hasNext()) {
                    linkedList.add(keys.next());
                }
            }
            Iterator it = linkedList.iterator();
            while (it.hasNext()) {
                ChannelHandle channelHandle = (ChannelHandle) handlers.get(it.next());
                if (channelHandle != null) {
                    SocketManager.executor.execute(new TaskRunnable3(channelHandle, (byte) 3));
                }
            }
        }
    }

    /**
     * Creates the counter on first request under channelLock, so concurrent callers with the same
     * id get one shared instance.
     */
    public final PageCounter channelFor(int i) {
        PageCounter counter;
        synchronized (channelLock) {
            counter = (PageCounter) channels.get(i);
            if (counter == null) {
                counter = new PageCounter();
                this.channels.put(i, counter);
            }
        }
        return counter;
    }

    public final void registerChannel(ChannelHandle channelHandle) {
        synchronized (handlersLock) {
            handlers.put(channelHandle.channelId, channelHandle);
        }
    }

    public TaskRunnable3 executor;
    public int pendingCount;


    // Sleeps when the bytes sent since the window start run ahead of bytesPerSecond.
    public final synchronized void throttle(int addedBytes, long startTime) {
        // While the owner is running, the rate is refreshed from SocketManager.sessionCounter on
        // each call.
        if (this.owner.running) {
            bytesPerSecond = SocketManager.sessionCounter;
        }
        // A zero count marks the start of a new window, timed from the caller's startTime.
        if (bytesSent == 0L) {
            this.startNanos = startTime;
        }
        long bytes = this.bytesSent + (long) addedBytes;
        this.bytesSent = bytes;
        if (bytes > 10240) {
            int rate = this.bytesPerSecond;
            // Target time for the bytes at the current rate: 20480 bytes at 10240 bytes per second
            // is 2e9 ns, so if 0.5 s has passed the sender owes 1.5 s.
            long sleep = (long) (((float) bytes) * 1.0E9f / ((float) rate));
            long nanoTime = System.nanoTime() - this.startNanos;
            if (nanoTime < sleep) {
                long remaining = sleep - nanoTime;
                sleptNanos += remaining;
                long spare = this.spareNanos;
                long available = spare - sleptNanos;
                // Skips the sleep when the stored spareNanos, less everything slept so far, still
                // covers the wait.
                if (available > 0 && remaining <= available) {
                    this.spareNanos = spare;
                    remaining = 0;
                }
                // Split for Thread.sleep(long, int): 1.5e9 ns becomes 1500 ms and 0 ns, and the
                // remainder stays within 0 to 999999.
                long millis = remaining / 1000000;
                int nanos = (int) (remaining % 1000000);
                long sleepStart = System.nanoTime();
                if (remaining > 0) {
                    try {
                        Thread.sleep(millis, nanos);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    long previousSpare = this.spareNanos;
                    this.spareNanos = previousSpare + (System.nanoTime() - sleepStart);
                }
            }
            // Resets the count after every check past 10240 bytes, so the next call opens a new
            // window.
            this.bytesSent = 0L;
        }
    }
}
