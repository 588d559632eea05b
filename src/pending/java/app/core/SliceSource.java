/*
 * Lazy view over another IterableSource: kind 0 skips the first count elements, and any other kind
 * keeps at most count. Chained drop and take calls fold into one view where they can, by adding
 * counts or becoming a SubSequence range, instead of nesting.
 */
package app.core;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class SliceSource implements IterableSource, kotlin.sequences.DropTakeSequence {
    public final byte kind;
    public final IterableSource source;
    public final int count;

    public SliceSource(IterableSource iterableSource, int i, byte b) {
        this.kind = b;
        // Only kinds other than 1 null-check the source through getClass. A negative count goes to
        // ArgumentChecks.throwIllegalArgument, and throw null ends construction if that returns.
        switch (b) {
            case 1:
                this.source = iterableSource;
                this.count = i;
                if (i < 0) {
                    ArgumentChecks.throwIllegalArgument(i, "count must be non-negative, but was ");
                    throw null;
                }
                return;
            default:
                iterableSource.getClass();
                this.source = iterableSource;
                this.count = i;
                if (i < 0) {
                    ArgumentChecks.throwIllegalArgument(i, "count must be non-negative, but was ");
                    throw null;
                }
                return;
        }
    }

    @Override // kotlin.sequences.DropTakeSequence
    public final IterableSource drop(int i) {
        byte b = this.kind;
        IterableSource iterableSource = this.source;
        int i2 = this.count;
        switch (b) {
            case 0:
                // Drop 3 then drop 4 becomes drop 7 on the source; if the sum overflows, as with
                // MAX_VALUE plus 1, this view is wrapped instead. For take 5, drop 2 gives range 2
                // to 5, and drop 5 or more gives the empty source.
                int i3 = i2 + i;
                return i3 < 0 ? new SliceSource(this, i, (byte) 0) : new SliceSource(iterableSource, i3, (byte) 0);
            default:
                return i >= i2 ? EmptyIterable.EMPTY : new kotlin.sequences.SubSequence(iterableSource, i, i2);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new ListIterator2(this);
            default:
                return new ListIterator2(this, (byte) 0);
        }
    }

    @Override // app.core.IterableSource
    public final IterableSource take(int i) {
        SliceSource sliceSource = this;
        byte b = this.kind;
        IterableSource iterableSource = this.source;
        int i2 = this.count;
        SliceSource sliceSource2 = sliceSource;
        switch (b) {
            case 0:
                // Drop 3 then take 4 gives range 3 to 7, and an overflowing sum wraps this view as
                // in drop. Take 5 then take 3 narrows to take 3, while take 8 returns this view.
                int i3 = i2 + i;
                return i3 < 0 ? new SliceSource(sliceSource2, i, (byte) 1) : new kotlin.sequences.SubSequence(iterableSource, i2, i3);
            default:
                return i < i2 ? new SliceSource(iterableSource, i, (byte) 1) : sliceSource2;
        }
    }
}
