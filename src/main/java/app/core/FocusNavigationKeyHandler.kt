/*
 * Handles arrow-key events for a list of items, moving focus between the items' FocusRequesters
 * (keyed by index) and two outside targets, one below and one to the right. Each move first
 * updates selectedIndex (-1 meaning no item) and isFocusExited, and then calls requestFocus, so
 * the shared UI state matches the focus target. Only KeyDown events are acted on, and the Boolean
 * result tells the caller whether the event was consumed.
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

/**
 * Key handler for focus navigation in a list.
 * Manages up/down/left/right navigation between list items and external elements.
 */
class FocusNavigationKeyHandler(
    private val list: List<*>,
    private val requesters: Map<Int, FocusRequester>,
    private val exitDownRequester: FocusRequester,
    private val exitRightRequester: FocusRequester,
    private val selectedIndex: MutableIntState,
    private val isFocusExited: MutableState<Boolean>,
    private val isRowFocused: MutableState<Boolean>
) : Function3<KeyEvent, Int, Boolean, Boolean> {

    /**
     * index is the item that received the event. When canExitUp is true, Up jumps to the last item
     * and Down is not consumed, so other handlers can act on it.
     */
    override fun invoke(event: KeyEvent, index: Int, canExitUp: Boolean): Boolean {
        var consumed = false

        if (event.type == KeyEventType.KeyDown) {
            when (event.key) {
                Key.DirectionUp -> {
                    if (canExitUp) {
                        // Focus last item
                        val lastIndex = list.size - 1
                        // With an empty list lastIndex is -1, so nothing moves, but Up is still
                        // consumed.
                        if (lastIndex >= 0) {
                            selectedIndex.intValue = lastIndex
                            isFocusExited.value = false
                            // If requesters has no entry for this index, the state still changes
                            // but no focus request is made.
                            requesters[lastIndex]?.requestFocus()
                        }
                    } else {
                        // Move to previous item
                        if (index > 0) {
                            val prevIndex = index - 1
                            selectedIndex.intValue = prevIndex
                            isFocusExited.value = false
                            requesters[prevIndex]?.requestFocus()
                        }
                    }
                    consumed = true
                }

                Key.DirectionDown -> {
                    if (!canExitUp) {
                        // For example, with 3 items, Down from index 1 moves to 2, while Down from
                        // index 2 leaves below with selectedIndex -1.
                        if (index < list.size - 1) {
                            // Move to next item
                            val nextIndex = index + 1
                            selectedIndex.intValue = nextIndex
                            isFocusExited.value = false
                            requesters[nextIndex]?.requestFocus()
                        } else {
                            // Last item - exit to bottom element
                            selectedIndex.intValue = -1
                            isFocusExited.value = true
                            exitDownRequester.requestFocus()
                        }
                        consumed = true
                    }
                }

                Key.DirectionRight -> {
                    // Right always leaves for the right-hand target from any index, and also
                    // clears isRowFocused.
                    isRowFocused.value = false
                    selectedIndex.intValue = -1
                    isFocusExited.value = false
                    exitRightRequester.requestFocus()
                    consumed = true
                }

                Key.DirectionLeft -> {
                    // Left is consumed with no move, so focus stays on the current item.
                    consumed = true
                }

            }
        }
        return consumed
    }
}
