/*
 * Exposes a SimpleArrayMap through the java.util.Map interface, adding entry, key and value views
 * plus bulk key operations. Each view is created on first request and cached in a field, so later
 * calls return the same object.
 */
package app.core;

import androidx.collection.SimpleArrayMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ArrayMap extends SimpleArrayMap implements Map {
    public ArrayMapSet entrySetView;
    public androidx.collection.ArrayMap.KeySet keySetView;
    public androidx.collection.ArrayMap.ValueCollection valuesView;

    public ArrayMap() {
    }

    @Override
    public final Set entrySet() {
        if (this.entrySetView == null) {
            this.entrySetView = new ArrayMapSet(this, (byte) 0);
        }
        return this.entrySetView;
    }

    /**
     * Compares sizes to decide the result, so it returns true if any key was removed; keys absent
     * from the map or repeated in collection change nothing.
     */
    public final boolean removeAll(Collection collection) {
        int size = this.size();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            super.remove(it.next());
        }
        return size != this.size();
    }

    @Override
    public final Set keySet() {
        if (this.keySetView == null) {
            this.keySetView = new androidx.collection.ArrayMap.KeySet(this);
        }
        return this.keySetView;
    }

    /**
     * Returns true for an empty collection.
     */
    public final boolean containsAllKeys(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!super.containsKey(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void putAll(Map map) {
        // Reserves room for both sizes together. This reserves more than needed when keys overlap,
        // but avoids repeated growth inside the loop.
        ensureCapacity(map.size() + this.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public final Collection values() {
        if (this.valuesView == null) {
            this.valuesView = new androidx.collection.ArrayMap.ValueCollection(this);
        }
        return this.valuesView;
    }

    public final boolean retainAll(Collection collection) {
        int size = this.size();
        // Walks from the end so removeAt does not shift entries not yet visited. For keys a, b, c
        // with {b} retained, it removes c at 2, keeps b, removes a at 0 and returns true.
        for (int i = size - 1; i >= 0; i--) {
            if (!collection.contains(keyAt(i))) {
                removeAt(i);
            }
        }
        return size != this.size();
    }

    public ArrayMap(int i) {
        super(i);
    }
}
