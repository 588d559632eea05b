/*
 * Sorted view over a SortedMap belonging to a Guava multimap. Key and comparator queries delegate
 * to that backing map. Each headMap, subMap or tailMap result is wrapped in a new view tied to the
 * same owner. The key set is built on the first request and kept in keySet.
 */
package app.core;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

public class SortedAsMapView extends com.google.common.collect.AbstractMapBasedMultimap.AsMap implements SortedMap {
	public SortedSet keySet;
	public final com.google.common.collect.AbstractMapBasedMultimap owner;

	public SortedAsMapView(com.google.common.collect.AbstractMapBasedMultimap v, SortedMap sortedMap) {
		super(v, sortedMap);
		this.owner = v;
	}

	public SortedSet getKeySet() {
		SortedSet sortedSet = this.keySet;
		// After the first call the cached SortedKeySet is returned, so later calls share one
		// instance.
		if (sortedSet != null) return sortedSet;
		else {
			SortedSet sortedSetCreateKeySet = createKeySet();
			this.keySet = sortedSetCreateKeySet;
			return sortedSetCreateKeySet;
		}
	}

	public SortedSet createKeySet() {
		return new com.google.common.collect.AbstractMapBasedMultimap.SortedKeySet(this.owner, getBackingMap());
	}

	public SortedMap getBackingMap() {
		// The cast holds because the constructor only accepts a SortedMap, which it passes to the
		// inherited submap.
		return (SortedMap) submap;
	}

	@Override
	public final Comparator comparator() {
		return getBackingMap().comparator();
	}

	@Override
	public final Object firstKey() {
		// On an empty backing map this throws NoSuchElementException, as SortedMap requires;
		// lastKey behaves the same.
		return getBackingMap().firstKey();
	}

	/** @noinspection unchecked*/
	@Override
	public SortedMap headMap(Object obj) {
		SortedMap sortedMapHeadMap = getBackingMap().headMap(obj);
		// The owner is passed on so the narrowed view can build its own key set; for example,
		// headMap(k) covers only keys strictly below k.
		return new SortedAsMapView(this.owner, sortedMapHeadMap);
	}

	@Override
	public Set keySet() {
		return getKeySet();
	}

	@Override
	public final Object lastKey() {
		return getBackingMap().lastKey();
	}

	/** @noinspection unchecked*/
	@Override
	public SortedMap subMap(Object obj1, Object obj2) {
		SortedMap sortedMapSubMap = getBackingMap().subMap(obj1, obj2);
		return new SortedAsMapView(this.owner, sortedMapSubMap);
	}

	/** @noinspection unchecked*/
	@Override
	public SortedMap tailMap(Object obj) {
		SortedMap sortedMapTailMap = getBackingMap().tailMap(obj);
		return new SortedAsMapView(this.owner, sortedMapTailMap);
	}
}
