/*
 * Turns one key press on an item in a horizontal row into a focus move or a selection. Left and
 * right move focus to the neighbouring requester in the same row. Down resets the lower row's
 * index to 0 and focuses that row's first requester. Enter or the centre key stores this item's
 * index as the selection. The Boolean result tells Compose whether the event was consumed.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

// Key handler for one item in a row: left/right move along the row, down jumps to the row below, enter selects.
class KeyNavLambda(
    @JvmField val index: Int,
    @JvmField val rowRequesters: List<*>,
    @JvmField val rowItems: List<*>,
    @JvmField val belowRequesters: List<*>,
    @JvmField val belowIndex: MutableState<Int>,
    @JvmField val selectedIndex: MutableState<Int>
) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        // The argument must be a KeyEvent, because any other value makes the cast throw.
        val event = o as KeyEvent
        var handled = false
        // Only key-down events are handled, so the matching key-up returns false and is left to
        // other handlers.
        if (event.type == KeyEventType.KeyDown) {
            val key = event.key
            val rowRequesters = this.rowRequesters
            val i = index
            if (key == Key.DirectionLeft) {
                // The first item (index 0) leaves left unhandled, so the event can propagate out
                // of the row.
                if (i > 0) {
                    val requester = rowRequesters.getOrNull(i - 1) as FocusRequester?
                    requester?.requestFocus()
                    handled = true
                }
            } else if (key == Key.DirectionRight) {
                // The right bound comes from rowItems.size; if rowRequesters is shorter, getOrNull
                // yields null and the press is still consumed without moving focus.
                if (i < rowItems.size - 1) {
                    val requester = rowRequesters.getOrNull(i + 1) as FocusRequester?
                    requester?.requestFocus()
                    handled = true
                }
            } else if (key == Key.DirectionDown) {
                val list = belowRequesters
                if (!list.isEmpty()) {
                    // The lower row always starts at its first item, whatever was focused there
                    // before.
                    belowIndex.value = 0
                    val requester = list.getOrNull(0) as FocusRequester?
                    requester?.requestFocus()
                    handled = true
                }
            } else if (key == Key.Enter || key == Key.DirectionCenter) {
                // Selection stores this item's own index, for example 2 for the third item.
                selectedIndex.value = i
                handled = true
            }
        }
        // True consumes the event, and false lets it reach other handlers.
        return handled
    }
}
