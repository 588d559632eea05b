/*
 * Consumes the first left-arrow key press by selecting and focusing the navigation item whose
 * route is "search", then lets later left presses through while the shared searchHandled flag
 * stays true. Key-ups and every other key return false, so those events go on to other handlers.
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

class SearchShortcutHandler(
    private val items: List<NavigationItem>,
    private val focusRequesters: Map<Int, FocusRequester>,
    private val searchHandled: MutableState<Boolean>,
    private val selectedIndex: MutableIntState
) : (KeyEvent) -> Boolean {

    override fun invoke(event: KeyEvent): Boolean {
        if (event.type != KeyEventType.KeyDown) return false

        if (event.key == Key.DirectionLeft) {
            // Nothing in this class clears the flag, so only one left press is consumed until
            // whoever holds the state resets it.
            if (!searchHandled.value) {
                searchHandled.value = true
                val searchIdx = items.indexOfFirst { it.route == "search" }
                if (searchIdx >= 0) {
                    selectedIndex.intValue = searchIdx
                    focusRequesters[searchIdx]?.requestFocus()
                }
                return true 
            }
        }

        return false
    }
}
