/*
 * Base for an immutable multimap backed by an ImmutableMap of keys to value collections and a
 * precomputed total value count. Key sets and the asMap view come straight from the backing map.
 * Entries and values come from the superclass. Iterators, the value collection and the key
 * multiset are helper objects built over this instance. put, remove and clear throw
 * UnsupportedOperationException.
 */
package app.core;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableMap;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class ImmutableMultimapBase extends com.google.common.collect.BaseImmutableMultimap implements Serializable {
    private static final long serialVersionUID = 0;
    /**
     * Total number of values across all keys, supplied by the caller and returned by size()
     * without recounting, so it must match the map's contents; being transient, it is skipped by
     * default serialization.
     */
    public final transient int cachedSize;
    public final transient ImmutableMap map;

    public ImmutableMultimapBase(ImmutableMap map, int size) {
        super(0);
        this.map = map;
        this.cachedSize = size;
    }

    @Override
    public final boolean containsValue(Object obj) {
        // A null argument returns false at once without searching the values.
        return obj != null && super.containsValue(obj);
    }

    /**
     * asMap delegates here, so a subclass that overrides mapView changes the asMap view too.
     */
    public AbstractImmutableMap mapView() {
        return this.map;
    }

    @Override
    public final Iterator entryIterator() {
        return new NestedEntryIterator(this);
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Collection entries() {
        return createEntries2();
    }

    @Override
    public final Collection createValues() {
        return new MultimapValues(this);
    }

    @Override
    public final Set keySet() {
        return this.map.keySet();
    }

    /**
     * entries() delegates here, so a subclass can override this hook to supply its own entry
     * collection.
     */
    public ImmutableCollection createEntries2() {
        return (ImmutableCollection) super.entries();
    }

    @Override
    public final boolean put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Map asMap() {
        return mapView();
    }

    @Override
    public final int size() {
        return this.cachedSize;
    }

    @Override
    public final Collection values() {
        return (ImmutableCollection) super.values();
    }

    @Override
    public final Collection createKeySet() {
        return new com.google.common.collect.ImmutableMultimap.Keys(this);
    }
}
