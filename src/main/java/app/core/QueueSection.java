package app.core;

import java.util.List;

/**
 * One page of the car queue: its entries, whether rows before or after it exist, and the queue
 * index of its first entry.
 */
public final class QueueSection {
    public final List<QueueEntry> items;
    public final boolean hasPrevious;
    public final boolean hasNext;
    public final int startIndex;

    public QueueSection(List<QueueEntry> items, boolean hasPrevious, boolean hasNext, int startIndex) {
        this.items = items;
        this.hasPrevious = hasPrevious;
        this.hasNext = hasNext;
        this.startIndex = startIndex;
    }
}
