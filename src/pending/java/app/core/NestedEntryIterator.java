/*
 * Flattens a multimap's map of keys to value collections into one stream of key-value entries. It
 * walks the outer entry set and drains each group's iterator, pairing every value with the key of
 * its group.
 */
package app.core;

import com.google.common.collect.Maps;

import com.google.common.collect.ImmutableMultimap;

import com.google.common.collect.ImmutableCollection;

import com.google.common.collect.UnmodifiableIterator;

import java.util.Map;
import java.util.Objects;

public final class NestedEntryIterator extends UnmodifiableIterator {

    public final UnmodifiableIterator entryIterator;
    public UnmodifiableIterator currentIterator;
    public Object currentKey;

    public NestedEntryIterator(ImmutableMultimap groupedMap) {
        super((byte) 0);
        // Starting from an empty inner iterator makes the first call to next load the first group.
        this.currentIterator = EmptyIterators.EMPTY;
        this.entryIterator = groupedMap.map.entrySet().iterator();
        this.currentKey = null;
    }

    @Override
    public final boolean hasNext() {
        return currentIterator.hasNext() || entryIterator.hasNext();
    }

    @Override
    public final Object next() {
        if (!currentIterator.hasNext()) {
            // When the current group is used up, move to the next key and its values.
            Map.Entry entry = (Map.Entry) entryIterator.next();
            currentKey = entry.getKey();
            currentIterator = ((ImmutableCollection) entry.getValue()).iterator();
        }
        Object obj = currentKey;
        // currentKey is always set by the time a value is read, because a group is loaded before
        // its first value is returned.
        Objects.requireNonNull(obj);
        Object next = currentIterator.next();
        return Maps.immutableEntry(obj, next);
    }
}
