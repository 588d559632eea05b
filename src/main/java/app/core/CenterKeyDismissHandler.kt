/*
 * Treats a D-pad center key press as a confirm action: it hides any software keyboard, clears
 * focus, runs the callback and consumes the event. Every other event passes through unhandled.
 */
package app.core

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class CenterKeyDismissHandler(
    private val controller: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val onConfirm: () -> Unit,
) : (KeyEvent) -> Boolean {
    override fun invoke(keyEvent: KeyEvent): Boolean {
        // Only KeyDown matches, so the KeyUp of the same press returns false and is not consumed.
        return if (keyEvent.type == KeyEventType.KeyDown && keyEvent.key == Key.DirectionCenter) {
            controller?.hide()
            focusManager.clearFocus()
            onConfirm()
            true
        } else {
            false
        }
    }
}
