package app.core;

import java.util.Iterator;

public final class TransformingIterable extends IterableBase {
    public final Iterable source;
    public final PreloadListener transform;

    public TransformingIterable(Iterable iterable, PreloadListener preloadListener) {
        this.source = iterable;
        this.transform = preloadListener;
    }

    @Override
    public final Iterator iterator() {
        Iterator it = this.source.iterator();
        return new FilteringIterator(it, this.transform);
    }
}
