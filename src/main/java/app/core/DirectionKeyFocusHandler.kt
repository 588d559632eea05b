/*
 * Turns arrow-key presses into focus moves. On a key-down of Down or Right it runs the supplied
 * callback, asks the focus requester for focus and returns true to consume the event. Up and Left
 * are consumed with no effect. Other keys, and any event that isn't a key-down, return false.
 */
package app.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

class DirectionKeyFocusHandler(
    val rowScope: RowScope,
    val focusRequester: FocusRequester?,
    val onBeforeFocus: Function0<Any?>
) : Function1<Any?, Any?> {

    override fun invoke(event: Any?): Any? {
        val key = event as KeyEvent
        if (key.type != KeyEventType.KeyDown) return false
        return when (key.key) {
            Key.DirectionDown, Key.DirectionRight -> {
                val requester = focusRequester
                if (requester != null) {
                    // This runs before the focus request and has already run even when that
                    // request then throws.
                    onBeforeFocus()
                    try {
                        requester.requestFocus()
                    } catch (e: Throwable) {
                        // a failed focus request is ignored
                    }
                    // True is returned even when requestFocus threw, so the event still counts as
                    // consumed.
                    true
                } else false
            }
            // Up and Left are consumed without moving focus.
            Key.DirectionUp, Key.DirectionLeft -> true
            else -> false
        }
    }
}
