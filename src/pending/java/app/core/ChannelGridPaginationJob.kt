/*
 * Two suspend routines react to a freshly loaded channel list. One finds the channel whose id
 * equals target and passes its position to scrollToIndex. The other moves focus by an offset read
 * from isLoadingMore, starting from the index held in extra. Both read and reset shared Compose
 * state (canLoadMore, isLoadingMore, lastCount), so the values one call clears decide whether a
 * later call does anything.
 */
package app.core

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Coroutine bodies that move focus and scroll the channel grid once channels are loaded. */
private class ChannelGridPaginationJob(
    private val channels: List<ChannelItem>,
    private val target: String?,
    private val canLoadMore: MutableState<Boolean>,
    private val isLoadingMore: MutableState<Any?>,
    private val gridState: LazyGridState,
    private val scrollRequested: MutableState<Boolean>,
    private val extra: Any,
    private val lastCount: MutableIntState,
    private val uiState: State<LiveTVChannelUiState>,
    private val focusRequester: (idx: Int) -> FocusRequester,
    private val targetIndex: Int
) {
    private suspend fun loadTarget() {
        // Returns without touching isLoadingMore when the list is empty, no more pages can load,
        // or no target id is set.
        if (channels.isEmpty() || !canLoadMore.value || target == null) return
        isLoadingMore.value = true
        try {
            delay(200L)
            // indexOfFirst yields -1 when no channel matches, which skips the scroll but still
            // runs the trailing delay.
            val idx = channels.indexOfFirst { it.channelId == target }
            if (idx >= 0) {
                scrollToIndex(
                    channels,
                    gridState,
                    scrollRequested,
                    extra as CoroutineScope,
                    lastCount,
                    uiState as MutableState<LiveTVChannelUiState>,
                    focusRequester,
                    targetIndex,
                    idx
                )
            }
            delay(300L)
        } finally {
            // Runs even if the scroll or a delay throws or the coroutine is cancelled, so the flag
            // never stays set.
            isLoadingMore.value = false
        }
    }

    private suspend fun navigate() {
        if (!uiState.value.isLoadingMore && canLoadMore.value) {
            val expected = isLoadingMore.value as Int?
            if (expected == null || channels.size <= lastCount.intValue) {
                // Reached when no offset is pending or the list did not grow past lastCount, for
                // example 40 -> 40 channels.
                android.util.Log.d(
                    "LiveTVChannelScreen",
                    "Pagination completed with no navigation: ${lastCount.intValue} -> ${channels.size} channels"
                )
            } else {
                delay(150L)
                val ci = extra as MutableIntState
                // For example, index 18 plus offset 6 gives 24, which is used only if it is below
                // channels.size.
                val ti = ci.intValue + expected
                if (ti >= 0 && ti < channels.size) {
                    ci.intValue = ti
                    scrollRequested.value = false

                    try {
                        focusRequester(ti).requestFocus()
                        delay(50L)

                        // Only scroll when the grid has laid out items and the target is not among them.
                        val vis = gridState.layoutInfo.visibleItemsInfo
                        if (vis.isNotEmpty() && vis.none { it.index == ti }) {
                            gridState.scrollToItem(ti)
                        }
                    } catch (e: Exception) {
                        // Focus or scroll failures are ignored; the pending state is still cleared below.
                    }
                }
            }
            // Runs whether or not focus moved, so the offset is consumed once and canLoadMore ends
            // up false.
            isLoadingMore.value = null
            canLoadMore.value = false
        }
        // Runs even when the outer check fails, so the next call compares against the current
        // size.
        if (!uiState.value.isLoadingMore) lastCount.intValue = channels.size
    }
}
