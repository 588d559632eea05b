package app.core;

import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridStateKt;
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
        // Mode 0 builds grid state, 1 list state, and any other value staggered grid state. All
        // start from initialIndex and initialOffset.
        switch (this.mode) {
            case 0: return LazyGridStateKt.ZVZCp1erxFFIMsqYzk(this.initialIndex, this.initialOffset);
            case 1: return LazyListStateKt.fqgfJP0XvsUMBqsh4U(this.initialIndex, this.initialOffset);
            default: return LazyStaggeredGridStateKt.fqgfJP0XvsUMBqsh4U(this.initialIndex, this.initialOffset);
        }
    }
}
