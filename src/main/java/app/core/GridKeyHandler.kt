/*
 * Turns D-pad and Enter key events into movement over a grid of rows. sectionIndex picks the row
 * and itemIndex the position within that row's events. Both indices and panelOpen are Compose
 * state held by the caller; this handler only reads and writes them. Moving to another row clamps
 * the item index to that row's size and asks the matching requester for focus. Enter hands the
 * current event to onItemSelected, and returning false leaves the event to other handlers.
 */
package app.core

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

class GridKeyHandler(
    private val rows: List<GridCardRow>,
    private val itemRequesters: List<List<FocusRequester>>,
    private val onBack: Function0<Any?>,
    private val onItemSelected: Function1<Any?, Any?>,
    private val sectionIndex: MutableIntState,
    private val itemIndex: MutableIntState,
    private val panelOpen: MutableState<Boolean>
) : Function1<KeyEvent, Boolean> {
    override fun invoke(event: KeyEvent): Boolean {
        val key = event.key
        // Only key-down moves anything. A key-up of Enter or Center is still reported as consumed,
        // while other key-ups pass on.
        if (event.type != KeyEventType.KeyDown) {
            return key == Key.Enter || key == Key.DirectionCenter
        }
        val row = rows.getOrNull(sectionIndex.intValue)
        // A missing row counts as zero items, so Right then leaves the index alone.
        val itemCount = row?.events?.size ?: 0
        when (key) {
            Key.DirectionRight -> {
                // Right stops at the last item and only changes the index, with no focus request
                // here.
                if (itemIndex.intValue < itemCount - 1) itemIndex.intValue += 1
                return true
            }
            Key.DirectionLeft -> {
                // At the first item, Left closes the panel and returns false, so the key passes on
                // to other handlers.
                if (itemIndex.intValue <= 0) {
                    panelOpen.value = false
                    return false
                } else {
                    itemIndex.intValue = itemIndex.intValue - 1
                }
                return true
            }
            Key.DirectionDown -> {
                if (sectionIndex.intValue < rows.size - 1) {
                    val nextCount = rows[sectionIndex.intValue + 1].events.size
                    sectionIndex.intValue = sectionIndex.intValue + 1
                    // For example, moving from item 4 to a row of 3 events gives maxIdx 2, so the
                    // item becomes 2. An empty row gives maxIdx 0.
                    val maxIdx = (nextCount - 1).coerceAtLeast(0)
                    itemIndex.intValue = itemIndex.intValue.coerceIn(0, maxIdx)
                    // The requester is looked up by the new indices. A missing entry skips the
                    // focus request, and a thrown exception is swallowed.
                    try { itemRequesters.getOrNull(sectionIndex.intValue)?.getOrNull(itemIndex.intValue)?.requestFocus() } catch (_: Exception) {}
                }
                return true
            }
            Key.DirectionUp -> {
                if (sectionIndex.intValue > 0) {
                    val prevCount = rows[sectionIndex.intValue - 1].events.size
                    sectionIndex.intValue = sectionIndex.intValue - 1
                    val maxIdx = (prevCount - 1).coerceAtLeast(0)
                    itemIndex.intValue = itemIndex.intValue.coerceIn(0, maxIdx)
                    try { itemRequesters.getOrNull(sectionIndex.intValue)?.getOrNull(itemIndex.intValue)?.requestFocus() } catch (_: Exception) {}
                } else {
                    // Up from the first row closes the panel and hands control back through
                    // onBack.
                    panelOpen.value = false
                    onBack.invoke()
                }
                return true
            }
            Key.Enter, Key.DirectionCenter -> {
                // If the index has no event, nothing is selected, but the key is still consumed.
                rows.getOrNull(sectionIndex.intValue)?.events?.getOrNull(itemIndex.intValue)?.let {
                    onItemSelected.invoke(it)
                }
                return true
            }
            else -> return false
        }
    }
}
