/*
 * Moves focus among three requesters on D-pad key releases, with focusState as the shared index of
 * the current target. Down releases raise the index by one and Up releases lower it, stopping at 0
 * and 2. Index 0 maps to thirdRequester, 1 to firstRequester and 2 to secondRequester.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

// Moves focus between three targets (0, 1, 2) on D-pad up/down key releases.
class DirectionalFocusKeyHandler(
    val firstRequester: FocusRequester,
    val secondRequester: FocusRequester,
    val thirdRequester: FocusRequester,
    val focusState: MutableState<Int>,
) : Function1<KeyEvent, Boolean> {

    /**
     * Returns true for every Up or Down release, even at an end where nothing moves, so those
     * releases are consumed; key presses and all other keys return false.
     */
    override fun invoke(keyEvent: KeyEvent): Boolean {
        return when {
            keyEvent.type == KeyEventType.KeyUp && keyEvent.key == Key.DirectionDown -> {
                // Example: index 2 matches no case, so a Down release leaves it at 2 and requests
                // no focus.
                when (focusState.value) {
                    0 -> {
                        focusState.value = 1
                        firstRequester.requestFocus()
                    }
                    1 -> {
                        focusState.value = 2
                        secondRequester.requestFocus()
                    }
                }
                true
            }
            keyEvent.type == KeyEventType.KeyUp && keyEvent.key == Key.DirectionUp -> {
                when (focusState.value) {
                    1 -> {
                        focusState.value = 0
                        thirdRequester.requestFocus()
                    }
                    2 -> {
                        focusState.value = 1
                        firstRequester.requestFocus()
                    }
                }
                true
            }
            else -> false
        }
    }
}
