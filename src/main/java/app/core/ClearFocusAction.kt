/*
 * Hides the software keyboard when a controller is given and clears focus, then returns Unit, so
 * it can serve as a one-argument callback whose argument is ignored.
 */
package app.core

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

class ClearFocusAction(
    val keyboardController: SoftwareKeyboardController?,
    val focusManager: FocusManager,
    val kind: Byte
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        // Both kinds hide the keyboard and clear focus.
        when (kind.toInt()) {
            0 -> {
                keyboardController?.hide()
                focusManager.clearFocus()
            }
            else -> {
                keyboardController?.hide()
                focusManager.clearFocus()
            }
        }
        // Unit comes back for every kind value.
        return Unit
    }
}
