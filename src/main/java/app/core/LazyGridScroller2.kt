/*
 * Scrolls a lazy grid toward startIndex, then polls condition up to 12 times at 16 ms intervals,
 * about 192 ms at most, until it reports true.
 */
package app.core

import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.delay

suspend fun LazyGridScroller(
        gridState: LazyGridState,
        startIndex: Int,
        span: Int,
        condition: IndexStepAction
    ) {
        val visibleItems = gridState.layoutInfo.visibleItemsInfo
        val first = visibleItems.firstOrNull()?.index ?: 0
        val last = visibleItems.lastOrNull()?.index ?: 0

        // Step back by all visible rows but one so the start item lands in the last visible row
        val targetIndex = if (startIndex > last && visibleItems.isNotEmpty()) {
            val visibleRows = last - first + 1
            // Example: visible indices 10..21 give 12 items; with span 4 that is (12+3)/4 = 3
            // rows, shift 2, so the target is startIndex - 8.
            val shiftRows = maxOf(0, (visibleRows + span - 1) / span - 1)
            val adjB = startIndex - (shiftRows * span)
            if (adjB >= 0) adjB else 0
        } else {
            startIndex
        }

        // Exceptions are swallowed so the polling below still runs.
        try { gridState.scrollToItem(targetIndex) } catch (_: Exception) {}

        var attempt = 0
        while (attempt < 12 && !(condition() as Boolean)) {
            delay(16)
            attempt++
        }
    }
