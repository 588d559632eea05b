/*
 * Handles a key event for a focus list: a down-arrow press marks focus as active and asks the
 * FocusRequester at the clamped focus index for focus, while any other event returns false.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

/** On a down-arrow key press, requests focus for the item at the current focus index. */
class FocusDownKeyHandler(
    val items: List<*>,
    val focusActive: MutableState<Boolean>,
    val indexState: State<FocusUiState>
) : Function1<Any, Any> {

    override fun invoke(keyEvent: Any): Any {
        val event = keyEvent as KeyEvent
        val isKeyDown = event.type == KeyEventType.KeyDown
        val isDirectionDown = event.key == Key.DirectionDown
        var focused = false
        if (isKeyDown && isDirectionDown) {
            focusActive.value = true
            // The index is clamped into the list bounds, so with 3 items an index of 5 becomes 2.
            // An empty list gives the range 0..0, where getOrNull yields null and no request is
            // made.
            val index = indexState.value.focusIndex.coerceIn(
                0, (items.size - 1).coerceAtLeast(0)
            )
            // The result is true whether requestFocus succeeds or throws, so every down-arrow
            // press counts as handled.
            focused = try {
                val requester = items.getOrNull(index) as FocusRequester?
                requester?.requestFocus()
                true
            } catch (e: Exception) {
                true
            }
        }
        return focused
    }
}
