/*
 * Presents a live reversed view of a backing list: index i maps to size-1-i for element access and
 * to size-i for insertion points. add, remove, set and clear write through to the backing list.
 * Iteration wraps a backing ListIterator started at the mirrored position.
 */
package app.core;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class ReversedList extends AbstractList {
    public final List forwardList;

    public ReversedList(List delegate) {
        delegate.getClass();
        this.forwardList = delegate;
    }

    @Override
    public final void add(int index, Object element) {
        List list = this.forwardList;
        list.add(reversePosition(index), element);
    }

    @Override
    public final void clear() {
        this.forwardList.clear();
    }

    /**
     * Maps an insertion point, which may equal size, to its mirror; in a list of 4, reverse index
     * 0 becomes backing index 4, so add(0, x) appends to the backing list and x comes first in
     * this view.
     */
    public final int reversePosition(int index) {
        List list = this.forwardList;
        int size = list.size();
        com.google.common.base.Preconditions.checkPositionIndex(index, size);
        return size - index;
    }

    @Override
    public final Object get(int index) {
        List list = this.forwardList;
        int size = list.size();
        com.google.common.base.Preconditions.checkElementIndex(index, size);
        // With size 4, index 0 reads backing element 3 and index 3 reads element 0.
        return list.get((size - 1) - index);
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final ListIterator listIterator(int index) {
        List list = this.forwardList;
        int size = list.size();
        com.google.common.base.Preconditions.checkPositionIndex(index, size);
        // Starts the backing iterator at the mirrored cursor position, size - index, and wraps it.
        return new ReversedListIterator(this, list.listIterator(size - index));
    }

    @Override
    public final Object remove(int index) {
        List list = this.forwardList;
        int size = list.size();
        com.google.common.base.Preconditions.checkElementIndex(index, size);
        return list.remove((size - 1) - index);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        subList(fromIndex, toIndex).clear();
    }

    @Override
    public final Object set(int index, Object element) {
        List list = this.forwardList;
        int size = list.size();
        com.google.common.base.Preconditions.checkElementIndex(index, size);
        return list.set((size - 1) - index, element);
    }

    @Override
    public final int size() {
        return this.forwardList.size();
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        List list = this.forwardList;
        com.google.common.base.Preconditions.checkPositionIndexes(fromIndex, toIndex, list.size());
        // Reverse range [from, to) covers backing range [size-to, size-from); with size 5,
        // subList(1, 3) covers backing indices 2 and 3.
        return HttpFlagsUtil.asReadOnlyList(list.subList(reversePosition(toIndex), reversePosition(fromIndex)));
    }
}
