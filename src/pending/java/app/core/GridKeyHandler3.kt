/*
 * Handles key presses for one cell of a row-major grid with a fixed column count, turning index
 * arithmetic into focus requests on the matching FocusRequester. After a move inside the grid,
 * selectedState holds the new index; it is set to -1 when focus leaves the grid. Only KeyDown
 * events count. The handler returns true for Back and the four arrows and false for everything
 * else, so other keys pass on.
 */
package app.core

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

class GridKeyHandler3(
    val onBack: () -> Unit,
    val index: Int,
    val columns: Int,
    val requesters: List<FocusRequester>,
    val fallbackRequester: FocusRequester,
    val layout: PlaybackListener2,
    val scope: LazyGridItemScope,
    val selectedState: MutableIntState,
    val hasFocus: MutableState<Boolean>,
    val edgeRequester: FocusRequester,
) : Function1<KeyEvent, Boolean> {
    // Moves focus through the grid with the arrow keys; leaving the top or left edge focuses an outside requester.
    override fun invoke(event: KeyEvent): Boolean {
        var consumed = false
        // Key-up events, even for arrows, fall through and return false.
        if (event.type == KeyEventType.KeyDown) {
            val k = event.key
            if (k == Key.Back) {
                onBack.invoke()
                consumed = true
            } else if (k == Key.DirectionUp) {
                // With 4 columns, index 6 moves up to 2, while index 2 gives -2 and goes to the
                // fallback requester.
                val upIndex = index - columns
                try {
                    if (upIndex >= 0) {
                        requesters[upIndex].requestFocus()
                        selectedState.intValue = upIndex
                    } else {
                        fallbackRequester.requestFocus()
                        hasFocus.value = true
                        selectedState.intValue = -1
                    }
                } catch (e: Exception) {
                }
                // The key is consumed even when requestFocus throws, so it is not handled again
                // elsewhere.
                consumed = true
            } else if (k == Key.DirectionDown) {
                val downIndex = index + columns
                // With 4 columns and 10 items, index 7 gives 11, which is past the end, so nothing
                // moves but the key is still consumed.
                if (downIndex < layout.items.size) {
                    try {
                        requesters[downIndex].requestFocus()
                        selectedState.intValue = downIndex
                    } catch (e: Exception) {
                    }
                }
                consumed = true
            } else if (k == Key.DirectionLeft) {
                // index % columns is the column, so column 0 leaves the grid; columns must be
                // positive, or this throws.
                if (index % columns > 0) {
                    try {
                        val leftIndex = index - 1
                        requesters[leftIndex].requestFocus()
                        selectedState.intValue = leftIndex
                    } catch (e: Exception) {
                    }
                } else {
                    try {
                        edgeRequester.requestFocus()
                    } catch (e: Throwable) {
                    }
                    // This runs outside the try, so the selection is cleared even if the edge
                    // request fails.
                    selectedState.intValue = -1
                }
                consumed = true
            } else if (k == Key.DirectionRight) {
                // Right stops at the last column and at the last item of a partial row: with 4
                // columns and 10 items, index 9 is in column 1 but 10 is out of range.
                if (index % columns < columns - 1) {
                    val rightIndex = index + 1
                    if (rightIndex < layout.items.size) {
                        try {
                            requesters[rightIndex].requestFocus()
                            selectedState.intValue = rightIndex
                        } catch (e: Exception) {
                        }
                    }
                }
                consumed = true
            }
        }
        return consumed
    }
}
