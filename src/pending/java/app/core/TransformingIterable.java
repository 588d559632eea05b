package app.core;

import com.google.common.base.Function;

import java.util.Iterator;

public final class TransformingIterable extends IterableBase {
    public final Iterable source;
    public final Function transform;

    public TransformingIterable(Iterable iterable, Function preloadListener) {
        this.source = iterable;
        this.transform = preloadListener;
    }

    @Override
    public final Iterator iterator() {
        Iterator it = this.source.iterator();
        return new FilteringIterator(it, this.transform);
    }
}
