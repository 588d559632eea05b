/*
 * Concatenates several Iterables. Each iterator() call builds a fresh Guava ConcatenatedIterator
 * that starts on an empty iterator, with a MultiIteratorState over this instance and the array
 * length as its meta-iterator.
 */
package app.core;

import java.util.Iterator;

public final class MultiIterable extends IterableBase {

    public final Iterable[] iterables;

    public MultiIterable(Iterable[] iterables) {
        this.iterables = iterables;
    }

    @Override
    public Iterator iterator() {
        MultiIteratorState state = new MultiIteratorState(this, iterables.length);
        com.google.common.collect.Iterators.ConcatenatedIterator iterator = new com.google.common.collect.Iterators.ConcatenatedIterator();
        iterator.iterator = com.google.common.collect.Iterators.ArrayItr.EMPTY;
        iterator.topMetaIterator = state;
        return iterator;
    }
}
