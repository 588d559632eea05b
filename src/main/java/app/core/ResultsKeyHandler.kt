package app.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

/**
 * DPAD_DOWN moves focus to the first requester, resets [selectedIndex] to 0 and
 * clears [pendingFocus]. Returns true only when that focus move succeeded; any
 * failure while moving focus is swallowed and reported as false.
 */
class ResultsKeyHandler(
    private val focusRequesters: List<FocusRequester>,
    private val rowScope: RowScope,
    private val selectedIndex: MutableIntState,
    private val pendingFocus: MutableState<Boolean>
) : (KeyEvent) -> Boolean {
    override fun invoke(keyEvent: KeyEvent): Boolean {
        // Only KeyDown is handled, so the matching KeyUp returns false and is never consumed here.
        if (keyEvent.type != KeyEventType.KeyDown) return false
        return when (keyEvent.key) {
            Key.DirectionDown -> {
                try {
                    if (focusRequesters.isNotEmpty()) {
                        // If requestFocus throws, the two state writes below are skipped and
                        // selectedIndex and pendingFocus keep their old values.
                        focusRequesters[0].requestFocus()
                        selectedIndex.intValue = 0
                        pendingFocus.value = false
                        // An empty requester list leaves both states untouched and does not
                        // consume the key.
                        true
                    } else false
                } catch (_: Throwable) {
                    false
                }
            }
            else -> false
        }
    }
}
