/*
 * ListIterator over a multimap's WrappedList in which every call first checks for concurrent
 * modification through delegateIterator. The add method also raises the owner's totalSize and
 * calls addToMap when the list was empty before.
 */
package app.core;

import java.util.List;
import java.util.ListIterator;

public final class TrackedListIterator extends CollectionIterator implements ListIterator {
    public final com.google.common.collect.AbstractMapBasedMultimap.WrappedList collection;

    public TrackedListIterator(com.google.common.collect.AbstractMapBasedMultimap.WrappedList collection) {
        super(collection);
        this.collection = collection;
    }

    /**
     * Starts the underlying list iterator at index, so next returns the element at that position.
     */
    public TrackedListIterator(com.google.common.collect.AbstractMapBasedMultimap.WrappedList collection, int index) {
        super(collection, ((List) collection.delegate).listIterator(index));
        this.collection = collection;
    }

    @Override
    public final void add(Object element) {
        com.google.common.collect.AbstractMapBasedMultimap.WrappedList collection = this.collection;
        // Emptiness is read before adding because the list is never empty afterward; going from 0
        // to 1 element triggers addToMap.
        boolean isEmpty = collection.isEmpty();
        delegateIterator().add(element);
        collection.owner.totalSize++;
        if (isEmpty) {
            collection.addToMap();
        }
    }

    @Override
    public final boolean hasPrevious() {
        return delegateIterator().hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return delegateIterator().nextIndex();
    }

    @Override
    public final Object previous() {
        return delegateIterator().previous();
    }

    @Override
    public final int previousIndex() {
        return delegateIterator().previousIndex();
    }

    /**
     * Every navigation and edit call passes through here, so a change made to the list outside
     * this iterator is caught before the delegate is touched.
     */
    public final ListIterator delegateIterator() {
        checkForComodification();
        return (ListIterator) this.delegateIterator;
    }

    /**
     * Replacing an element leaves the size unchanged, so totalSize is not updated here.
     */
    @Override
    public final void set(Object element) {
        delegateIterator().set(element);
    }
}
