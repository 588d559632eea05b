/*
 * Read-only view over another string ListIterator. Navigation and index queries are delegated to
 * the wrapped iterator, while add, remove and set throw UnsupportedOperationException, so the
 * underlying list cannot be changed through this view.
 */
package app.core;

import java.util.ListIterator;

public final class ReadOnlyStringListIterator implements ListIterator<String> {
    /**
     * No constructor sets this field, so it must be assigned before any call, or every delegating
     * method throws NullPointerException.
     */
    public ListIterator<String> iterator;

    @Override
    public final void add(String str) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return this.iterator.hasPrevious();
    }

    @Override
    public final String next() {
        String next = this.iterator.next();
        return next;
    }

    @Override
    public final int nextIndex() {
        return this.iterator.nextIndex();
    }

    @Override
    public final String previous() {
        String previous = this.iterator.previous();
        return previous;
    }

    @Override
    public final int previousIndex() {
        return this.iterator.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(String str) {
        throw new UnsupportedOperationException();
    }
}
