/*
 * Handles key events for a focusable row and reports whether it consumed each one. A Back key-down
 * calls the focusRequester lambda. A Left key-down moves focus to keyHandled and clears onBack.
 * Any other event, including every key-up, returns false so it can reach other handlers.
 */
package app.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

class BackAndLeftKeyHandler(
    val focusRequester : () -> Unit,
    val rowScope: RowScope,
    val keyHandled: FocusRequester,
    val onBack : MutableState<Boolean>
) : Function1<KeyEvent, Boolean> {
    override fun invoke(event: KeyEvent): Boolean {
        return when {
            event.type == KeyEventType.KeyDown && event.key == Key.Back -> {
                focusRequester()
                true
            }

            // onBack is cleared after the focus attempt, so it becomes false even when
            // requestFocus throws.
            event.type == KeyEventType.KeyDown && event.key == Key.DirectionLeft -> {
                try {
                    keyHandled.requestFocus()
                } catch (e: Throwable) {
                    // focus failures are ignored
                }
                onBack.value = false
                true
            }

            else -> false
        }
    }
}
