/*
 * Moves focus through a grid of episode items laid out row by row, columnCount cells per row, on
 * behalf of the cell at index. Each arrow key computes a neighbour index, writes it to
 * selectedIndexState, requests focus on the matching requester and returns true; a move past the
 * grid edge returns false so the event passes on. Enter and D-pad center report this cell's item
 * and index through onSelect.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

class IndexedFocusKeyHandler(
    private val index: Int,
    private val requesters: List<FocusRequester>,
    private val items: List<EpisodeItem>,
    private val columnCount: Int,
    private val onSelect: (EpisodeItem, Int) -> Unit,
    private val item: EpisodeItem,
    private val selectedIndexState: MutableState<Int>
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        val event = p1 as androidx.compose.ui.input.key.KeyEvent
        return when {
            event.type != KeyEventType.KeyDown -> false
            // Left and right step by one across row boundaries: with columnCount 4, index 4 goes
            // left to 3, the last cell of the previous row.
            event.key == Key.DirectionLeft -> {
                if (index > 0) {
                    val newIndex = index - 1
                    selectedIndexState.value = newIndex
                    // getOrNull skips the focus request when requesters is shorter than items,
                    // though selectedIndexState still changes.
                    requesters.getOrNull(newIndex)?.requestFocus()
                    true
                } else false
            }
            event.key == Key.DirectionRight -> {
                if (index < items.size - 1) {
                    val newIndex = index + 1
                    selectedIndexState.value = newIndex
                    requesters.getOrNull(newIndex)?.requestFocus()
                    true
                } else false
            }
            event.key == Key.DirectionUp -> {
                // Up subtracts a full row: with columnCount 4, index 5 goes to 1, while index 2
                // gives -2 and is rejected.
                val newIndex = index - columnCount
                if (newIndex >= 0) {
                    selectedIndexState.value = newIndex
                    requesters.getOrNull(newIndex)?.requestFocus()
                    true
                } else false
            }
            event.key == Key.DirectionDown -> {
                val newIndex = index + columnCount
                // Down is bounded by items.size, so on a partial last row index 5 with columnCount
                // 4 and 8 items reaches 9 and returns false.
                if (newIndex < items.size) {
                    selectedIndexState.value = newIndex
                    requesters.getOrNull(newIndex)?.requestFocus()
                    true
                } else false
            }
            event.key == Key.Enter || event.key == Key.DirectionCenter -> {
                onSelect(item, index)
                true
            }
            else -> false
        }
    }
}
