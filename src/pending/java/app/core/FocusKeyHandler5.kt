/*
 * This handler processes D-pad presses for a vertical list of items that has an escape target
 * below it and a row area to its right. Only KeyDown events count, and the returned flag says
 * whether the event was consumed. Before each focus request, it writes selectedIndex and
 * focusActive so that caller state follows the move. A list item keeps its index with focusActive
 * false, and the escape target gets -1 with focusActive true. Right closes the menu and clears
 * both values, then focuses either a row picked from stateHolder or the default requester.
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

internal class FocusKeyHandler5(
    private val itemRequesters: List<FocusRequester>,
    private val requesterByIndex: Map<Int, FocusRequester>,
    private val escapeRequester: FocusRequester,
    private val rowRequesters: List<FocusRequester>,
    private val defaultRequester: FocusRequester,
    private val selectedIndex: MutableIntState,
    private val focusActive: MutableState<Boolean>,
    private val menuOpenState: MutableState<Boolean>,
    private val stateHolder: MutableState<FocusState2>
) : (KeyEvent, Int, Boolean) -> Boolean {
    override operator fun invoke(event: KeyEvent, index: Int, escapeFocused: Boolean): Boolean {
        if (event.type != KeyEventType.KeyDown) return false
        val key = event.key
        var handled = false

        if (key == Key.DirectionUp) {
            // From the escape target, Up goes back to the last item. With an empty list (last =
            // -1) nothing changes, but the key still counts as handled.
            if (escapeFocused) {
                val last = itemRequesters.size - 1
                if (last >= 0) {
                    selectedIndex.intValue = last
                    focusActive.value = false
                    // Focus is requested through requesterByIndex, not itemRequesters. An index
                    // missing from the map updates the state but moves no focus.
                    requesterByIndex[last]?.requestFocus()
                }
            } else if (index > 0) {
                val prev = index - 1
                selectedIndex.intValue = prev
                focusActive.value = false
                requesterByIndex[prev]?.requestFocus()
            }
            handled = true
        } else if (key == Key.DirectionDown) {
            // Down on the escape target is left unhandled, so false is returned and other handlers
            // can take the event.
            if (!escapeFocused) {
                if (index < itemRequesters.size - 1) {
                    val next = index + 1
                    selectedIndex.intValue = next
                    focusActive.value = false
                    requesterByIndex[next]?.requestFocus()
                } else {
                    // Moving down past the last item hands focus to the escape target.
                    selectedIndex.intValue = -1
                    focusActive.value = true
                    escapeRequester.requestFocus()
                }
                handled = true
            }
        } else if (key == Key.DirectionRight) {
            menuOpenState.value = false
            selectedIndex.intValue = -1
            focusActive.value = false
            when (stateHolder.value.navItem) {
                NavItem2.ROWS -> {
                    // The stored row index is clamped into range before use, for example 7 with 3
                    // rows gives 2.
                    val safeIndex: Int = stateHolder.value.selectedIndex.coerceIn(0, rowRequesters.size - 1)
                    if (safeIndex in rowRequesters.indices) rowRequesters[safeIndex].requestFocus()
                }
                else -> defaultRequester.requestFocus()
            }
            handled = true
        } else if (key == Key.DirectionLeft) {
            // Left is consumed without any action, so it never moves focus out of the list.
            handled = true
        }

        return handled
    }
}
