/*
 * An ImmutableSet view that answers membership and size from the map, and takes order, iteration
 * and array copying from the backing list. The list and the map must hold the same number of
 * entries for size and iteration to agree.
 */
package app.core;

import com.google.common.collect.ImmutableList;

import com.google.common.collect.ImmutableSet;

import java.util.Iterator;

public final class MapKeyList extends ImmutableSet {
    public final transient AbstractImmutableMap map;
    public final transient ImmutableList list;

    public MapKeyList(AbstractImmutableMap abstractImmutableMap, ImmutableList backingList) {
        this.map = abstractImmutableMap;
        this.list = backingList;
    }

    @Override
    public final int copyIntoArray(int i, Object[] objArr) {
        return this.list.copyIntoArray(i, objArr);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final boolean contains(Object obj) {
        // A key mapped to null counts as absent, the same as a missing key.
        return this.map.get(obj) != null;
    }

    @Override
    public final ImmutableListBase asList() {
        return this.list;
    }

    @Override
    public final Iterator iterator() {
        // Iteration walks the backing list from index 0.
        return unmodifiableIterator();
    }

    @Override
    public final com.google.common.collect.UnmodifiableListIterator unmodifiableIterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        // The count comes from the map, not from the list that iteration uses.
        return this.map.size();
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
