package app.core;

import java.util.ListIterator;

/**
 * List iterator of TransformingList (kind 0) and TransformingList2 (kind 1): walks the backing
 * iterator and hands out each element through the owning list's function. Changes through the
 * iterator other than remove are not supported.
 */
public final class TransformingListIterator implements ListIterator {
    public final byte kind;
    public final Object owner;
    public final ListIterator backingIterator;

    public TransformingListIterator(Object owner, ListIterator backingIterator, byte kind) {
        this.kind = kind;
        this.owner = owner;
        backingIterator.getClass();
        this.backingIterator = backingIterator;
    }

    private Object transform(Object from) {
        switch (this.kind) {
            case 0:
                return ((TransformingList) this.owner).transform.apply(from);
            default:
                return ((TransformingList2) this.owner).transformer.apply(from);
        }
    }

    @Override
    public final boolean hasNext() {
        return this.backingIterator.hasNext();
    }

    @Override
    public final Object next() {
        return transform(this.backingIterator.next());
    }

    @Override
    public final boolean hasPrevious() {
        return this.backingIterator.hasPrevious();
    }

    @Override
    public final Object previous() {
        return transform(this.backingIterator.previous());
    }

    @Override
    public final int nextIndex() {
        return this.backingIterator.nextIndex();
    }

    @Override
    public final int previousIndex() {
        return this.backingIterator.previousIndex();
    }

    @Override
    public final void remove() {
        this.backingIterator.remove();
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
