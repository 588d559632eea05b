/*
 * Supplies a fresh lazy-layout scroll state each time it is invoked, choosing the kind by a mode
 * byte and starting it at a stored item index and pixel offset.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import kotlin.jvm.functions.Function0;

// State factory
public final class LazyStateFactory implements Function0 {
    public final byte mode;
    public final int initialIndex;
    public final int initialOffset;

    public LazyStateFactory(byte mode, int initialIndex, int initialOffset) {
        this.mode = mode;
        this.initialIndex = initialIndex;
        this.initialOffset = initialOffset;
    }

    @Override
    public final Object invoke() {
        // Mode 0 gives a grid state and 1 a list state; every other value, negatives included,
        // falls through to a staggered-grid state.
        switch (this.mode) {
            case 0: return new LazyGridState(this.initialIndex, this.initialOffset);
            case 1: return new LazyListState(this.initialIndex, this.initialOffset);
            default: return new LazyStaggeredGridState(this.initialIndex, this.initialOffset);
        }
    }
}
