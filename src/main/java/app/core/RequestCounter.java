/*
 * Holds one AtomicInteger, starting at zero, so several threads can count without locks.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public final class RequestCounter {
    public final AtomicInteger counter = new AtomicInteger(0);
}
