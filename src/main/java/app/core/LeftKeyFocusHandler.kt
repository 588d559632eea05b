/*
 * Consumes the first left-arrow key-down. It sets the blocked and moving flags, sets the selected
 * index to -1, asks the given requester for focus and returns true. Any other event, and any left
 * press while blocked, returns false so it keeps propagating.
 */
package app.core

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.key.KeyEvent as ComposeKeyEvent

internal class LeftKeyFocusHandler(
    private val requester: FocusRequester,
    private val leftBlocked: MutableState<Boolean>,
    private val moving: MutableState<Boolean>,
    private val selectedIndex: MutableIntState,
) : (ComposeKeyEvent) -> Boolean {
    override fun invoke(event: ComposeKeyEvent): Boolean {
        if (event.type != KeyEventType.KeyDown || event.key != Key.DirectionLeft) return false
        // Only the first left press is consumed; later ones pass through until the flag is reset.
        if (leftBlocked.value) return false
        leftBlocked.value = true
        moving.value = true
        selectedIndex.intValue = -1
        try {
            requester.requestFocus()
        } catch (e: Exception) {
            e.message
        }
        // Returns true even when requestFocus threw, because the catch above swallows the
        // exception.
        return true
    }
}
