/*
 * An ArrayMap that memoizes its hash code: hashCode stores the superclass result in hashCache, and
 * each overridden mutator zeroes that field before delegating.
 */
package app.core;

import androidx.collection.SimpleArrayMap;
import androidx.collection.ArrayMap;

public final class CachedHashArrayMap extends ArrayMap {
    /**
     * A value of 0 means not yet computed, and every mutator resets it. A map whose real hash is 0
     * is recomputed on each call.
     */
    public int hashCache;

    @Override
    public final Object put(Object obj, Object obj2) {
        // Cleared even when only a value changes under an existing key, since the hash covers
        // values too.
        this.hashCache = 0;
        return super.put(obj, obj2);
    }

    @Override
    public final Object setValueAt(int i, Object obj) {
        this.hashCache = 0;
        return super.setValueAt(i, obj);
    }

    @Override
    public final Object removeAt(int i) {
        this.hashCache = 0;
        return super.removeAt(i);
    }

    @Override
    public final void putAll(SimpleArrayMap other) {
        this.hashCache = 0;
        super.putAll(other);
    }

    @Override
    public final int hashCode() {
        int i = this.hashCache;
        if (i != 0) {
            return i;
        }
        // The result is stored so later calls skip the full recomputation until a mutator clears
        // it.
        int iHashCode = super.hashCode();
        this.hashCache = iHashCode;
        return iHashCode;
    }

    @Override
    public final void clear() {
        this.hashCache = 0;
        super.clear();
    }

    /**
     * The cache starts at 0, so the first hashCode call always computes.
     */
    public CachedHashArrayMap(int i) {
        super(i);
    }
}
