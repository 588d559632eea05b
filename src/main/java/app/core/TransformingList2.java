/*
 * Presents the delegate list through a Guava Function while keeping the delegate's size and order.
 * Size, emptiness and range removal go straight to the delegate. Iteration wraps the delegate's
 * own list iterator in a TransformingListIterator, and AbstractSequentialList builds get, set and
 * the other accessors on top of that iterator.
 */
package app.core;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class TransformingList2 extends AbstractSequentialList implements Serializable{
    private static final long serialVersionUID=0;
    public final List delegate;
    public final com.google.common.base.Function transformer;

    public TransformingList2(List list, com.google.common.base.Function transformer){
        // Calling getClass makes a null list fail at construction with NullPointerException rather
        // than on first use.
        list.getClass();
        delegate=(List)list;
        this.transformer=transformer;
    }

    @Override
    public final boolean isEmpty(){
        return delegate.isEmpty();
    }

    @Override
    public final int size(){
        return delegate.size();
    }

    @Override
    public final ListIterator listIterator(int index){
        // The delegate iterator starts at the same index, so view positions match delegate
        // positions one to one.
        return new TransformingListIterator(this, delegate.listIterator(index), (byte) 1);
    }

    @Override
    public final void removeRange(int from, int to){
        // Clearing the subList view removes from the delegate itself; removeRange(1,3) drops
        // delegate elements 1 and 2.
        delegate.subList(from, to).clear();
    }
}
