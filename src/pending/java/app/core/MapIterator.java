/*
 * Walks a CompactHashMap slot by slot from index 0 up to size minus one, yielding keys, entries or
 * values depending on kind. Both table and owner point to the same map, and next and remove first
 * compare the map's metadata with the count captured at construction. currentIndex holds the next
 * slot to visit and is -1 once none are left. lastReturned holds the slot last yielded, or -1
 * before the first next and after a remove, so remove must follow a successful next.
 */
package app.core;

import com.google.common.base.Preconditions;

import java.util.Iterator;

/**
 * Fail-fast iterator over a com.google.common.collect.CompactHashMap by index. Any change to modCount not made through this
 * iterator's remove makes next and remove fail.
 */
public final class MapIterator implements Iterator {
    // 0 yields keys, 1 yields entries, anything else yields values
    public final byte kind;
    public int currentIndex;
    public int expectedModCount;
    public final com.google.common.collect.CompactHashMap owner;
    public int lastReturned;
    public final com.google.common.collect.CompactHashMap table;

    public MapIterator(com.google.common.collect.CompactHashMap compactMap, byte kind) {
        this.kind = kind;
        this.table = compactMap;
        this.owner = compactMap;
        this.expectedModCount = compactMap.metadata;
        // An empty map starts the iterator already exhausted, so hasNext is false from the
        // beginning.
        this.currentIndex = compactMap.isEmpty() ? -1 : 0;
        this.lastReturned = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.currentIndex >= 0;
    }

    @Override
    public final Object next() {
        Object object;
        com.google.common.collect.CompactHashMap compactMap = this.owner;
        if (compactMap.metadata == this.expectedModCount) {
            if (this.hasNext()) {
                this.lastReturned = this.currentIndex;
                switch (this.kind) {
                    default: {
                        object = this.table.requireValues()[this.currentIndex];
                        break;
                    }
                    case 1: {
                        // Entries are created from the map and the current slot index rather than
                        // read from a backing array.
                        object = new com.google.common.collect.CompactHashMap.MapEntry(this.table, this.currentIndex);
                        break;
                    }
                    case 0: {
                        object = this.table.requireKeys()[this.currentIndex];
                    }
                }
                // Advances past the slot just read and switches to -1 on reaching size. With size
                // 3, returning slot 2 makes the index 3, which is not below 3, so currentIndex
                // becomes -1 and hasNext turns false.
                this.currentIndex = ++this.currentIndex >= compactMap.size ? -1 : this.currentIndex;
                return object;
            }
            ErrorReporter.noMoreElements();
            return null;
        }
        CoroutineErrors.concurrentModification();
        return null;
    }

    @Override
    public final void remove() {
        com.google.common.collect.CompactHashMap compactMap = this.owner;
        if (compactMap.metadata == this.expectedModCount) {
            boolean bl = this.lastReturned >= 0;
            Preconditions.checkState(bl, "no calls to next() since the last call to remove()");
            // The expected count moves up before the map's remove runs, so this removal must raise
            // metadata by the same amount; otherwise the next call sees a mismatch and reports
            // concurrent modification.
            this.expectedModCount += 32;
            int lastReturned = this.lastReturned;
            Object notFound = com.google.common.collect.CompactHashMap.NOT_FOUND;
            compactMap.remove(compactMap.requireKeys()[lastReturned]);
            // Steps back one slot so the following next reads the index the removed key occupied.
            // After the last slot, -1 becomes -2, which still reads as exhausted.
            --this.currentIndex;
            // Clearing lastReturned makes a second remove with no next in between fail the state
            // check.
            this.lastReturned = -1;
            return;
        }
        CoroutineErrors.concurrentModification();
    }
}
