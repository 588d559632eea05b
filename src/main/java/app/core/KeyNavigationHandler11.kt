/*
 * Turns key presses into moves along one vertical focus order, tracked in the shared focusIndex
 * state: bottom control, middle control, top control, then each entry of items in turn. Up and
 * Down step through this order and ask the matching FocusRequester for focus. Enter or Center acts
 * on the focused position, while Escape or Back calls onSelect. The object serves as a key event
 * callback and returns true when it consumes a key.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

class KeyNavigationHandler11(
    private val items: List<Any>,
    private val stationRequesters: List<FocusRequester>,
    private val topRequester: FocusRequester,
    private val middleRequester: FocusRequester,
    private val bottomRequester: FocusRequester,
    private val onTopEdge: () -> Unit,
    private val onSelect: () -> Unit,
    private val onItemSelected: (Any) -> Unit,
    private var focusIndex: MutableState<Int>
) : (KeyEvent) -> Boolean {

    /**
     * Only key-down events are handled, so each press acts once; any exception while handling
     * makes the event count as not consumed.
     */
    override fun invoke(event: KeyEvent): Boolean {
        if (event.type != KeyEventType.KeyDown) return false
        return try {
            handleKey(event.key)
        } catch (e: Exception) {
            false
        }
    }

    // focusIndex 0..2 are the fixed controls; from 3 on it points into items.
    private fun handleKey(key: Key): Boolean {
        if (key == Key.DirectionUp) {
            // Moves up within the items: with 5 items the valid range is 4..7, so 5 becomes 4 and
            // station 1 gets focus. At 0, Up changes nothing but still consumes the key.
            if (focusIndex.value > 3 && focusIndex.value <= items.size + 2 && items.isNotEmpty()) {
                focusIndex.value--
                val index = (focusIndex.value - 3).coerceIn(0, items.size - 1)
                stationRequesters.getOrNull(index)?.requestFocus()
            } else if (focusIndex.value == 3) {
                focusIndex.value = 2
                topRequester.requestFocus()
            } else if (focusIndex.value == 2) {
                focusIndex.value = 1
                middleRequester.requestFocus()
            } else if (focusIndex.value == 1) {
                focusIndex.value = 0
                bottomRequester.requestFocus()
            }
            return true
        }

        if (key == Key.DirectionDown) {
            if (focusIndex.value == 0) {
                focusIndex.value = 1
                middleRequester.requestFocus()
            } else if (focusIndex.value == 1) {
                focusIndex.value = 2
                topRequester.requestFocus()
            } else if (focusIndex.value == 2 && items.isNotEmpty()) {
                focusIndex.value = 3
                stationRequesters.getOrNull(0)?.requestFocus()
            } else if (focusIndex.value >= 3 && items.isNotEmpty() && focusIndex.value < items.size + 2) {
                focusIndex.value++
                val index = (focusIndex.value - 3).coerceIn(0, items.size - 1)
                stationRequesters.getOrNull(index)?.requestFocus()
            }
            return true
        }

        if (key == Key.Enter || key == Key.DirectionCenter) {
            when (focusIndex.value) {
                0, 1 -> onTopEdge()
                2 -> onSelect()
                else -> {
                    val index = focusIndex.value - 3
                    // A focusIndex with no matching item does nothing but still consumes the key.
                    if (index in items.indices) {
                        onItemSelected(items[index])
                    }
                }
            }
            return true
        }

        if (key == Key.Escape || key == Key.Back) {
            onSelect()
            return true
        }

        // Left and Right are swallowed without moving focus.
        if (key == Key.DirectionLeft || key == Key.DirectionRight) {
            return true
        }

        return false
    }
}
