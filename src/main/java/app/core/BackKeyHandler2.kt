/*
 * Handles Compose key events on key-down: Back, Enter and D-pad center call onBack, and right
 * moves focus to requester; these keys return true to consume the event, while key-up events and
 * other keys return false so they propagate.
 */
package app.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

class BackKeyHandler2(private val rowScope: RowScope, private val requester: FocusRequester, private val onBack: Function0<Any?>) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        val event = p1 as androidx.compose.ui.input.key.KeyEvent
        return if (event.type == KeyEventType.KeyDown) {
            if (event.key == Key.Back) {
                onBack.invoke()
                true
            }
            else if (event.key == Key.DirectionRight) {
                // Any throw from requestFocus is swallowed, so the right key is still reported as
                // consumed.
                try {
                    requester.requestFocus()
                }
                catch (_: Throwable) {
                }
                true
            }
            else if (event.key == Key.Enter || event.key == Key.DirectionCenter) {
                onBack.invoke()
                true
            }
            else false
        }
        else false
    }
}
