/*
 * Collection view over a Kotlin MapBuilder that reads and writes the owner directly, so the view
 * and the map always agree. A type of 0 makes it the entries view, and any other type makes it the
 * keys view. add and addAll always throw UnsupportedOperationException. Each removal method first
 * calls the owner's checkIsMutable$kotlin_stdlib, and clear empties the owner for both kinds.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MapView extends AbstractCollectionView {
    /**
     * 0 selects entry semantics; every other value gives key semantics.
     */
    public final byte type;
    /**
     * The backing map, shared with its owner rather than copied, so changes show up in both
     * directions.
     */
    public final kotlin.collections.builders.MapBuilder owner;

    public MapView(kotlin.collections.builders.MapBuilder bufferTable, byte b) {
        super((byte) 0);
        this.type = b;
        this.owner = bufferTable;
    }

    @Override
    public final boolean add(Object obj) {
        // Both kinds throw, but kind 0 first null-checks the argument, so a null entry raises
        // NullPointerException instead.
        switch (this.type) {
            case 0:
                ((Map.Entry) obj).getClass();
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (this.type) {
            case 0:
                collection.getClass();
                throw new UnsupportedOperationException();
            default:
                collection.getClass();
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.type) {
            case 0:
                this.owner.clear();
                return;
            default:
                this.owner.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        boolean z = false;
        switch (this.type) {
            case 0:
                // For an entry, the key must be present and the stored value must match by
                // Intrinsics.areEqual; anything that isn't a Map.Entry is never contained.
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                // findKey returns a negative index for a missing key, which leaves z false.
                // Otherwise the value sits in valuesArray at that same index.
                int indexOf = this.owner.findKey(entry.getKey());
                if (indexOf >= 0) {
                    Object[] values = this.owner.valuesArray;
                    values.getClass();
                    z = Intrinsics.areEqual(values[indexOf], entry.getValue());
                }
                return z;
            default:
                // In the keys view, membership is plain key membership.
                return this.owner.containsKey(obj);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (this.type) {
            case 0:
                collection.getClass();
                // The entries view hands the whole check to the owner's containsAllEntries.
                return this.owner.containsAllEntries(collection);
            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public final int getSize() {
        switch (this.type) {
            case 0:
                return this.owner.size;
            default:
                return this.owner.size;
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.type) {
            case 0:
                return this.owner.isEmpty();
            default:
                return this.owner.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.type) {
            case 0:
                // The iterator's kind mirrors the view's kind, so entries views iterate entries
                // and keys views iterate keys.
                return new MapViewIterator(this.owner, (byte) 0);
            default:
                return new MapViewIterator(this.owner, (byte) 1);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        boolean z = false;
        boolean z2 = true;
        switch (this.type) {
            case 0:
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                // The mutability check runs only after the argument is confirmed to be an entry,
                // so a non-entry returns false even on a map that is not mutable.
                this.owner.checkIsMutable$kotlin_stdlib();
                int indexOf = this.owner.findKey(entry.getKey());
                if (indexOf < 0) {
                    return false;
                }
                Object[] values = this.owner.valuesArray;
                values.getClass();
                // The entry is removed only when both key and value match. For {a=1}, removing a=2
                // returns false and leaves the map alone, while removing a=1 deletes it.
                if (Intrinsics.areEqual(values[indexOf], entry.getValue())) {
                    this.owner.removeEntryAt(indexOf);
                    return true;
                }
                return z;
            default:
                // The keys view removes by key whatever the value, and returns whether anything
                // was removed.
                this.owner.checkIsMutable$kotlin_stdlib();
                int indexOf2 = this.owner.findKey(obj);
                if (indexOf2 < 0) {
                    z2 = false;
                } else {
                    this.owner.removeEntryAt(indexOf2);
                }
                return z2;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (this.type) {
            case 0:
                kotlin.collections.builders.MapBuilder bufferTable = this.owner;
                collection.getClass();
                // The check runs before delegating, even when the collection is empty or matches
                // nothing.
                bufferTable.checkIsMutable$kotlin_stdlib();
                return super.removeAll(collection);
            default:
                kotlin.collections.builders.MapBuilder bufferTable2 = this.owner;
                collection.getClass();
                bufferTable2.checkIsMutable$kotlin_stdlib();
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (this.type) {
            case 0:
                kotlin.collections.builders.MapBuilder bufferTable = this.owner;
                collection.getClass();
                // As with removeAll, mutability is checked before any element is examined.
                bufferTable.checkIsMutable$kotlin_stdlib();
                return super.retainAll(collection);
            default:
                kotlin.collections.builders.MapBuilder bufferTable2 = this.owner;
                collection.getClass();
                bufferTable2.checkIsMutable$kotlin_stdlib();
                return super.retainAll(collection);
        }
    }
}
