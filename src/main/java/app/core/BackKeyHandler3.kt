/*
 * Handles key-down presses for a screen with a side menu and returns true when the press is
 * consumed. While menuOpen is set, only Back is taken: it closes the menu, resets navIndex, clears
 * focusTarget and pulls focus back through the requester. Otherwise Back calls onBack, and Left,
 * Enter or Center act only when canOpen is set, with the callbacks' own results ignored.
 */
package app.core

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

class BackKeyHandler3(
    private val requester: FocusRequester,
    private val onBack: () -> Boolean,
    private val onOpen: () -> Boolean,
    private val menuOpen: MutableState<Boolean>,
    private val navIndex: MutableIntState,
    private val focusTarget: MutableState<Boolean>,
    private val canOpen: MutableState<Boolean>
) : Function1<KeyEvent, Boolean> {

    override fun invoke(e: KeyEvent): Boolean {
        // Key-up and other event types return false, so each physical press is handled once, on
        // its down event.
        if (e.type != KeyEventType.KeyDown) return false

        if (menuOpen.value) {
            return if (e.key == Key.Back) {
                // Setting navIndex to -1 leaves no menu entry selected.
                menuOpen.value = false; navIndex.intValue = -1
                focusTarget.value = false; requester.requestFocus(); true
            } else false
        }
        return when {
            e.key == Key.Back -> { onBack(); true }
            e.key == Key.DirectionLeft && canOpen.value -> { onOpen(); true }
            (e.key == Key.Enter || e.key == Key.DirectionCenter) && canOpen.value -> { onBack(); true }
            else -> false
        }
    }
}
