/*
 * Handles key presses for a vertical list of playlist items by writing the shared focusedIndex and
 * focusSuppressed state and then asking the matching FocusRequester for focus. Up and Down step
 * through the list by index. Stepping past the last item hands focus to firstFocusRequester, and
 * Right closes the menu and moves focus to lastFocusRequester. Returning true consumes the event.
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

class KeyNavigationHandler10(
    private val items: List<PlaylistItem>,
    private val requesters: Map<Int, FocusRequester>,
    private val firstFocusRequester: FocusRequester,
    private val lastFocusRequester: FocusRequester,
    private val focusedIndex: MutableIntState,
    private val focusSuppressed: MutableState<Boolean>,
    private val menuOpen: MutableState<Boolean>,
) : Function3<KeyEvent, Int, Boolean, Boolean> {
    override fun invoke(event: KeyEvent, index: Int, wrap: Boolean): Boolean =
        if (event.type != KeyEventType.KeyDown) {
            false
        } else {
            when (event.key) {
                Key.DirectionUp -> {
                    // With wrap set, Up always jumps to the last item. An empty list (lastIndex
                    // -1) changes nothing, but the event is still consumed.
                    if (wrap) {
                        items.lastIndex.takeIf { it >= 0 }?.let {
                            focusedIndex.intValue = it
                            focusSuppressed.value = false
                            // The state is updated first, so if no requester exists for the index,
                            // the index changes but focus does not move.
                            requesters[it]?.requestFocus()
                        }
                    } else if (index > 0) {
                        val target = index - 1
                        focusedIndex.intValue = target
                        focusSuppressed.value = false
                        requesters[target]?.requestFocus()
                    }
                    true
                }

                Key.DirectionDown -> {
                    // With wrap set, Down returns false so another handler can take the event.
                    if (!wrap) {
                        if (index < items.lastIndex) {
                            val target = index + 1
                            focusedIndex.intValue = target
                            focusSuppressed.value = false
                            requesters[target]?.requestFocus()
                        } else {
                            // At the last item (for example index 2 of 3 items), the index becomes
                            // -1 and focus is suppressed while it leaves the list.
                            focusedIndex.intValue = -1
                            focusSuppressed.value = true
                            firstFocusRequester.requestFocus()
                        }
                        true
                    } else {
                        false
                    }
                }

                Key.DirectionRight -> {
                    menuOpen.value = false
                    focusedIndex.intValue = -1
                    focusSuppressed.value = false
                    lastFocusRequester.requestFocus()
                    true
                }

                // Left is consumed with no action, so focus cannot move sideways out of the list.
                Key.DirectionLeft -> true
                else -> false
            }
        }
}
