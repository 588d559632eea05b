package app.core

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Hides the keyboard, clears the focus and then calls [onDone].
 */
class KeyboardDismissAction4(
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val onDone: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // With no keyboard controller only focus is cleared.
        keyboardController?.hide()
        focusManager.clearFocus()
        // Runs after hiding and clearing focus.
        onDone()
    }
}
