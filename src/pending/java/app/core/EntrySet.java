/*
 * Exposes the entries of an AbstractImmutableMap as an immutable set backed by an entry array.
 * Membership is checked against the map itself, while iteration, array copying and the list view
 * all go through an ordered list form of the entries.
 */
package app.core;

import com.google.common.collect.UnmodifiableIterator;

import com.google.common.collect.ImmutableList;

import com.google.common.collect.ImmutableSet;

import java.util.Iterator;
import java.util.Map;

public final class EntrySet extends ImmutableSet {
    public final transient Object[] elements;
    public final transient boolean partial;
    public final transient int count;
    public final transient AbstractImmutableMap map;

    public EntrySet(AbstractImmutableMap map, Object[] entries, int size, int firstIndex) {
        this.map = map;
        this.elements = entries;
        // Any non-zero size marks the view as partial.
        this.partial = size != 0;
        // The value passed as firstIndex becomes what size() reports.
        this.count = firstIndex;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] dest) {
        // Copies by going through the list form, so the array order matches iteration order.
        return asImmutableList().copyIntoArray(offset, dest);
    }

    @Override
    public final boolean isPartialView() {
        // Always reports a partial view, whatever the partial field holds.
        return true;
    }

    @Override
    public final boolean contains(Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) o;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // Decides membership by looking the key up in the map, not by scanning the array. An
            // entry with a null value is never contained, and a key that maps to a different value
            // is rejected.
            return value != null && value.equals(this.map.get(key));
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        return listIteratorFromStart();
    }

    @Override
    public final ImmutableList asList() {
        // Each call builds a new list wrapper around this set.
        return new EntryAsList(this);
    }

    @Override
    public final UnmodifiableIterator listIteratorFromStart() {
        return asImmutableList().listIterator(0);
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
