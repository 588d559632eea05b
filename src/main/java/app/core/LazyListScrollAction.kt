package app.core

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.delay

class LazyListScrollAction(
    private val isTopItem: Boolean,
    private val startIndex: Int,
    private val listState: LazyListState,
    private val visibleState: LazyListState?,
    private val targetIndex: Int,
    private val duration: Int,
    private val source: String,
    private val onDone: () -> Boolean       // termination condition
) {

    suspend operator fun invoke() {
        if (!isTopItem) {
            // Scroll to one item before startIndex so the start item sits just below the top. The
            // index is clamped at 0, so a startIndex of 0 or 5 gives 0 or 4.
            val index = (startIndex - 1).coerceAtLeast(0)
            try {
                listState.scrollToItem(index)
            } catch (e: Exception) {
            }
            // Wait about one frame so visibleState's layoutInfo reflects the scroll before it is
            // read.
            delay(16L)
        }

        // Scroll only when the list shows items but none of them is the target
        val visibleItems = visibleState?.layoutInfo?.visibleItemsInfo
        val needsScroll = targetIndex >= 0 && visibleState != null && visibleItems != null &&
            visibleItems.isNotEmpty() && visibleItems.none { it.index == targetIndex }
        if (needsScroll) {
            try {
                visibleState?.scrollToItem(targetIndex)
            } catch (e: Exception) {
            }
        }

        // Poll onDone up to 12 times, 16 ms apart, which is about 192 ms.
        repeat(12) {
            if (onDone()) return
            delay(16L)
        }

        // Not done yet: try the target once more if it was not scrolled to above
        if (needsScroll || targetIndex < 0 || visibleState == null) return
        try {
            visibleState.scrollToItem(targetIndex)
        } catch (e: Exception) {
        }

        // After the retry, poll 8 more times (about 128 ms), then return even if not done.
        repeat(8) {
            if (onDone()) return
            delay(16L)
        }
    }
}
