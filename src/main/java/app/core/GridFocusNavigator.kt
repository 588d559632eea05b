/*
 * Handles D-pad key presses for one row of grid items by moving focus between per-item focus
 * requesters and calling the edge callbacks at either end. Enter or center reports the current
 * index as a selection. It is invoked as a function with each key event and returns true to
 * consume the event or false to let it pass.
 */
package app.core

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

class GridFocusNavigator(
    val selectedIndex: Int,
    val requesters: List<FocusRequester>,
    val onStartEdge: () -> Unit,
    val items: List<Any?>,
    val endRequester: FocusRequester,
    val onDownEdge: () -> Unit,
    val onSelect: (Int) -> Unit
) : (KeyEvent) -> Boolean {

    override fun invoke(event: KeyEvent): Boolean {
        // Only key-down acts, so a press and its release cause one move.
        if (event.type != KeyEventType.KeyDown) return false

        return when (event.key) {
            Key.DirectionLeft -> {
                if (selectedIndex > 0) {
                    // A failure to request focus is swallowed, and the event is still consumed.
                    try {
                        requesters[selectedIndex - 1].requestFocus()
                    } catch (_: Exception) {
                    }
                } else {
                    onStartEdge()
                }
                true
            }

            Key.DirectionRight -> {
                val nodeCount = items.size
                try {
                    // With 5 items, index 4 sends focus to endRequester, not to a sixth requester;
                    // the bound uses items.size, not requesters.size.
                    if (selectedIndex < nodeCount - 1) {
                        requesters[selectedIndex + 1].requestFocus()
                    } else {
                        endRequester.requestFocus()
                    }
                } catch (_: Exception) {
                }
                true
            }

            Key.DirectionDown -> {
                onDownEdge()
                true
            }

            Key.DirectionUp -> {
                onStartEdge()
                true
            }

            Key.Enter, Key.DirectionCenter -> {
                onSelect(selectedIndex)
                true
            }

            else -> false
        }
    }
}
