/*
 * Handles key-down events for a list of focusable items, moving focus between items by index and
 * to a guard target below the last item. It is called as a function with the event, the current
 * item index and whether focus is on the guard. It writes the shared focusedIndex and focusGuard
 * state before each focus request. Right leaves the list and runs a callback, Left is swallowed,
 * and it returns true when it handled the key.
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

class FocusKeyHandler4(
    val focusedIndex: MutableIntState,
    val focusGuard: MutableState<Boolean>,
    val rowActive: MutableState<Boolean>,
    val focusManager: FocusManager,
    val fallbackRequester: FocusRequester,
    val rowItems: List<*>,
    val requesters: Map<Int, FocusRequester>,
    val onExitRight: Function0<Any?>
) : Function3<KeyEvent, Int, Boolean, Boolean> {
    override fun invoke(event: KeyEvent, index: Int, fromGuard: Boolean): Boolean {
        // Key-up and other event types return false, so only key-down moves focus.
        if (event.type != KeyEventType.KeyDown) {
            return false
        }
        var consumed = false
        if (event.key == Key.DirectionUp) {
            if (fromGuard) {
                // From the guard, Up returns to the last item; with an empty list lastIndex is -1,
                // nothing changes, and the key is still consumed.
                val lastIndex = rowItems.size - 1
                if (lastIndex >= 0) {
                    focusedIndex.intValue = lastIndex
                    focusGuard.value = false
                    // A missing requester skips the request while the state still updates, and any
                    // exception from the request is ignored.
                    try {
                        requesters[lastIndex]?.requestFocus()
                    } catch (ignored: Exception) {
                    }
                }
            } else if (index > 0) {
                val prev = index - 1
                focusedIndex.intValue = prev
                focusGuard.value = false
                try {
                    requesters[prev]?.requestFocus()
                } catch (ignored: Exception) {
                }
            }
            // Up is consumed even at index 0, so focus cannot move above the first item.
            consumed = true
        } else if (event.key == Key.DirectionDown) {
            if (!fromGuard) {
                if (index < rowItems.size - 1) {
                    val next = index + 1
                    focusedIndex.intValue = next
                    focusGuard.value = false
                    try {
                        requesters[next]?.requestFocus()
                    } catch (ignored: Exception) {
                    }
                } else {
                    // Past the last item, for example index 4 of 5 items, the index becomes -1,
                    // the guard flag is set and focus goes to fallbackRequester.
                    focusedIndex.intValue = -1
                    focusGuard.value = true
                    try {
                        fallbackRequester.requestFocus()
                    } catch (ignored: Exception) {
                    }
                }
            }
            consumed = true
        } else if (event.key == Key.DirectionRight) {
            // Clears the active flag and both focus markers before moving focus right, and only
            // then calls onExitRight.
            rowActive.value = false
            focusedIndex.intValue = -1
            focusGuard.value = false
            focusManager.moveFocus(FocusDirection.Right)
            onExitRight.invoke()
            consumed = true
        } else if (event.key == Key.DirectionLeft) {
            // Left is consumed without any action, so focus stays where it is.
            consumed = true
        }
        return consumed
    }
}
