/*
 * Loads the first page of VOD items for a filter and publishes it as UI state, and adds small
 * coroutine helpers for delayed focus, window layout forwarding and playback state collection.
 * loadVodPage first shows a loading state, then fetches page 1. It drops the result if the filter
 * key changed while the fetch ran. Otherwise it fills the view model's page cache, per-page item
 * map and loaded-page counts before it updates state and starts image and page prefetching.
 */
package app.core

import android.content.Context
import androidx.compose.ui.focus.FocusRequester
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo
import cv.tvplus.ui.viewmodel.VODCategoryViewModel
import cv.tvplus.ui.viewmodel.copy
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.ceil

internal suspend fun loadVodPage(
    viewModel: VODCategoryViewModel,
    snapshot: VODCategoryUiState,
    filterKey: FilterCacheKey
) {
    val state = viewModel._state
    // Clears the old items and error, so the previous filter's items are not shown while loading.
    state.value = snapshot.copy(isLoading = true, vodItems = emptyList<CategoryItem>(), error = null)
    try {
        val result = viewModel.fetchPage(
            snapshot.mainCategoryId,
            snapshot.selectedSubCategory,
            1,
            snapshot.selectedArea,
            snapshot.selectedYear,
            snapshot.selectedLang
        )
        // The filter may have changed while the page was loading.
        if (viewModel.getCacheKey() != filterKey) return

        result.fold(
            onSuccess = { page ->
                val items = page.first
                val total = page.second
                val totalPages = ceil(total / viewModel.pageSize.toDouble()).toInt()
                val uniquePageItems = items.distinctBy { it.vod_id }
                viewModel.pageCache[filterKey] = PageEntry(uniquePageItems, 1, totalPages, 1 < totalPages)
                viewModel.itemsByPage[PageKey(filterKey, 1)] = uniquePageItems
                viewModel.loadedPageCounts[filterKey] = 1
                state.value = state.value.copy(
                    isLoading = false,
                    vodItems = uniquePageItems,
                    currentPage = 1,
                    totalPages = totalPages,
                    hasMorePages = 1 < totalPages,
                    error = null
                )
                viewModel.prefetchImages(uniquePageItems)
                if (1 < totalPages) {
                    // Runs only when there is more than one page, since page 1 is already cached.
                    viewModel.prefetchPages(filterKey, 1, totalPages)
                }
            },
            onFailure = { error ->
                state.value = state.value.copy(
                    isLoading = false,
                    error = error.message ?: "Failed to load VOD content"
                )
            }
        )
    } catch (e: Exception) {
        // Rethrows cancellation so it ends the coroutine instead of turning into an error message.
        if (e is CancellationException) throw e
        // A failure from a filter that has since changed is dropped, so it cannot overwrite the
        // newer filter's state.
        if (viewModel.getCacheKey() == filterKey) {
            state.value = state.value.copy(
                isLoading = false,
                error = e.message ?: "Something went wrong. Please try again."
            )
        }
    }
}

internal suspend fun focusAfterDelay(
    focusRequester: FocusRequester,
    focusedIndex: Int?,
    state: VodPageUiState
) {
    // Does nothing when an item index is already focused or a search query is active.
    if (focusedIndex != null || !state.searchQuery.isEmpty()) return
    delay(200)
    try {
        focusRequester.requestFocus()
    } catch (e: Exception) {
        // Focus failures are ignored.
    }
}

internal suspend fun awaitListenerUpdates(scope: ProducerScope<WindowLayoutInfo>, owner: WindowInfoTracker, context: Context) {
    // The tracker's window backend is private; its public windowLayoutInfo(context) flow registers
    // the same layout callback on collection and unregisters it when the collection is cancelled.
    val registration = scope.launch { owner.windowLayoutInfo(context).collect { scope.send(it) } }
    // Suspends until the channel closes, then cancels the collecting job, which ends the flow
    // collection.
    scope.awaitClose { registration.cancel() }
}

internal suspend fun collectPlaybackState(
    tvPlayerView: EventDispatcher,
    mediaStateStore: MediaStateStore,
    dataStore: EventChannel
) {
    // Suspends for as long as the session token flow keeps emitting.
    mediaStateStore.getSessionToken(dataStore).collect(PlaybackStateCollector(tvPlayerView, dataStore, 10))
}
