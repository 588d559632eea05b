/*
 * Presents a list whose elements are the results of a Guava Function applied to the backing list's
 * elements, computed on each access rather than stored. Size, emptiness and range removal go
 * straight to the backing list, and iteration wraps its list iterator. RandomAccess is declared,
 * so indexed get is expected to be cheap in the backing list.
 */
package app.core;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class TransformingList extends AbstractList implements RandomAccess, Serializable {
    private static final long serialVersionUID = 0L;
    public final List list;
    public final com.google.common.base.Function transform;

    public TransformingList(List list, com.google.common.base.Function transform) {
        // Fails at construction with a NullPointerException for a null list instead of on first
        // use.
        list.getClass();
        this.list = list;
        this.transform = transform;
    }

    @Override
    public final Object get(int i) {
        // Every call runs the transform again, so two gets of one index may yield distinct
        // objects.
        return transform.apply(list.get(i));
    }

    @Override
    public final boolean isEmpty() {
        return list.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new TransformingListIterator(this, list.listIterator(i), (byte) 0);
    }

    @Override
    public final Object remove(int i) {
        // The element is removed from the backing list and only the returned value is transformed.
        return transform.apply(list.remove(i));
    }

    @Override
    public final void removeRange(int i, int i2) {
        // Clearing the sublist view removes elements i through i2 - 1 from the backing list
        // itself.
        list.subList(i, i2).clear();
    }

    @Override
    public final int size() {
        return list.size();
    }
}
