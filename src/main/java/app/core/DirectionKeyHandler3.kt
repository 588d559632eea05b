/*
 * Maps arrow and confirm key presses to focus and index callbacks. It returns true when a key is
 * handled so Compose stops passing it on, and false for any other key.
 */
package app.core

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

class DirectionKeyHandler3(
    private val sortFocusRequester: FocusRequester,
    private val onTabFocus: () -> Unit,
    private val onNextIndex: () -> Unit,
    private val onClickedIndex: () -> Unit
) : Function1<KeyEvent, Boolean> {
    override fun invoke(event: KeyEvent): Boolean {
        // Key-up and other event types return false, so each press fires its callback once, on key
        // down.
        if (event.type != KeyEventType.KeyDown) return false
        
        return when (event.key) {
            Key.DirectionLeft -> {
                // Left moves focus to the sort control, and the key counts as handled even when
                // the request throws.
                try {
                    sortFocusRequester.requestFocus()
                } catch (e: Exception) {
                    // Focus request failures are ignored
                }
                true
            }
            Key.DirectionDown -> {
                onTabFocus()
                true
            }
            Key.DirectionUp -> {
                onNextIndex()
                true
            }
            // Enter and the D-pad center key share the clicked-index callback.
            Key.Enter, Key.DirectionCenter -> {
                onClickedIndex()
                true
            }
            else -> false
        }
    }
}
