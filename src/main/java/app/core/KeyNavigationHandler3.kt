/*
 * Handles key presses for a vertical list of focusable items. It is called with the event, the
 * item's index and whether that item carries the first flag, and returns true when the key is
 * consumed. Each move writes the new index into focusedIndex, sets navigating, and then requests
 * focus. A focusedIndex of -1 means focus has left the list. navigating becomes true only when
 * Down runs past the last item and focus goes to firstRequester.
 */
package app.core

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

class KeyNavigationHandler3(
    val items: List<*>,
    val requesters: Map<Int, FocusRequester>,
    val firstRequester: FocusRequester,
    val focusManager: FocusManager,
    val focusedIndex: MutableIntState,
    val navigating: MutableState<Boolean>,
    val rightPressed: MutableState<Boolean>
) : Function3<KeyEvent, Int, Boolean, Boolean> {
    override fun invoke(
        event: KeyEvent,
        index: Int,
        isFirst: Boolean
    ): Boolean {
        // Only key-down counts, so key-up and other event types return false and pass through.
        if (event.type != KeyEventType.KeyDown) return false

        return when (event.key) {
            Key.DirectionUp -> {
                // Up here wraps around: with 5 items it focuses index 4, and with no items nothing
                // moves but the key is still consumed.
                if (isFirst) {
                    val last = items.lastIndex
                    if (last >= 0) {
                        focusedIndex.intValue = last
                        navigating.value = false
                        requesters[last]?.requestFocus()
                    }
                } else if (index > 0) {
                    val next = index - 1
                    focusedIndex.intValue = next
                    navigating.value = false
                    requesters[next]?.requestFocus()
                }
                true
            }
            Key.DirectionDown -> {
                // Down on the flagged item is not consumed, which leaves it to other handlers.
                if (isFirst) false else {
                    if (index < items.lastIndex) {
                        val next = index + 1
                        focusedIndex.intValue = next
                        navigating.value = false
                        requesters[next]?.requestFocus()
                    } else {
                        // Past the last item: leave the list and focus the outside requester
                        focusedIndex.intValue = -1
                        navigating.value = true
                        firstRequester.requestFocus()
                    }
                    true
                }
            }
            Key.DirectionRight -> {
                rightPressed.value = false
                focusedIndex.intValue = -1
                navigating.value = false
                focusManager.moveFocus(FocusDirection.Right)
                true
            }
            // Left is consumed with no effect, so focus never moves leftward from this list.
            Key.DirectionLeft -> true
            else -> false
        }
    }
}
