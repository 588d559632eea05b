/*
 * A read-only Map base whose subclasses supply get, size and the factories for the entry and key
 * sets. The entry, key and value views are built on first use and cached in transient fields. All
 * mutators throw UnsupportedOperationException. Serialization goes through writeReplace to Guava's
 * SerializedForm, and readObject refuses direct deserialization. copyOf returns an unsorted
 * instance unchanged and copies anything else through ImmutableMapBuilder.
 */
package app.core;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableCollection;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

public abstract class AbstractImmutableMap implements Map, Serializable {
    private static final long serialVersionUID = 912559;
    public transient ImmutableSet entrySetCache;
    public transient ImmutableCollection valuesCache;
    public transient ImmutableSet keySetCache;

    public static AbstractImmutableMap copyOf(Map map) {
        // Sorted maps are copied even when they already extend this class.
        if ((map instanceof AbstractImmutableMap) && !(map instanceof SortedMap)) {
            return (AbstractImmutableMap) map;
        }
        Set entrySet = map.entrySet();
        // Presizes the builder to the entry count; a source with 10 entries gives capacity 10.
        int size = entrySet instanceof Collection ? ((Collection) entrySet).size() : 4;
        ImmutableMapBuilder immutableMapBuilder = new ImmutableMapBuilder(size);
        immutableMapBuilder.putAllEntries(entrySet);
        return immutableMapBuilder.buildImpl(true);
    }

    public static ImmutableMapBuilder builderWithExpectedSize(int expectedSize) {
        DelayKt.requireNonNegative(expectedSize, "expectedSize");
        return new ImmutableMapBuilder(expectedSize);
    }

    /**
     * The default throws, so a subclass must override it before values, valuesView or
     * containsValue can be used.
     */
    public ImmutableCollection createValues() {
        throw new AssertionError("should never be called");
    }

    public static com.google.common.collect.RegularImmutableMap entryOf(Object key, Object value) {
        DelayKt.checkKeyValue(key, value);
        // Builds a one-entry map from a two-slot array laid out as key then value.
        return com.google.common.collect.RegularImmutableMap.create(1, new Object[]{key, value}, null);
    }

    private void readObject(ObjectInputStream stream) throws InvalidObjectException {
        // Objects come back only through the form written by writeReplace, never through direct
        // field restoration.
        throw new InvalidObjectException("Use SerializedForm");
    }

    public static ImmutableMapBuilder builder() {
        return new ImmutableMapBuilder(4);
    }

    @Override // java.util.Map
    public final ImmutableSet entrySet() {
        // Built on the first call, then returned from the cache; the transient field is rebuilt
        // after deserialization.
        ImmutableSet adRequestConfig = this.entrySetCache;
        if (adRequestConfig == null) {
            adRequestConfig = createEntrySet();
            this.entrySetCache = adRequestConfig;
        }
        return adRequestConfig;
    }

    public abstract EntrySet createEntrySet();

    public abstract MapKeyList createKeySet();

    @Override // java.util.Map
    public final ImmutableSet keySet() {
        ImmutableSet adRequestConfig = this.keySetCache;
        if (adRequestConfig == null) {
            adRequestConfig = createKeySet();
            this.keySetCache = adRequestConfig;
        }
        return adRequestConfig;
    }

    public ImmutableCollection valuesView() {
        ImmutableCollection abstractImmutableCollection = this.valuesCache;
        if (abstractImmutableCollection == null) {
            abstractImmutableCollection = createValues();
            this.valuesCache = abstractImmutableCollection;
        }
        return abstractImmutableCollection;
    }

    @Override // java.util.Map
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final boolean containsKey(Object key) {
        // A key counts as present exactly when get returns non-null.
        return get(key) != null;
    }

    @Override // java.util.Map
    public final boolean containsValue(Object value) {
        return valuesView().contains(value);
    }

    @Override // java.util.Map
    public final boolean equals(Object other) {
        return BlockingRunner.mapEquals(other, this);
    }

    @Override // java.util.Map
    public abstract Object get(Object obj);

    @Override // java.util.Map
    public final Object getOrDefault(Object obj, Object obj2) {
        Object obj3 = get(obj);
        // A null from get means absent, so the default is returned in that case.
        return obj3 != null ? obj3 : obj2;
    }

    @Override // java.util.Map
    public final int hashCode() {
        // Computed from the entry set, so two maps with equal entries get equal hashes whatever
        // their subclass.
        return CollectionUtils.hashOf(entrySet());
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        return size() == 0;
    }

    @Override // java.util.Map
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        return BlockingRunner.mapToString(this);
    }

    @Override // java.util.Map
    public Collection values() {
        return valuesView();
    }

    public Object writeReplace() {
        return new com.google.common.collect.ImmutableMap.SerializedForm(this);
    }
}
