/*
 * Drives D-pad moves over a grid of channels with `columns` cells per row, where currentIndex is
 * the focused cell and onMove receives the target index. At the edge of the loaded items, a
 * further page is requested by setting pendingSpan and loadingMore and calling
 * scroller.retryIfNeeded. Left from the first column hands focus to the "livetv" navigation item,
 * and Up from the first row goes to onFallback.
 */
package app.core

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

class TvKeyHandler(
    private val items: List<Channel2>,
    private val onMove: (Int) -> Boolean,
    private val columns: Int,
    private val scroller: CredentialSyncViewModel,
    private val navItems: List<NavigationItem>,
    private val focusRequesters: Map<Int, FocusRequester>,
    private val onFallback: () -> Boolean,
    private val onSelect: (Channel2) -> Unit,
    private val uiState: State<LiveTVChannelUiState>,
    private val isLoading: MutableState<Boolean>,
    private val currentIndex: MutableIntState,
    private val loadingMore: MutableState<Boolean>,
    private val pendingSpan: MutableState<Int>,
    private val scrollLock: MutableState<Boolean>,
    private val navIndex: MutableIntState
) : (KeyEvent) -> Boolean {

    override fun invoke(e: KeyEvent): Boolean {
        if (e.type != KeyEventType.KeyDown) return false
        // Returning false lets other handlers see the key when there is nothing to navigate or a
        // load is in progress.
        if (items.isEmpty()) return false
        if (uiState.value.isLoading) return false
        return when (e.key) {
            Key.DirectionRight -> {
                // While isLoading is set, Right and Down both send focus to index 0.
                if (isLoading.value) return onMove(0)

                when {
                    // With columns = 4, index 3 gives 3 % 4 = 3, the last column, so the press is
                    // consumed without moving; index 5 gives 1 and moves to 6 if it exists.
                    currentIndex.intValue % columns != columns - 1 ->
                        if (currentIndex.intValue + 1 < items.size) onMove(currentIndex.intValue + 1)
                        else if (uiState.value.hasNextPage && !uiState.value.isLoadingMore && !loadingMore.value) {
                            // pendingSpan keeps the step that was asked for, 1 here and columns
                            // for Down. The local loadingMore flag blocks a second request before
                            // uiState reports isLoadingMore.
                            pendingSpan.value = 1; loadingMore.value = true; scroller.retryIfNeeded()
                            true
                        } else true
                    else -> true
                }
            }
            Key.DirectionLeft -> {
                if (!isLoading.value && currentIndex.intValue % columns != 0) {
                    onMove(currentIndex.intValue - 1)
                } else {
                    // Also reached while isLoading is set, whatever the column.
                    scrollLock.value = true
                    val liveIdx = navItems.indexOfFirst { it.route == "livetv" }
                    // Even when no item has that route, the press is still consumed.
                    if (liveIdx >= 0) {
                        navIndex.intValue = liveIdx
                        focusRequesters[liveIdx]?.requestFocus()
                    }
                    true
                }
            }
            Key.DirectionDown -> {
                if (isLoading.value) return onMove(0)
                when {
                    // With columns = 4 and 10 items, index 7 gives 11, which is not below 10, so
                    // focus stays and a page load is tried.
                    currentIndex.intValue + columns < items.size ->
                        onMove(currentIndex.intValue + columns)
                    uiState.value.hasNextPage && !uiState.value.isLoadingMore && !loadingMore.value -> {
                        pendingSpan.value = columns; loadingMore.value = true; scroller.retryIfNeeded()
                        true
                    }
                    else -> true
                }
            }
            Key.DirectionUp -> {
                if (!isLoading.value) {
                    val idx = currentIndex.intValue - columns
                    // From the first row idx is negative, and onFallback's result becomes the
                    // return value.
                    if (idx >= 0) onMove(idx) else onFallback()
                } else true
            }
            Key.Enter, Key.DirectionCenter -> {
                // The range check stops a stale index from throwing; returning false lets the
                // press go to other handlers.
                if (!isLoading.value && currentIndex.intValue in items.indices) {
                    onSelect(items[currentIndex.intValue])
                    true
                } else false
            }
            else -> false
        }
    }
}
