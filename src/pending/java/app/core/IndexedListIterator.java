/*
 * Walks an IndexedCollection by position, fetching each element with elementAt. The size is read
 * once at construction, so later changes to the collection's size are not seen and the walk stops
 * at that snapshot. Removal is not supported.
 */
package app.core;

import java.util.Iterator;

public final class IndexedListIterator implements Iterator {
    public final IndexedCollection collection;
    public int index;
    public final int size;

    public IndexedListIterator(IndexedCollection collection) {
        this.collection = collection;
        this.index = 0;
        this.size = collection.size();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        int i = this.index;
        if (i < this.size) {
            IndexedCollection thisCollection = this.collection;
            this.index = i + 1;
            return thisCollection.elementAt(i);
        }
        // Past the end, the error is reported and null is returned if reporting does not throw.
        ErrorReporter.reportNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
