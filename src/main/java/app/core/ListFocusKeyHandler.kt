/*
 * Handles key events for one row, at index, of a vertical episode list. Up and down move focus to
 * the neighbouring row's requester; right, Enter and D-pad center set hasFocusState to true and,
 * when fallbackRequesters has entries, reset intState to 0 and focus the first of them; left calls
 * onBack. Key-downs of these keys are consumed even when no focus moves, and every other event
 * returns false.
 */
package app.core

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

class ListFocusKeyHandler(
    private val index: Int,
    private val requesters: List<FocusRequester>,
    private val items: List<EpisodeItem>,
    private val fallbackRequesters: List<FocusRequester>,
    private val onBack: Function0<Any?>,
    private val hasFocusState: MutableState<Boolean>,
    private val intState: MutableIntState
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        val event = p1 as androidx.compose.ui.input.key.KeyEvent
        return when {
            event.type != KeyEventType.KeyDown -> {
                false
            }
            event.key == Key.DirectionUp -> {
                // On the first row up does nothing but still returns true, so the event is not
                // passed on.
                if (index > 0) {
                    try {
                        requesters[index - 1].requestFocus()
                    }
                    catch (_: Exception) {
                        // Do nothing, focus request failed
                    }
                }
                true
            }

            event.key == Key.DirectionDown -> {
                if (index < items.size - 1) {
                    try {
                        // Direct indexing throws when requesters is shorter than items; the catch
                        // covers that as well as a failed focus request.
                        requesters[index + 1].requestFocus()
                    }
                    catch (_: Exception) {
                        // Do nothing, focus request failed
                    }
                }
                true
            }

            event.key == Key.DirectionRight || event.key == Key.Enter || event.key == Key.DirectionCenter -> {
                if (fallbackRequesters.isNotEmpty()) {
                    hasFocusState.value = true
                    // intState is set to 0, the index of the fallback requester focused next.
                    intState.intValue = 0
                    try {
                        fallbackRequesters[0].requestFocus()
                    }
                    catch (_: Exception) {
                        // Do nothing, focus request failed
                    }
                }
                else {
                    // With no fallback requesters only the flag changes and focus stays where it
                    // is.
                    hasFocusState.value = true
                }
                true
            }

            event.key == Key.DirectionLeft -> {
                onBack.invoke()
                true
            }

            else -> false
        }
    }
}
