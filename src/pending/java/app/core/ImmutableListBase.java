/*
 * Base for immutable lists that routes bulk copying and iteration to delegateList() and leaves get
 * abstract.
 */
package app.core;

import com.google.common.collect.UnmodifiableListIterator;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public abstract class ImmutableListBase extends ImmutableList {
    @Override
    public final int copyIntoArray(int offset, Object[] array) {
        // Under Guava's contract, the result is the array index just after the last element
        // written.
        return delegateList().copyIntoArray(offset, array);
    }

    public abstract Object get(int index);

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        // Iteration uses the delegate's list iterator, starting at index 0.
        return createListIterator();
    }

    @Override
    public final ReadOnlyListView asSpliterator() {
        return new ReadOnlyListWrapper(this);
    }

    @Override
    public final UnmodifiableListIterator createListIterator() {
        return delegateList().listIterator(0);
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
