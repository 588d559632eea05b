/*
 * Pages a scrollable Compose view with a key handler on each key-down. Up and Down move the scroll
 * position by one viewport height. Left clears the pending-focus flag and refocuses the requester
 * chosen by the shared selected index.
 */
package app.core

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.max

/**
 * Handles DPAD_UP/DOWN page-scrolling and DPAD_LEFT returning focus to the
 * requester at [selectedIndex].
 */
class DpadKeyHandler(
    private val scope: CoroutineScope,
    private val focusRequesters: List<FocusRequester>,
    private val scrollState: ScrollState,
    private val pendingFocus: MutableState<Boolean>,
    private val selectedIndex: MutableIntState
) : (KeyEvent) -> Boolean {
    @Suppress("DEPRECATION")
    override fun invoke(keyEvent: KeyEvent): Boolean {
        // Key-up returns false, so each press acts once and its release passes on unhandled.
        if (keyEvent.type != KeyEventType.KeyDown) return false
        return when (keyEvent.key) {
            Key.DirectionUp -> {
                val scrollHeight = scrollState.viewportSize
                // Clamped at the top: value 300 with viewport 1000 gives max(0, -700) = 0.
                val targetOffset = max(0, scrollState.value - scrollHeight)
                // The animation runs in the scope, so the event is consumed before scrolling
                // finishes.
                scope.launch { scrollState.animateScrollTo(targetOffset) }
                true
            }
            Key.DirectionDown -> {
                val scrollHeight = scrollState.viewportSize
                // Example: value 300 with viewport 1000 targets 1300.
                val targetOffset = scrollState.value + scrollHeight
                scope.launch { scrollState.animateScrollTo(targetOffset) }
                true
            }
            Key.DirectionLeft -> {
                pendingFocus.value = false
                // Any exception from the index lookup or focus request is dropped, and Left still
                // counts as handled.
                try { focusRequesters[selectedIndex.intValue].requestFocus() } catch (_: Exception) {}
                true
            }
            else -> false
        }
    }
}
