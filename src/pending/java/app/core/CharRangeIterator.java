package app.core;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public final class CharRangeIterator implements Iterator, KMappedMarker {
    public final int last;
    public int current;
    public boolean hasMore;

    public CharRangeIterator(char c) {
        this.last = c;
        boolean z = '\u0001' <= c;
        this.hasMore = z;
        this.current = z ? 1 : c;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override // java.util.Iterator
    public final Object next() {
        int i = this.current;
        if (i == this.last) {
            if (!this.hasMore) {
                EventSource.report();
                return null;
            }
            this.hasMore = false;
        } else {
            this.current = i + 1;
        }
        return (char) i;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
