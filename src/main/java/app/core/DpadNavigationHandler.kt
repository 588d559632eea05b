/*
 * Handles D-pad key presses for a navigation list. Only key-down events count. Center or Enter
 * runs the select callback. Left runs the alternate action when expanded; otherwise it moves focus
 * to the item whose route is "music". Handled keys return true so the event stops here, and every
 * other key returns false.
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

internal class DpadNavigationHandler(
    private val onSelect: Function0<Any?>,
    private val isExpanded: Boolean,
    private val onAltAction: Function0<Any?>,
    private val items: List<NavigationItem>,
    private val focusRequesters: Map<Int, FocusRequester>,
    private val focusActive: MutableState<Boolean>,
    private val selectedIndex: MutableIntState,
) : Function1<KeyEvent, Boolean> {
    override fun invoke(keyEvent: KeyEvent): Boolean {
        // Key-up returns false, so a press acts once rather than on both down and up.
        if (keyEvent.type != KeyEventType.KeyDown) return false

        when (keyEvent.key) {
            Key.DirectionCenter, Key.Enter -> {
                onSelect.invoke()
                return true
            }

            Key.DirectionLeft -> {
                if (isExpanded) {
                    onAltAction.invoke()
                } else {
                    // Move focus to the "music" item
                    focusActive.value = true
                    // When no item has that route, indexOfFirst gives -1 and focus stays put, yet
                    // focusActive is already true and the key still counts as handled.
                    val musicIndex = items.indexOfFirst { it.route == "music" }
                    if (musicIndex >= 0) {
                        selectedIndex.intValue = musicIndex
                        focusRequesters[musicIndex]?.requestFocus()
                    }
                }
                return true
            }
        }

        return false
    }
}
