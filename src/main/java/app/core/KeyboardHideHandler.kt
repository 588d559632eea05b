/*
 * Wraps a one-argument callback so that each call hides the software keyboard (when a controller
 * exists) and clears focus, then passes the value on. The callback's result is discarded and Unit
 * is returned.
 */
package app.core

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

class KeyboardHideHandler(
    val keyboardController: SoftwareKeyboardController?,
    val focusManager: FocusManager,
    val callback: Function1<Any?, Any?>,
    val variant: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        // Variants 0 to 3 receive a String, all others an Int.
        when (variant) {
            0.toByte(), 1.toByte(), 2.toByte(), 3.toByte() -> {
                // A value of the wrong type throws ClassCastException here, before the keyboard is
                // hidden or the callback runs.
                o as String
                keyboardController?.hide()
                focusManager.clearFocus()
                callback.invoke(o)
            }
            else -> {
                o as Int
                keyboardController?.hide()
                focusManager.clearFocus()
                callback.invoke(o)
            }
        }
        return Unit
    }
}
