/*
 * Shows a backing collection through a Guava Function: size, isEmpty and clear go straight to the
 * backing collection, and iteration passes its iterator together with the mapper to a
 * MappingIterator.
 */
package app.core;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class MappedCollection extends AbstractCollection {
    public final Collection function;
    public final com.google.common.base.Function mapper;

    public MappedCollection(Collection collection, com.google.common.base.Function mapper) {
        // A null collection throws NullPointerException here; mapper is not checked.
        collection.getClass();
        this.function = collection;
        this.mapper = mapper;
    }

    @Override
    public final void clear() {
        // Clears the backing collection itself, not a copy.
        this.function.clear();
    }

    @Override
    public final boolean isEmpty() {
        return this.function.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        Iterator iterator = this.function.iterator();
        return new MappingIterator(iterator, this.mapper);
    }

    @Override
    public final int size() {
        return this.function.size();
    }
}
