/*
 * Compose pointer handler that, on each tap in its area, hides the software keyboard if a
 * controller was given and then clears focus, so a focused text field loses focus.
 */
package app.core

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.SoftwareKeyboardController

/** Clears text-field focus on tap. */
class TapDismissHandler(
    val keyboardController: SoftwareKeyboardController?,
    val focusManager: FocusManager,
    val variant: Byte,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Both variant values install the same tap detector, which keeps waiting for taps until
        // the pointer scope is cancelled.
        when (variant) {
            0.toByte() -> detectTapGestures(
                onTap = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                },
            )
            else -> detectTapGestures(
                onTap = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                },
            )
        }
    }
}
