/*
 * Handles key presses on a screen where focus can move right into album content, left to the
 * navigation item routed "music", or down to one requester. Only key-down events are acted on. A
 * handled key returns true, while key-up events and unlisted keys return false so other handlers
 * can see them. Focus moves that need layout run in coroutines on scope after a short delay.
 */
package app.core

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DpadSelectHandler(private val onBack: Function0<Any?>, private val scope: CoroutineScope, private val items: List<NavigationItem>, private val requesters: Map<Int, FocusRequester>, private val requester: FocusRequester, private val listState: State<PlaybackState2>, private val handlers: Map<Int, FocusRequester>, private val hasFocus: MutableState<Boolean>, private val selectedIndex: MutableIntState) : Function1<KeyEvent, Boolean> {
    override fun invoke(p1: KeyEvent): Boolean {
        if (p1.type == KeyEventType.KeyDown) {
            when (p1.key) {
                // Right is consumed even when albums are empty, and then no coroutine starts.
                Key.DirectionRight -> if (listState.value.albums.isNotEmpty()) scope.launch { focusFirstContentItem(listState, handlers) }
                Key.DirectionLeft -> {
                    hasFocus.value = true
                    // If no item has the "music" route, the index is -1, so hasFocus still turns
                    // true but the selection and focus stay where they are.
                    val idx = items.indexOfFirst { it.route == "music" }
                    if (idx >= 0) {
                        selectedIndex.intValue = idx
                        requesters[idx]?.requestFocus()
                    }
                }
                Key.DirectionCenter, Key.Enter, Key.NumPadEnter -> {
                    onBack()
                }

                Key.DirectionDown -> scope.launch { focusDownRoutine(requester) }
                else -> return false
            }
            return true
        }
        return false
    }
}

// Moves focus to the first content item once the albums are shown (declared nowhere; written from its call).
private suspend fun focusFirstContentItem(listState: State<PlaybackState2>, handlers: Map<Int, FocusRequester>) {
    // Albums are checked again because they can change between the key press and the coroutine
    // running.
    if (listState.value.albums.isEmpty()) return
    // A short wait lets the content lay out before focus moves into it.
    delay(100L)
    // Only the requester stored under key 0 is used, and runCatching drops any exception that
    // requestFocus throws.
    runCatching { handlers[0]?.requestFocus() }
}

// Moves focus down to the given requester (declared nowhere; written from its call).
private suspend fun focusDownRoutine(requester: FocusRequester) {
    delay(100L)
    runCatching { requester.requestFocus() }
}
