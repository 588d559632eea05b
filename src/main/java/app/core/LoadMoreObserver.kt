/*
 * Collects the last visible grid index and asks the view model for the next page once scrolling
 * nears the end of the loaded items.
 */
package app.core

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.State
import cv.tvplus.ui.viewmodel.VODCategoryViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class LoadMoreObserver(
    val state: LazyGridState,
    val prefetchDistance: Int,
    val viewModel: VODCategoryViewModel,
    val uiState: State<VODCategoryUiState>
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        checkPrefetch(value)
    }

    suspend fun checkPrefetch(lastVisibleIndex: Int) {
        delay(100)
        val layoutInfo = state.layoutInfo
        val totalItems = layoutInfo.totalItemsCount
        // With 100 items and prefetchDistance 3, max(6, 10) is 10, so indices 90 and above trigger
        // loading.
        val triggerIndex = totalItems - maxOf(prefetchDistance * 2, 10)
        // Nothing is requested while a page is loading or when no pages remain.
        if (uiState.value.hasMorePages
            && !uiState.value.isLoadingMore
            && totalItems > 0
            && lastVisibleIndex >= triggerIndex
        ) {
            viewModel.loadNextPage()
        }
    }
}
