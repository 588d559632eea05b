/*
 * Base for multimaps that store each key with a collection of values. Each view (map, values,
 * entries, key set) is built once by an overridable create method, then cached in a transient
 * field and returned on later calls. asMap is the view most other methods read: lookups, removal,
 * equality, hashing and text all go through it. createAsMap and createKeySet throw here, so a
 * subclass must override them before asMap or keySet is first used.
 */
package app.core;

import com.google.common.collect.Multimap;
import com.google.common.collect.SetMultimap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class AbstractGroupedMap implements Multimap {

    /**
     * Cached views; transient, so they are not serialized and are rebuilt on first use after
     * deserialization.
     */
    public transient Collection cachedEntries;

    public transient Collection cachedValues;

    public transient Set cachedKeySet;

    public transient Map backingMap;

    public AbstractGroupedMap() {
    }

    public AbstractGroupedMap(int i) {
    }

    public Collection createEntries() {
        // Set-valued maps expose their entries as a set view
        if (this instanceof SetMultimap) {
            return new com.google.common.collect.AbstractMultimap.EntrySet(this, (byte) 0);
        }
        return new DelegatingCollection(this, (byte) 0);
    }

    public Set createKeySet() {
        // Reaching this means a subclass used keySet without supplying its own key-set factory.
        throw new AssertionError("unreachable");
    }

    public Map createAsMap() {
        throw new AssertionError("should never be called");
    }

    @Override
    public Map asMap() {
        Map map = this.backingMap;
        if (map != null) {
            return map;
        }
        Map map2 = createAsMap();
        this.backingMap = map2;
        return map2;
    }

    public boolean containsValue(Object obj) {
        // Scans every value collection in turn, so the cost grows with the total number of values.
        Iterator<Collection> iterator = asMap().values().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().contains(obj)) {
                return true;
            }
        }
        return false;
    }

    public final boolean containsEntry(Object obj, Object obj2) {
        Collection collection = (Collection) asMap().get(obj);
        // A key with no collection means the pair is absent, not an error.
        return collection != null && collection.contains(obj2);
    }

    @Override
    public boolean remove(Object obj, Object obj2) {
        Collection collection = (Collection) asMap().get(obj);
        return collection != null && collection.remove(obj2);
    }

    /**
     * An empty list returns early, so get is not called for that key.
     */
    public final void putAllValues(String key, ArrayList arrayList) {
        if (arrayList.isEmpty()) {
            return;
        }
        get(key).addAll(arrayList);
    }

    @Override
    public Collection values() {
        Collection collection = this.cachedValues;
        if (collection != null) {
            return collection;
        }
        Collection collection2 = createValues();
        this.cachedValues = collection2;
        return collection2;
    }

    public Collection createValues() {
        return new DelegatingCollection(this, (byte) 1);
    }

    @Override
    public Collection entries() {
        Collection collection = this.cachedEntries;
        if (collection != null) {
            return collection;
        }
        Collection collection2 = createEntries();
        this.cachedEntries = collection2;
        return collection2;
    }

    public abstract Iterator entryIterator();

    @Override
    public Set keySet() {
        Set set = this.cachedKeySet;
        if (set != null) {
            return set;
        }
        Set set2 = createKeySet();
        this.cachedKeySet = set2;
        return set2;
    }

    @Override
    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Multimap) {
            // Equality depends only on the grouped contents, so multimaps of different classes
            // with the same keys and value collections are equal.
            return asMap().equals(((Multimap) obj).asMap());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Delegating to asMap keeps hashCode consistent with equals.
        return asMap().hashCode();
    }

    @Override
    public final String toString() {
        return asMap().toString();
    }
}
