package app.core;

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import androidx.compose.foundation.lazy.grid.LazyGridKt;
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

/**
 * Each call reads one value from the grid state, chosen by kind: 0 gives the visible items, 1 a
 * LazyGridKt result, 2 and 3 whether the end is near, 4 the layout info, any other the last
 * visible index.
 */
public final class LazyGridProvider implements Function0 {
    public final byte kind;
    public final LazyGridState gridState;

    public LazyGridProvider(LazyGridState lazyGridState, byte b) {
        this.kind = b;
        this.gridState = lazyGridState;
    }

    @Override
    public final Object invoke() {
        boolean z;
        Object visibleItemsInfo;
        int i = 0;
        LazyGridState lazyGridState = this.gridState;
        switch (this.kind) {
            case 0:
                visibleItemsInfo = lazyGridState.getLayoutInfo().getVisibleItemsInfo();
                return visibleItemsInfo;
            // Kind 1 is left out (README): LazyGridKt member matches no public member/lambda in compose foundation 1.11; nothing builds kind 1.
            /* case 1:
                visibleItemsInfo = LazyGridKt.fqgfJP0XvsUMBqsh4U(lazyGridState);
                return visibleItemsInfo; */
            case 2:
                LazyGridLayoutInfo layoutInfo = lazyGridState.getLayoutInfo();
                // With no visible items this is false. With fewer than 15 items the threshold is
                // negative, so any visible item makes it true.
                LazyGridItemInfo lazyGridItemInfo = (LazyGridItemInfo) CollectionsKt.lastOrNull(layoutInfo.getVisibleItemsInfo());
                // True once the last visible item is within 15 of the end.
                if (lazyGridItemInfo != null && lazyGridItemInfo.getIndex() >= layoutInfo.getTotalItemsCount() - 15) {
                    z = true;
                    return Boolean.valueOf(z);
                }
                z = false;
                return Boolean.valueOf(z);
            case 3:
                LazyGridLayoutInfo layoutInfo2 = lazyGridState.getLayoutInfo();
                LazyGridItemInfo lazyGridItemInfo2 = (LazyGridItemInfo) CollectionsKt.lastOrNull(layoutInfo2.getVisibleItemsInfo());
                // Same check as kind 2. With 100 items, this turns true once the last visible
                // index reaches 85.
                if (lazyGridItemInfo2 != null && lazyGridItemInfo2.getIndex() >= layoutInfo2.getTotalItemsCount() - 15) {
                    z = true;
                    return Boolean.valueOf(z);
                }
                z = false;
                return Boolean.valueOf(z);
            case 4:
                visibleItemsInfo = lazyGridState.getLayoutInfo();
                return visibleItemsInfo;
            default:
                // With nothing visible this returns 0, which cannot be told apart from item 0
                // being last.
                LazyGridItemInfo lazyGridItemInfo3 = (LazyGridItemInfo) CollectionsKt.lastOrNull(lazyGridState.getLayoutInfo().getVisibleItemsInfo());
                if (lazyGridItemInfo3 != null) {
                    i = lazyGridItemInfo3.getIndex();
                }
                return Integer.valueOf(i);
        }
    }
}
