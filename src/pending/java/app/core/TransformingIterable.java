/*
 * Each call to iterator() wraps a fresh iterator of the source in a FilteringIterator that uses
 * the stored Predicate. Nothing is copied, so every pass reads the source as it is at that moment.
 */
package app.core;

import com.google.common.base.Predicate;

import java.util.Iterator;

public final class TransformingIterable extends IterableBase {
    public final Iterable source;
    public final Predicate transform;

    public TransformingIterable(Iterable iterable, Predicate preloadListener) {
        this.source = iterable;
        this.transform = preloadListener;
    }

    @Override
    public final Iterator iterator() {
        Iterator it = this.source.iterator();
        return new FilteringIterator(it, this.transform);
    }
}
