/*
 * Iterates views of a map-based multimap in one of three modes, set by the constructor and kept in
 * kind: 0 walks the key-to-collection map and yields wrapped entries, 1 walks map entries but
 * yields only keys, and 2 walks the values of one key's wrapped collection. Every call branches on
 * kind, and current carries state from next() to remove(). Removing in modes 0 and 1 drops a whole
 * key and lowers the owning multimap's totalSize by that key's value count; mode 2 removes one
 * value and checks for outside changes on each step.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class CollectionIterator implements Iterator {

    public final Iterator delegateIterator;

    public final Object owner;
    // Current collection or entry, or the owner's collection snapshot for kind 2
    public Object current;
    public final byte kind;

    public CollectionIterator(com.google.common.collect.AbstractMapBasedMultimap.AsMap asMapView) {
        Iterator it;
        this.kind = (byte) 0;
        this.owner = asMapView;
        // Entries come straight from the backing submap, so removing through this iterator removes
        // the key from that map.
        it = asMapView.submap.entrySet().iterator();
        this.delegateIterator = it;
    }

    public CollectionIterator(com.google.common.collect.AbstractMapBasedMultimap.KeySet keySetView, Iterator it) {
        this.kind = (byte) 1;
        this.delegateIterator = it;
        this.owner = keySetView;
    }

    /**
     * Uses the caller's list iterator as is; the snapshot in current is whatever delegate the
     * owner holds at this moment.
     */
    public CollectionIterator(com.google.common.collect.AbstractMapBasedMultimap.WrappedCollection abstractSetView, ListIterator listIterator) {
        this.kind = (byte) 2;
        this.owner = abstractSetView;
        this.current = abstractSetView.delegate;
        this.delegateIterator = listIterator;
    }

    public CollectionIterator(com.google.common.collect.AbstractMapBasedMultimap.WrappedCollection abstractSetView) {
        Iterator it;
        this.kind = (byte) 2;
        this.owner = abstractSetView;
        Collection collection = abstractSetView.delegate;
        this.current = collection;
        // Lists get a ListIterator and other collections a plain iterator.
        if (collection instanceof List) {
            it = ((List) collection).listIterator();
        } else {
            it = collection.iterator();
        }
        this.delegateIterator = it;
    }

    /**
     * Runs refreshIfEmpty first, then compares the owner's delegate by identity with the snapshot;
     * if the owner now holds a different collection object, the change is reported through
     * CoroutineErrors.throwConcurrentModification.
     */
    public void checkForComodification() {
        com.google.common.collect.AbstractMapBasedMultimap.WrappedCollection abstractSetView = (com.google.common.collect.AbstractMapBasedMultimap.WrappedCollection) this.owner;
        abstractSetView.refreshIfEmpty();
        if (abstractSetView.delegate != this.current) {
            CoroutineErrors.throwConcurrentModification();
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.delegateIterator.hasNext();
            case 1:
                return this.delegateIterator.hasNext();
            default:
                checkForComodification();
                return this.delegateIterator.hasNext();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        byte b = this.kind;
        Iterator it = this.delegateIterator;
        switch (b) {
            case 0:
                Map.Entry entry = (Map.Entry) it.next();
                this.current = (Collection) entry.getValue();
                return ((com.google.common.collect.AbstractMapBasedMultimap.AsMap) this.owner).wrapEntry(entry);
            case 1:
                Map.Entry keyEntry = (Map.Entry) it.next();
                this.current = keyEntry;
                return keyEntry.getKey();
            default:
                checkForComodification();
                return it.next();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        byte b = this.kind;
        Object owner = this.owner;
        Iterator it = this.delegateIterator;
        boolean hasCurrent = false;
        switch (b) {
            case 0:
                // A null current means next() has not run since the last remove(), so the state
                // check fails rather than removing another entry.
                if (((Collection) this.current) != null) {
                    hasCurrent = true;
                }
                com.google.common.base.Preconditions.checkState(hasCurrent, "no calls to next() since the last call to remove()");
                it.remove();
                MapBasedMultimap mapBasedMultimap = ((com.google.common.collect.AbstractMapBasedMultimap.AsMap) owner).multimap;
                // The size is read before clear(): for a key with 3 values and totalSize 10,
                // totalSize becomes 7, whereas clearing first would subtract 0.
                int size = ((Collection) this.current).size();
                mapBasedMultimap.totalSize -= size;
                ((Collection) this.current).clear();
                // Resetting current makes a second remove() without next() fail the state check.
                this.current = null;
                return;
            case 1:
                if (((Map.Entry) this.current) != null) {
                    hasCurrent = true;
                }
                com.google.common.base.Preconditions.checkState(hasCurrent, "no calls to next() since the last call to remove()");
                // Same accounting as mode 0, but the value collection comes from the entry that
                // next() remembered.
                Collection collection = (Collection) ((Map.Entry) this.current).getValue();
                it.remove();
                MapBasedMultimap ownerMultimap = ((com.google.common.collect.AbstractMapBasedMultimap.KeySet) owner).multimap;
                int removedCount = collection.size();
                ownerMultimap.totalSize -= removedCount;
                collection.clear();
                this.current = null;
                return;
            default:
                it.remove();
                com.google.common.collect.AbstractMapBasedMultimap.WrappedCollection abstractSetView = (com.google.common.collect.AbstractMapBasedMultimap.WrappedCollection) owner;
                // Exactly one value leaves, so totalSize drops by one, and removeIfEmpty is called
                // on the owner only after the count is updated.
                abstractSetView.multimap.totalSize--;
                abstractSetView.removeIfEmpty();
                return;
        }
    }
}
