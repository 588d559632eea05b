/*
 * Wraps a Map as a JsonElement that answers reads and throws UnsupportedOperationException from
 * each mutating Map method declared here, including the default methods such as compute and merge.
 * Lookups accept only String keys and JsonElement values and return false or null for any other
 * type. Size, emptiness, the three views, equality and hash come straight from the delegate.
 */
package app.core;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlinx.serialization.json.JsonElement;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ReadOnlyMap extends JsonElement implements Map, KMappedMarker {

    public static final kotlinx.serialization.json.JsonObject.Companion Companion = new kotlinx.serialization.json.JsonObject.Companion();

    /**
     * Stored without copying, so later changes to the passed map show through the wrapper.
     */
    public final Map delegate;

    public ReadOnlyMap(Map map) {
        delegate = map;
    }

    @Override
    public boolean remove(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean replace(Object key, Object oldValue, Object newValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Set entrySet() {
        // The delegate's own view is returned without wrapping, as are keySet and values.
        return delegate.entrySet();
    }

    @Override
    public Object compute(Object key, BiFunction remappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean containsKey(Object key) {
        // Null or non-String keys return false without reaching the delegate.
        return key instanceof String && delegate.containsKey((String) key);
    }

    @Override
    public boolean containsValue(Object value) {
        // Null or non-JsonElement values return false without searching the delegate.
        return value instanceof JsonElement && delegate.containsValue((JsonElement) value);
    }

    @Override
    public boolean equals(Object o) {
        // Equality is the delegate's, so a ReadOnlyMap equals a plain map holding the same
        // entries.
        return Intrinsics.areEqual(delegate, o);
    }

    @Override
    public Object get(Object key) {
        // A non-String key gives null. A String key returns the delegate's value cast to
        // JsonElement, and that cast throws ClassCastException if the delegate holds another type.
        return (JsonElement) ((key instanceof String) ? (JsonElement) delegate.get((String) key) : null);
    }

    @Override
    public int hashCode() {
        // Delegating keeps hashCode consistent with equals, so the wrapper and its delegate hash
        // alike.
        return delegate.hashCode();
    }

    @Override
    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public Set keySet() {
        return delegate.keySet();
    }

    @Override
    public Object merge(Object key, Object value, BiFunction remappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void putAll(Map from) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public Collection values() {
        return delegate.values();
    }

    @Override
    public Object computeIfAbsent(Object key, Function mappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object computeIfPresent(Object key, BiFunction remappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object putIfAbsent(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object replace(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void replaceAll(BiFunction function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public String toString() {
        // Joins entries with "," between "{" and "}", each formatted by FlagState. A limit of -1
        // means no limit, so the "..." truncation marker never appears.
        return CollectionsKt.joinToString((Iterable) delegate.entrySet(), ",", "{", "}", -1,
                "...", new FlagState((byte) 3));
    }
}
