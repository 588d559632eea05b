package app.core;

import java.util.Map;
import java.util.Objects;

/**
 * Flattens each key's group into one key-value pair per value, taking groups in the map's entry
 * order.
 */
public final class NestedEntryIterator extends ReadOnlyIterator {

    public final ReadOnlyIterator entryIterator;
    public ReadOnlyIterator currentIterator;
    public Object currentKey;

    public NestedEntryIterator(FrozenGroupedMapBase groupedMap) {
        super((byte) 0);
        this.currentIterator = EmptyIterators.EMPTY;
        this.entryIterator = groupedMap.map.entrySet().readOnlyIterator();
        this.currentKey = null;
    }

    @Override
    public final boolean hasNext() {
        return currentIterator.hasNext() || entryIterator.hasNext();
    }

    @Override
    public final Object next() {
        // Moves to the next group only when the current one is spent. Groups must be non-empty, or
        // the next() below fails.
        if (!currentIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            currentKey = entry.getKey();
            currentIterator = ((AbstractImmutableCollection) entry.getValue()).readOnlyIterator();
        }
        Object obj = currentKey;
        Objects.requireNonNull(obj);
        Object next = currentIterator.next();
        return new KeyValuePair(obj, next);
    }
}
