/*
 * Scrolls a lazy grid and then moves focus to one item, chosen by the current filter mode and a
 * shared offset state. The mode picks which requester list to use, and the offset gives the index
 * within it, clamped to that list's range. After each scroll, a short delay gives the grid time to
 * lay out the new items before focus is requested. A focus request that throws
 * IllegalStateException is retried; any other exception ends the call silently.
 */
package app.core

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

/**
 * 按当前焦点区域滚动列表并请求焦点，焦点请求失败时重试。
 */
class LazyGridFocusScroller(
    private val leftFocusRequesters: List<FocusRequester>,
    private val gridState: LazyGridState,
    private val rightFocusRequesters: List<FocusRequester>,
    private val topFocusRequesters: List<FocusRequester>,
    private val bottomFocusRequesters: List<FocusRequester>,
    private val spanCount: Int,
    private val allFocusRequesters: List<FocusRequester>,
    private val focusModeState: MutableState<VodFilterType>,
    private val scrollOffsetState: MutableIntState,
    private val gridInfoState: State<app.core.VODCategoryUiState>,
) {

    suspend fun scrollAndFocus() {
        try {
            val mode = focusModeState.value
            when (mode) {
                VodFilterType.SUB_CATEGORIES -> {
                    // With no sub-category requesters there is nothing to focus, so the grid is
                    // left unscrolled.
                    if (leftFocusRequesters.isEmpty()) {
                        return
                    }
                    gridState.scrollToItem(0, 0)

                    delay(80)

                    // An out-of-range offset is clamped, e.g. 7 with four requesters focuses index
                    // 3.
                    val row = scrollOffsetState.intValue.coerceIn(0, leftFocusRequesters.lastIndex)

                    requestFocusWithRetry(leftFocusRequesters, row)
                }

                VodFilterType.YEAR_FILTER,
                VodFilterType.AREA_FILTER,
                VodFilterType.LANG_FILTER -> {

                    val hasSubCategories = gridInfoState.value.subCategories.isNotEmpty()
                    // 有子分类时第 0 项为子分类行
                    val rowIndex = if (hasSubCategories) 1 else 0

                    gridState.scrollToItem(rowIndex, 0)

                    delay(100)

                    // Year filters use the right requesters, area filters the top ones and
                    // language filters the bottom ones.
                    val requesters = when (mode) {
                        VodFilterType.YEAR_FILTER -> rightFocusRequesters
                        VodFilterType.AREA_FILTER -> topFocusRequesters
                        else -> bottomFocusRequesters
                    }
                    val row = scrollOffsetState.intValue.coerceIn(0, requesters.lastIndex)

                    requestFocusWithRetry(requesters, row)
                }

                VodFilterType.VOD_GRID -> {
                    if (gridInfoState.value.vodItems.isNotEmpty()) {
                        // 网格前的头部项数量
                        val headerCount = (if (gridInfoState.value.subCategories.isNotEmpty()) 1 else 0) + 1
                        // Example: with sub-categories headerCount is 2, so offset 9 targets grid
                        // item 11.
                        val targetIndex = headerCount + scrollOffsetState.intValue
                        val isVisible = gridState.layoutInfo.visibleItemsInfo.any { it.index == targetIndex }
                        if (!isVisible) {
                            // 滚动到目标所在行的上一行
                            val targetRow = scrollOffsetState.intValue / spanCount
                            // Example: spanCount 4 and offset 9 give targetRow 2 and scrollIndex 2
                            // + 4 = 6, leaving one row above the target. For the first row, maxOf
                            // clamps the value to 0, so the scroll goes to the first grid item.
                            val scrollIndex = headerCount + maxOf(0, (targetRow - 1) * spanCount)
                            gridState.scrollToItem(scrollIndex, 0)
                            delay(50)
                        }
                    }

                    val index = scrollOffsetState.intValue.coerceIn(0, allFocusRequesters.size - 1)
                    if (index < 0 || index >= allFocusRequesters.size) {
                        return
                    }

                    requestFocusWithRetry(allFocusRequesters, index)
                }
            }
        } catch (_: Exception) {
        }
    }

    private suspend fun requestFocusWithRetry(requesters: List<FocusRequester>, index: Int) {
        // Stops at the first request that does not throw; after five failures it returns without
        // focus and without an error.
        repeat(5) {
            try {
                requesters[index].requestFocus()
                return
            } catch (_: IllegalStateException) {
                delay(60) // UI尚未可聚焦，自动等待
            }
        }
    }
}
