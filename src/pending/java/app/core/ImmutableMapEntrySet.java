/*
 * Read-only collection view of an ImmutableMultimap's key-value entries, holding a reference to
 * the multimap rather than its own copy. contains asks the multimap for the exact key-value pair,
 * both iterator methods walk the entries with a new NestedEntryIterator, and size returns the
 * multimap's stored size field.
 */
package app.core;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableMultimap;

import java.util.Iterator;
import java.util.Map;
import kotlin.collections.ByteIterator;

public final class ImmutableMapEntrySet extends ImmutableCollection {
    public final transient ImmutableMultimap map;

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final boolean contains(final Object value) {
        // Non-entry objects are never members, and null fails instanceof, so it returns false as
        // well.
        if (value instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) value;
            return this.map.containsEntry(entry.getKey(), entry.getValue());
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        return new NestedEntryIterator(this.map);
    }

    @Override
    public final ByteIterator entryIterator() {
        return new NestedEntryIterator(this.map);
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    public ImmutableMapEntrySet(ImmutableMultimap map) {
        this.map = map;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
