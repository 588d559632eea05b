/*
 * Turns one key event into a consumed (true) or ignored (false) result for a playback row, sending
 * direction and confirm keys to the callbacks given at construction. Because currentPosition and
 * duration are fixed when the handler is built, the seek targets are only right for the position
 * it was built with.
 */
package app.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

// D-pad handler on key down: UP runs onUp and refocuses, DOWN runs onDown if set, ENTER/CENTER runs onEnter,
// LEFT/RIGHT seek by 10s within [0, duration] when the duration is known.
internal class DpadSeekKeyHandler(
    private val onUp: Function0<Any?>,
    private val rowScope: RowScope,
    private val onDown: Function0<Any?>?,
    private val onEnter: Function0<Any?>,
    private val duration: Long,
    private val onSeek: Function1<Any?, Any>,
    private val currentPosition: Long,
    private val requester: FocusRequester
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        val it = p1 as KeyEvent
        // Key-up and other event types return false, so each press acts once and not again on
        // release.
        if (it.type != KeyEventType.KeyDown) return false
        val c = it.key
        return when {
            // Any throwable from requestFocus is swallowed, and UP still counts as consumed after
            // onUp has run.
            c == Key.DirectionUp -> { onUp.invoke(); try { requester.requestFocus() } catch (_: Throwable) {}; true }
            // With no onDown, false lets the event reach parent handlers.
            c == Key.DirectionDown -> { if (onDown != null) { onDown.invoke(); true } else false }
            c == Key.Enter || c == Key.DirectionCenter -> { onEnter.invoke(); true }
            // Example: position 55000 and duration 60000 give 65000, clamped to 60000. A duration
            // of 0 or less leaves the key unhandled.
            c == Key.DirectionRight -> { if (duration > 0) { val n = currentPosition + 10000L; onSeek.invoke(if (n <= duration) n else duration); true } else false }
            // Example: position 4000 gives -6000, clamped to 0.
            c == Key.DirectionLeft -> { if (duration > 0) { val n = currentPosition - 10000L; onSeek.invoke(if (n >= 0) n else 0L); true } else false }
            else -> false
        }
    }
}
