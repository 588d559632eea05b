/*
 * Runs a one-shot scroll. invoke returns early on an empty list or a set scrollingState, sets that
 * flag before handing every state and callback to scrollToIndex, and calls onFound only after
 * scrollToIndex returns.
 */
package app.core

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Once the list has items, waits briefly and scrolls to the entry whose id matches [key] (the first entry if none does).
class ScrollToMatchAction(
    private val items: List<Channel2>,
    private val key: String?,
    private val onFound: () -> Unit,
    private val scrollingState: MutableState<Boolean>,
    private val gridState: LazyGridState,
    private val visibleState: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val targetIndex: MutableIntState,
    private val pendingState: MutableState<Boolean>,
    private val onScroll: (Int) -> Unit,
    private val offset: Int
) {
    suspend operator fun invoke() {
        // Once scrollingState is true, later calls return here, because nothing in this class
        // clears it.
        if (items.isEmpty() || scrollingState.value) return
        delay(300)
        // With ids [a, b, c], key b gives index 1, while a null key or an unmatched key such as z
        // gives 0.
        val index = key?.let { k -> items.indexOfFirst { it.channelId == k }.takeIf { it >= 0 } } ?: 0
        scrollingState.value = true
        scrollToIndex(items, gridState, visibleState, scope, targetIndex, pendingState, onScroll, offset, index)
        onFound()
    }
}
