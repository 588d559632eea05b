/*
 * Scrolls a lazy grid to the selected item when it is off screen. It first checks that the index
 * is in range and that no loading or pause flag is set, then waits briefly for layout before
 * looking at the visible items.
 */
package app.core

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

suspend fun ensureSelectedItemVisible(
    items: List<Any?>,
    gridState: LazyGridState,
    selectedIndex: MutableIntState,
    layoutState: State<LiveTVChannelUiState>,
    isLoading: MutableState<Boolean>,
    isPaused: MutableState<Boolean>
) {
    if (items.isEmpty()) return

    val index = selectedIndex.intValue
    if (index < 0 || index >= items.size) return
    if (layoutState.value.isLoadingMore || isLoading.value || isPaused.value) return

    // Give the grid a moment to lay out before checking what is visible.
    delay(100)

    val layoutInfo = gridState.layoutInfo
    if (layoutInfo.visibleItemsInfo.isEmpty()) return

    // Reads selectedIndex again after the delay, so any change made during the wait is what gets
    // checked and scrolled to.
    val isSelectedVisible =
        layoutInfo.visibleItemsInfo.any { it.index == selectedIndex.intValue }

    if (!isSelectedVisible) {
        try {
            gridState.scrollToItem(selectedIndex.intValue)
        } catch (_: Exception) {
        }
    }
}
