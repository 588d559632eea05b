/*
 * Multimap that keeps each key's values in its own collection inside backingMap and tracks the
 * total value count in totalSize. Subclasses supply empty collections through createCollection,
 * and these must be Lists, because every collection handed out is cast to List and wrapped as a
 * live view. put and clear update the map and the count together, while setMap swaps in a new map
 * and recounts it.
 */
package app.core;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

public abstract class MapBasedMultimap extends com.google.common.collect.AbstractMultimap implements Serializable {

    private static final long serialVersionUID = 2447537837011683357L;
    public transient Map backingMap;
    /**
     * Sum of the sizes of every collection in backingMap, kept up to date by put, clear and setMap
     * so that size() never has to iterate.
     */
    public transient int totalSize;

    public MapBasedMultimap(Map map) {
        super(0);
        // Accepts only an empty map, so the initial totalSize of 0 matches the contents; otherwise
        // IllegalArgumentException is thrown.
        com.google.common.base.Preconditions.checkArgument(map.isEmpty());
        backingMap = map;
    }

    public Set createKeySet() {
        return new com.google.common.collect.AbstractMapBasedMultimap.KeySet(this, backingMap);
    }

    public abstract Collection createCollection();

    public final Iterator entryIterator() {
        return new CountedSetIterator(this, (byte) 1);
    }

    public Map createAsMap() {
        return new com.google.common.collect.AbstractMapBasedMultimap.AsMap(this, backingMap);
    }

    public final void clear() {
        Iterator iterator = backingMap.values().iterator();
        do {
            if (!iterator.hasNext()) {
                break;
            }
            Collection collection = (Collection) iterator.next();
            // Each value collection is emptied before the map is cleared, so views wrapping those
            // collections also see them become empty.
            collection.clear();
        } while (true);
        backingMap.clear();
        totalSize = 0;
    }

    public Collection entries() {
        return super.entries();
    }

    public Collection get(Object obj) {
        Collection collection = (Collection) backingMap.get(obj);
        if (collection == null) {
            // For an absent key, this wraps a fresh empty collection without storing it in
            // backingMap here.
            collection = createCollection();
        }
        return wrapCollection(collection, obj);
    }

    public Collection wrapCollection(Collection collection, Object obj) {
        // A collection that is not a List fails here with ClassCastException.
        List list = (List) collection;
        // A RandomAccess list gets the wrapper that keeps the RandomAccess marker; any other list
        // gets the plain wrapper.
        if (list instanceof RandomAccess) {
            return new com.google.common.collect.AbstractMapBasedMultimap.RandomAccessWrappedList(this, obj, list, null);
        } else {
            return new com.google.common.collect.AbstractMapBasedMultimap.WrappedList(this, obj, list, null);
        }
    }

    public final void setMap(Map map) {
        backingMap = map;
        totalSize = 0;
        Iterator iterator = map.values().iterator();
        do {
            if (!iterator.hasNext()) {
                break;
            }
            Collection collection = (Collection) iterator.next();
            // Empty value collections are rejected. For example, {a=[1, 2], b=[3]} gives totalSize
            // 3, while {a=[]} throws IllegalArgumentException.
            com.google.common.base.Preconditions.checkArgument(!collection.isEmpty());
            int i = totalSize;
            totalSize = collection.size() + i;
        } while (true);
    }

    public boolean put(Object obj, Object obj1) {
        Collection collection = (Collection) backingMap.get(obj);
        if (collection == null) {
            collection = createCollection();
            // For a new key, the collection is stored only after the first add succeeds, so the
            // map never holds an empty collection.
            if (collection.add(obj1)) {
                totalSize++;
                backingMap.put(obj, collection);
                return true;
            } else {
                AssertionHelper.throwAssertion("New Collection violated the Collection spec");
                return false;
            }
        } else if (collection.add(obj1)) {
            totalSize++;
            return true;
        } else {
            // The existing collection refused the value (for example, a set already holding it),
            // so the count stays the same and put reports false.
            return false;
        }
    }

    public final int size() {
        return totalSize;
    }

    public final Collection values() {
        return super.values();
    }
}
