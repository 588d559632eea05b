package app.core;

import java.util.List;

/**
 * Queue shown on the car queue screen: its entries and the index of the entry now playing.
 */
public final class IndexedList {
    public final List<QueueEntry> items;
    public final int playingIndex;

    public IndexedList(List<QueueEntry> items, int playingIndex) {
        items.getClass();
        this.items = items;
        this.playingIndex = playingIndex;
    }
}
