/*
 * Presents one of four backing structures as a java.util.Collection, with the byte kind fixing
 * what source holds and each method switching on it. Kind 0 is the entry view of a multimap, kind
 * 1 the values of a MapBasedMultimap, kind 2 the values of a CompactHashMap and kind 3 the values
 * of an AbstractMap. Methods without a case for a kind fall back to AbstractCollection, which
 * works through iterator() and size(), so those two methods define every kind's content. The view
 * holds only kind and source, so reads and writes reach the source directly.
 */
package app.core;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class DelegatingCollection extends AbstractCollection {
    // Selects the wrapped source: 0..2 are collection types, 3 is the values view of an AbstractMap.
    public final byte kind;
    public final Object source;

    public DelegatingCollection(Object obj, byte b) {
        this.kind = b;
        this.source = obj;
    }

    public DelegatingCollection(AbstractMap map) {
        this.kind = 3;
        this.source = map;
    }

    @Override // java.util.AbstractCollection
    public final void clear() {
        switch (this.kind) {
            case 0:
                ((com.google.common.collect.AbstractMultimap) this.source).clear();
                return;
            case 1:
                ((MapBasedMultimap) this.source).clear();
                return;
            case 2:
                ((com.google.common.collect.CompactHashMap) this.source).clear();
                return;
            default:
                ((AbstractMap) this.source).clear();
                return;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean contains(Object obj) {
        switch (this.kind) {
            case 3:
                return ((AbstractMap) this.source).containsValue(obj);
            case 0:
                // Kind 0 holds entries, so only a Map.Entry can be contained, and it matches on
                // both key and value.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    return ((com.google.common.collect.AbstractMultimap) this.source).containsEntry(entry.getKey(), entry.getValue());
                }
                return false;
            case 1:
                return ((MapBasedMultimap) this.source).containsValue(obj);
            default:
                return super.contains(obj);
        }
    }

    @Override // java.util.AbstractCollection
    public boolean isEmpty() {
        // Only kind 3 asks the map; the other kinds answer size() == 0 through AbstractCollection.
        switch (this.kind) {
            case 3:
                return ((AbstractMap) this.source).isEmpty();
            default:
                return super.isEmpty();
        }
    }

    @Override // java.util.AbstractCollection, java.lang.Iterable, java.util.Collection
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return ((com.google.common.collect.AbstractMultimap) this.source).entryIterator();
            case 1:
                return new CountedSetIterator((MapBasedMultimap) this.source, (byte) 0);
            case 2:
                com.google.common.collect.CompactHashMap compactHashMap = (com.google.common.collect.CompactHashMap) this.source;
                // When delegateOrNull() returns a map, that map's values iterator is used;
                // otherwise a MapIterator walks the CompactHashMap itself.
                Map delegate = compactHashMap.delegateOrNull();
                return delegate != null ? delegate.values().iterator() : new MapIterator(compactHashMap, (byte) 2);
            default:
                Iterator it = ((AbstractMap) this.source).entrySet().iterator();
                return new EntryKeyValuePairsIterator(it, (byte) 1);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean remove(Object obj) {
        Map map;
        switch (this.kind) {
            case 3:
                map = (AbstractMap) this.source;
                // AbstractCollection.remove removes through the iterator. If that removal is
                // unsupported, the fallback scans the entry set and deletes the key of the first
                // entry whose value equals obj, null included, so for {a=1, b=1} remove(1) drops
                // just one entry.
                try {
                    return super.remove(obj);
                } catch (UnsupportedOperationException unused) {
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (Objects.equals(obj, entry.getValue())) {
                            map.remove(entry.getKey());
                            return true;
                        }
                    }
                    return false;
                }
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry2 = (Map.Entry) obj;
                    return ((com.google.common.collect.AbstractMultimap) this.source).remove(entry2.getKey(), entry2.getValue());
                }
                return false;
            default:
                return super.remove(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean removeAll(Collection collection) {
        Map map;
        switch (this.kind) {
            case 3:
                map = (AbstractMap) this.source;
                try {
                    // Calling getClass() makes a null collection throw NullPointerException before
                    // either path runs.
                    collection.getClass();
                    return super.removeAll(collection);
                } catch (UnsupportedOperationException unused) {
                    // The fallback gathers every key whose value is in the collection and then
                    // removes those keys, so {a=1, b=2, c=1} with removeAll([1]) drops a and c and
                    // returns true.
                    HashSet hashSet = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    return map.keySet().removeAll(hashSet);
                }
            default:
                return super.removeAll(collection);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean retainAll(Collection collection) {
        Map map;
        switch (this.kind) {
            case 3:
                map = (AbstractMap) this.source;
                try {
                    collection.getClass();
                    return super.retainAll(collection);
                } catch (UnsupportedOperationException unused) {
                    // Keeps exactly the keys whose values are in the collection; with {a=1, b=2}
                    // and retainAll([1]) only a stays, and the result is true.
                    HashSet hashSet = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    return map.keySet().retainAll(hashSet);
                }
            default:
                return super.retainAll(collection);
        }
    }

    @Override // java.util.AbstractCollection
    public final int size() {
        switch (this.kind) {
            case 0:
                return ((com.google.common.collect.AbstractMultimap) this.source).size();
            case 1:
                // Reads the multimap's totalSize field instead of counting values.
                return ((MapBasedMultimap) this.source).totalSize;
            case 2:
                return ((com.google.common.collect.CompactHashMap) this.source).size();
            default:
                return ((AbstractMap) this.source).size();
        }
    }
}
