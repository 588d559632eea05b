package app.core;

import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public final class CharRange implements Iterable, KMappedMarker {
    public static final int ZERO;
    public final char last = (char) ProgressionUtilKt.getProgressionLastElement(1, 0, 1);

    static {
        ZERO = 0;
        new CharRange();
    }

    @Override public final boolean equals(Object other) {
        if (other instanceof CharRange) return (this.isEmpty() && ((CharRange) other).isEmpty()) || this.last == ((CharRange) other).last;
        else return false;
    }
    @Override public final int hashCode() {
        if (this.isEmpty()) return -1;
        return 31 + this.last;
    }
    @Override public final String toString() { return "" + this.last; }
    public final boolean isEmpty() { return '\u0001' > this.last; }

    @Override public final Iterator iterator() { return new CharRangeIterator(this.last); }
}
