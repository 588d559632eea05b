/*
 * Scrolls a lazy grid so the row holding the focused item comes into view, but only while focus is
 * on the VOD grid. It converts the focus index and the first and last visible indices to rows,
 * after subtracting one header row, or two when pinned items exist. If the focused row is outside
 * the visible rows, it waits 100 ms and animates to one row above it.
 */
package app.core

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class LazyGridScroller(
    private val items: List<*>,
    private val spanCount: Int,
    private val pinnedItems: List<*>,
    private val gridState: LazyGridState,
    private val layoutState: MutableState<FocusState2>,
) {
    suspend fun scroll() {
        try {
            try {
                val list = items
                if (layoutState.value.type != NavItem.VOD_GRID || list.isEmpty()) return
                val lastIndex = list.lastIndex
                // Example: focus index 10 with spanCount 4 gives row 2.
                val focusIndex = layoutState.value.index.coerceIn(0, lastIndex)
                val currentRow = focusIndex / spanCount
                val pinned = pinnedItems
                val headerRows = if (pinned.isEmpty()) 1 else 2
                val visible = gridState.layoutInfo.visibleItemsInfo
                // Example: first visible index 9 with two header rows gives (9-2)/4 = row 1.
                val firstRow = maxOf(0, (visible.firstOrNull()?.index ?: 0) - headerRows) / spanCount
                val lastRow = maxOf(0, (visible.lastOrNull()?.index ?: 0) - headerRows) / spanCount
                if (currentRow in firstRow..lastRow) return
                delay(100)
                // Example: row 5, spanCount 4 and two header rows give 16+2 = 18; for row 0 the
                // offset clamps to 0, giving 2.
                val targetIndex = maxOf(0, (currentRow - 1) * spanCount) + headerRows
                gridState.animateScrollToItem(targetIndex)
            } catch (e: Exception) {
                e.message
            }
        } catch (e: Exception) {
            e.message
        }
    }
}
