/*
 * Collects key-value pairs for an immutable map in one flat array, keys at even and values at odd
 * indexes, growing it as needed and rejecting null keys or values. build and buildKeepingLast both
 * pass the array and count to Guava's RegularImmutableMap.create along with this builder; build
 * throws if a duplicate is recorded in failure, buildKeepingLast does not.
 */
package app.core;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

public class ImmutableMapBuilder {
    /**
     * buildImpl reads this before and again after create, which is given this builder, so a value
     * set during create is still thrown by build.
     */
    public DuplicateKeyInfo failure;
    public Object[] keyValues;
    public int size;

    public ImmutableMapBuilder(int i) {
        // Room for i pairs: i = 4 gives an 8-slot array. A negative i throws
        // NegativeArraySizeException.
        this.keyValues = new Object[i * 2];
        this.size = 0;
    }

    public AbstractImmutableMap build() {
        return buildImpl(true);
    }

    public AbstractImmutableMap buildKeepingLast() {
        return buildImpl(false);
    }

    public ImmutableMapBuilder put(Object key, Object value) {
        // Example: with size 3 the next pair needs 8 slots; if the array has 6, expandedCapacity
        // returns at least 8 and the old contents are copied over.
        int required = (this.size + 1) * 2;
        Object[] oldKeyValues = this.keyValues;
        if (required > oldKeyValues.length) {
            this.keyValues = Arrays.copyOf(oldKeyValues, com.google.common.collect.ImmutableCollection.Builder.expandedCapacity(oldKeyValues.length, required));
        }
        // Runs after any growth, so a null key or value leaves a larger array behind but size
        // unchanged.
        com.google.common.collect.CollectPreconditions.checkEntryNotNull(key, value);
        Object[] currentKeyValues = this.keyValues;
        int currentSize = this.size;
        int index = currentSize * 2;
        currentKeyValues[index] = key;
        currentKeyValues[index + 1] = value;
        this.size = currentSize + 1;
        return this;
    }

    public ImmutableMapBuilder putAll(Map map) {
        return putAllEntries(map.entrySet());
    }

    public void putEntry(Map.Entry entry) {
        put(entry.getKey(), entry.getValue());
    }

    public ImmutableMapBuilder putAllEntries(Iterable iterable) {
        // Only a Collection reports its size up front, so only it gets one growth step for the
        // whole batch; other iterables grow pair by pair in put.
        if (iterable instanceof Collection) {
            int size = this.size;
            int required = (((Collection) iterable).size() + size) * 2;
            Object[] oldKeyValues = this.keyValues;
            if (required > oldKeyValues.length) {
                this.keyValues = Arrays.copyOf(oldKeyValues, com.google.common.collect.ImmutableCollection.Builder.expandedCapacity(oldKeyValues.length, required));
            }
        }
        for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
            putEntry(entry);
        }
        return this;
    }

    public final com.google.common.collect.RegularImmutableMap buildImpl(boolean throwOnDuplicates) {
        DuplicateKeyInfo duplicate;
        if (throwOnDuplicates && (duplicate = this.failure) != null) {
            throw duplicate.createException();
        }
        // create reads the first size pairs from keyValues; slots past that are ignored.
        com.google.common.collect.RegularImmutableMap result = com.google.common.collect.RegularImmutableMap.create(this.size, this.keyValues, this);
        DuplicateKeyInfo laterDuplicate = this.failure;
        if (throwOnDuplicates && laterDuplicate != null) {
            throw laterDuplicate.createException();
        }
        return result;
    }
}
