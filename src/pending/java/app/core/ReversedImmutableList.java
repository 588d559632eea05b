package app.core;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.ListIterator;

public final class ReversedImmutableList extends ImmutableList {
    public final transient ImmutableList source;

    public ReversedImmutableList(ImmutableList source) {
        this.source = source;
    }

    @Override
    public final boolean isPartial() {
        return this.source.isPartialView();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.source.contains(obj);
    }

    @Override
    public final Object get(int i) {
        ImmutableList list = this.source;
        com.google.common.base.Preconditions.checkElementIndex(i, list.size());
        return list.get((list.size() - 1) - i);
    }

    @Override
    public final int indexOf(Object obj) {
        ImmutableList list = this.source;
        int lastIndexOf = list.lastIndexOf(obj);
        if (lastIndexOf >= 0) {
            return (list.size() - 1) - lastIndexOf;
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        ImmutableList list = this.source;
        int indexOf = list.indexOf(obj);
        if (indexOf >= 0) {
            return (list.size() - 1) - indexOf;
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    // Reversing a reversed view yields the original list.
    @Override
    public final ImmutableList reverse() {
        return this.source;
    }

    @Override
    public final int size() {
        return this.source.size();
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public final ImmutableList subList(int i, int i2) {
        ImmutableList list = this.source;
        com.google.common.base.Preconditions.checkPositionIndexes(i, i2, list.size());
        return list.subList(list.size() - i2, list.size() - i).reverse();
    }
}
