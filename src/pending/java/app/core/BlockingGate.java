/*
 * Counts outstanding blocks under a lock: block adds one unless the gate is closed, and unblock
 * takes one away and rejects going below zero.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class BlockingGate {
    public final AtomicInteger blockCount;
    public final AtomicBoolean cancelled;
    public final AtomicBoolean closed;
    public final Function0 delegate;

    public BlockingGate(Function0 limiter) {
        this.delegate = limiter;
        this.blockCount = new AtomicInteger(0);
        this.closed = new AtomicBoolean(false);
        this.cancelled = new AtomicBoolean(false);
    }

    public final boolean block() {
        // Holding the monitor makes the closed check and the increment one step relative to other
        // block and unblock calls.
        synchronized (this) {
            if (this.closed.get()) {
                return false;
            }
            this.blockCount.incrementAndGet();
            return true;
        }
    }

    public final void unblock() {
        synchronized (this) {
            this.blockCount.decrementAndGet();
            // Two unblock calls after one block leave the count at -1 when the exception is
            // thrown, and it stays there.
            if (this.blockCount.get() < 0) {
                throw new IllegalStateException("Unbalanced call to unblock() detected.");
            }
        }
    }
}
