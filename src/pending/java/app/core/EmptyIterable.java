/*
 * Stateless shared source: iteration returns EmptyIteratorHolder's iterator, and both child
 * lookups return EMPTY itself for any index passed.
 */
package app.core;

import java.util.Iterator;

public final class EmptyIterable implements IterableSource, IndexedNodeSource {
    public static final EmptyIterable EMPTY = new EmptyIterable();

    @Override
    public final IterableSource getPrimary(int i) {
        return EMPTY;
    }

    @Override
    public final IterableSource getSecondary(int i) {
        return EMPTY;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIteratorHolder.ITERATOR;
    }
}
