package app.core

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

/**
 * Helper that wraps the "load more" logic for a grid.  When the state
 * indicates it is time to append more items, the loader grabs the
 * desired index, waits briefly, and then triggers a scroll
 * to bring it into view.  It also handles resetting local state flags.
 */
class GridPageLoader(
    val items: List<Any?>,
    val uiState: State<Any?>,
    val toggle: MutableState<Boolean>,
    val requestedIndex: MutableState<Int?>,
    val itemCount: MutableIntState,
    val scrollOffset: MutableIntState,
    val gridState: LazyGridState,
    val pageSize: MutableState<Any?>,
    val scope: CoroutineScopeProvider,
    val pendingFlag: MutableState<Any?>,
    val onSelect: Function1<Any?, Any?>,
    val baseOffset: Int
) {

    /**
     * Execute the load-more sequence.  If the UI is already loading,
     * this function does nothing; if no load is pending, it only
     * synchronizes the item counter.
     */
    suspend fun load() {
        // The scroll is skipped while a page is still loading, because the item list is not final
        // yet.
        if ((uiState.value as LiveTVChannelUiState).isLoadingMore) return
        // When no more load is requested, just sync the counter with the number of items.
        if (!toggle.value) {
            // With no pending request, the counter tracks the current size, so the next request
            // compares only against items that arrived after it.
            itemCount.intValue = items.size
            return
        }
        val requestedIdx = requestedIndex.value
        val previousSize = items.size
        // If no specific index is requested or no new items arrived, reset flags and stop.
        if (requestedIdx == null || previousSize <= itemCount.intValue) {
            // Clearing the index and the toggle sends the next call down the counter-only path.
            requestedIndex.value = null
            toggle.value = false
            itemCount.intValue = previousSize
            return
        }
        // Allow the UI to recompose before scrolling.
        delay(150)
        // The target is the requested index shifted by the scroll offset: requested 3 with offset
        // 20 scrolls to 23.
        val targetIndex = (requestedIdx + scrollOffset.intValue).toInt()
        scrollToIndex(
            items,
            gridState,
            pageSize,
            scope,
            scrollOffset,
            pendingFlag,
            onSelect,
            baseOffset,
            targetIndex
        )
        // Reset state after the scroll.
        requestedIndex.value = null
        toggle.value = false
        itemCount.intValue = items.size
    }

}
