/*
 * Checks each emitted grid layout and asks for more items when the last visible item nears the
 * end. hasMore, isLoading, the prefetch distance and the callback are fixed at construction, and
 * every emission that meets the test calls onLoadMore again.
 */
package app.core;

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.collections.CollectionsKt;

public final class LazyGridLoadMoreListener implements FlowCollector {
    public final boolean $hasMore;
    public final boolean $isLoading;
    public final List $items;
    public final Function0 $onLoadMore;
    public final int $prefetchDistance;

    public LazyGridLoadMoreListener(boolean z, boolean z2, List list, int i, Function0 nodeFactory) {
        this.$hasMore = z;
        this.$isLoading = z2;
        this.$items = list;
        this.$prefetchDistance = i;
        this.$onLoadMore = nodeFactory;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        LazyGridLayoutInfo lazyGridLayoutInfo = (LazyGridLayoutInfo) obj;
        int totalItemsCount = lazyGridLayoutInfo.getTotalItemsCount();
        LazyGridItemInfo lazyGridItemInfo = (LazyGridItemInfo) CollectionsKt.lastOrNull(lazyGridLayoutInfo.getVisibleItemsInfo());
        // With no visible items the index counts as 0, which reaches the threshold only when
        // totalItemsCount is at most iMax.
        int index = lazyGridItemInfo == null ? 0 : lazyGridItemInfo.getIndex();
        this.$items.size();
        // The threshold is twice the prefetch distance but never below 10: distance 3 gives 10 and
        // distance 8 gives 16. With 50 items and iMax 10, a last visible index of 40 or more
        // triggers loading.
        int iMax = Math.max(this.$prefetchDistance * 2, 10);
        // Ask for the next page once the visible item comes within iMax of the end.
        if (this.$hasMore && !this.$isLoading && totalItemsCount > 0 && index >= totalItemsCount - iMax) {
            this.$onLoadMore.invoke();
        }
        return Unit.INSTANCE;
    }
}
