/*
 * Hides the software keyboard, clears focus and stores an index chosen from targetIndex in the
 * shared selection state.
 */
package app.core

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

class FocusClearAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val selectedIndex: MutableIntState,
    private val targetIndex: Byte
) : Function0<Unit> {

    override fun invoke() {
        // Fixed mapping: 0→1, 1→2, 2→0, 3→1, 4→2, any other value→0; for example, targetIndex 4
        // stores 2.
        val clearIndex = when (targetIndex) {
            0.toByte() -> 1
            1.toByte() -> 2
            2.toByte() -> 0
            3.toByte() -> 1
            4.toByte() -> 2
            else -> 0
        }

        // Skipped when no keyboard controller is present.
        keyboardController?.hide()

        focusManager.clearFocus()
        selectedIndex.intValue = clearIndex
    }
}
