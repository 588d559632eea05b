/*
 * Wraps a three-string callback so that, before passing the strings on unchanged, it hides the
 * software keyboard when a controller exists and clears Compose focus.
 */
package app.core

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

class KeyboardDismissAction3(
    val kc: SoftwareKeyboardController?,
    val focusManager: FocusManager,
    val onGoAction: Function3<String, String, String, Unit>,
    val type: Byte
) : Function3<String, String, String, Unit> {
    override operator fun invoke(p1: String, p2: String, p3: String) {
        // Both type branches run the same steps, so any byte value gives identical behavior.
        when(type) {
            0.toByte() -> {
                kc?.hide()
                focusManager.clearFocus()
                onGoAction(p1, p2, p3)
            }
            else -> {
                kc?.hide()
                focusManager.clearFocus()
                onGoAction(p1, p2, p3)
            }
        }

    }
}
