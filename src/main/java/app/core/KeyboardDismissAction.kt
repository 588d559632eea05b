/*
 * Reacts to a chosen song by hiding the keyboard, clearing focus, then having MusicViewModel play
 * it with a FocusHandler2 over the shared state.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

class KeyboardDismissAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val updater: MusicViewModel,
    private val state: MutableState<*>,
    private val variant: Byte
) : Function1<Any?, Unit> {
    override fun invoke(o: Any?): Unit {
        val v = o as Song
        // Variant 0 maps to code 20; any other variant maps to 21.
        val code: Byte = if (variant == 0.toByte()) 20 else 21
        keyboardController?.hide()
        focusManager.clearFocus()
        updater.playSong(v.id, FocusHandler2(state, code))
    }
}
