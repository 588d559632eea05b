/*
 * A string-keyed map of values with content equality: equals and hashCode compare object-array
 * values by their elements, so bundles holding equal arrays under the same keys are equal and hash
 * alike. Both constructors copy the given map into a new HashMap. EMPTY is a shared bundle with no
 * entries, passed to Codecs.freeze when the class loads.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class DataBundle {
    public final HashMap values;

    public static final DataBundle EMPTY;

    public DataBundle(DataBundle copy) {
        // Only the map is copied; the value objects themselves are shared with the source bundle.
        this.values = new HashMap(copy.values);
    }

    public DataBundle(LinkedHashMap values) {
        this.values = new HashMap(values);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires exactly the DataBundle class, not just any compatible type.
        if (other == null || !DataBundle.class.equals(other.getClass())) {
            return false;
        }
        HashMap otherValues = ((DataBundle) other).values;
        HashMap thisValues = this.values;
        Set thisKeys = thisValues.keySet();
        // Key sets must match first, so a key mapped to null differs from an absent key.
        boolean sameKeys = Intrinsics.areEqual(thisKeys, otherValues.keySet());
        if (!sameKeys) {
            return false;
        }
        Iterator iter = thisKeys.iterator();
        while (iter.hasNext()) {
            String key = (String) iter.next();
            Object thisValue = thisValues.get(key);
            Object otherValue = otherValues.get(key);
            boolean eq;
            // Null equals only null.
            if (thisValue == null || otherValue == null) {
                eq = thisValue == otherValue;
            } else if (thisValue instanceof Object[]) {
                Object[] thisArray = (Object[]) thisValue;
                if (otherValue instanceof Object[]) {
                    Object[] otherArray = (Object[]) otherValue;
                    // Two distinct arrays such as String[]{"a"} and String[]{"a"} compare equal
                    // here; an array against a non-array falls to equals, which for arrays is
                    // identity.
                    eq = ArraysKt.contentDeepEquals(thisArray, otherArray);
                } else {
                    eq = thisValue.equals(otherValue);
                }
            } else {
                eq = thisValue.equals(otherValue);
            }
            if (!eq) {
                return false;
            }
        }
        return true;
    }

    public final String getString(String key) {
        // Returns null both for a missing key and for a value of another type.
        Object value = this.values.get(key);
        if (value instanceof String) {
            return (String) value;
        }
        return null;
    }

    @Override
    public final int hashCode() {
        // Entry hashes are summed, so iteration order does not matter. Array values use the key
        // hash XOR deepHashCode, mirroring Map.Entry's key-hash XOR value-hash rule, so equal
        // bundles get equal hashes; overflow wraps silently.
        int total = 0;
        Set entries = this.values.entrySet();
        for (Object element : entries) {
            Map.Entry entry = (Map.Entry) element;
            Object value = entry.getValue();
            int h;
            if (value instanceof Object[]) {
                Object key = entry.getKey();
                int keyHash = Objects.hashCode(key);
                Object[] arr = (Object[]) value;
                int deepHash = Arrays.deepHashCode(arr);
                h = keyHash ^ deepHash;
            } else {
                h = entry.hashCode();
            }
            total += h;
        }
        return total * 31;
    }

    public final boolean hasString(String key) {
        Object obj = this.values.get(key);
        // A missing key or null value gives false; since String is final, isAssignableFrom is true
        // only for an actual String.
        if (obj != null) {
            Class cls = obj.getClass();
            boolean isString = String.class.isAssignableFrom(cls);
            return isString;
        }
        return false;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Data {");
        Set entries = this.values.entrySet();
        FunctionDispatcher3 fn = new FunctionDispatcher3((byte)7);
        // A limit of -1 means no truncation, so every entry is listed and "..." never appears.
        String joined = CollectionsKt.joinToString((Iterable) entries, ", ", "", "", -1, "...", fn);
        String result = BuilderUtils.build(sb, joined, "}");
        return result;
    }

    static {
        LinkedHashMap empty = new LinkedHashMap();
        DataBundle bundle = new DataBundle(empty);
        Codecs.freeze(bundle);
        EMPTY = bundle;
    }
}
