package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

/**
 * Handles D-pad key-down events for a list of items.  UP moves focus
 * to the previous item, or to the last item when isActive is set.
 * DOWN (only when isActive is not set) moves focus to the next item,
 * or from the last item to the fallback requester.  All other keys
 * are not consumed.
 */
class GridKeyDownHandler(
    val items: List<Any?>,
    val requesters: Map<Int, androidx.compose.ui.focus.FocusRequester>,
    val fallbackRequester: FocusRequester,
    val selectionState: State<GridSelection>,
    val selection: MutableState<GridSelection>
) : Function3<Int, Boolean, KeyEvent, Boolean> {
    override fun invoke(index: Int, isActive: Boolean, e: KeyEvent): Boolean {
        // Only key-down is handled; key-up events stay unconsumed for other handlers.
        if (e.type != KeyEventType.KeyDown) return false
        val state = selectionState.value
        return when (e.key) {
            Key.DirectionUp -> {
                // UP either jumps to the last item when active or moves up one item
                if (isActive) {
                    val lastIdx = items.size - 1
                    // An empty list gives lastIdx -1, so nothing changes.
                    if (lastIdx >= 0) {
                        val newState = state.copy(focusedIndex = lastIdx, exited = false)
                        val newHeight = CardHeight
                        selection.value = newState
                        // If no requester is registered for the index, the selection still changes
                        // but focus stays where it was.
                        requesters[lastIdx]?.requestFocus()
                    }
                } else {
                    // At index 0 nothing moves, but UP is still consumed below.
                    if (index > 0) {
                        val newIndex = index - 1
                        selection.value = state.copy(focusedIndex = newIndex, exited = false)
                        requesters[newIndex]?.requestFocus()
                    }
                }
                true
            }
            Key.DirectionDown -> {
                if (!isActive) {
                    // With 5 items, index 4 is the last one and goes to the fallback branch.
                    if (index < items.size - 1) {
                        val newIndex = index + 1
                        val newState = state.copy(focusedIndex = newIndex, exited = false)
                        val newHeight = CardHeight
                        selection.value = newState
                        requesters[newIndex]?.requestFocus()
                    } else {
                        // Index -1 with exited set records that focus has left the list for the
                        // fallback requester.
                        val newState = state.copy(focusedIndex = -1, exited = true)
                        val newHeight = CardHeight
                        selection.value = newState
                        fallbackRequester.requestFocus()
                    }
                    true
                } else {
                    // While active, DOWN is left unconsumed for other handlers.
                    false
                }
            }
            // Horizontal keys are never consumed here.
            Key.DirectionRight, Key.DirectionLeft -> false
            else -> false
        }
    }
}
