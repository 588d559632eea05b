/*
 * Handles D-pad key-down events for a vertical list, moving focus through the index-keyed focus
 * requesters and updating selectedIndex and focusHeld to match. Up and Down step between items,
 * Down past the final item moves to the exit target with index -1, and Right leaves for the side
 * target. The return value tells whether the event was consumed.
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

class KeyNavigationHandler15(
    private val items: List<Any>,
    private val focusRequesters: Map<Int, FocusRequester>,
    private val exitFocusRequester: FocusRequester,
    private val sideFocusRequester: FocusRequester,
    private val selectedIndex: MutableIntState,
    private val focusHeld: MutableState<Boolean>,
    private val listFocused: MutableState<Boolean>
) : Function3<KeyEvent, Int, Boolean, Boolean> {
    override fun invoke(event: KeyEvent, index: Int, isLastItem: Boolean): Boolean {
        // Only handle keydown events — let keyup fall through to other handlers
        if (event.type != KeyEventType.KeyDown) return false

        return when (event.key) {
            Key.DirectionUp -> {
                // With isLastItem true, Up jumps to the last item instead of stepping back; on an
                // empty list lastIndex is -1, so nothing moves but Up is still consumed.
                if (isLastItem) {
                    val lastIndex = items.size - 1
                    if (lastIndex >= 0) {
                        selectedIndex.intValue = lastIndex
                        setBooleanState(focusHeld, false)
                        focusRequesters[lastIndex]?.requestFocus()
                    }
                } else if (index > 0) {
                    // For example, index 3 selects and focuses item 2; at index 0 nothing moves,
                    // yet Up is still consumed.
                    selectedIndex.intValue = index - 1
                    setBooleanState(focusHeld, false)
                    focusRequesters[index - 1]?.requestFocus()
                }
                true
            }
            // With isLastItem true, Down is returned unconsumed so other handlers can take it.
            Key.DirectionDown -> {
                // Moves to the next item, or past the end to the exit target
                if (!isLastItem) {
                    if (index < items.size - 1) {
                        selectedIndex.intValue = index + 1
                        setBooleanState(focusHeld, false)
                        focusRequesters[index + 1]?.requestFocus()
                    } else {
                        selectedIndex.intValue = -1
                        setBooleanState(focusHeld, true)
                        exitFocusRequester.requestFocus()
                    }
                    true
                } else false  // not consumed
            }
            Key.DirectionRight -> {
                // Clearing listFocused and the selection marks that no list item is current once
                // focus goes to the side target.
                listFocused.value = false
                selectedIndex.intValue = -1
                setBooleanState(focusHeld, false)
                sideFocusRequester.requestFocus()
                true
            }
            Key.DirectionLeft -> {
                // Consume so the event does not propagate further
                true
            }
            else -> false
        }
    }
}
