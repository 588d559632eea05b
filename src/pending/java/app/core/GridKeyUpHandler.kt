package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

/**
 * Handles D-pad key-up events for a grid.  Pressing UP from the first
 * row sets the flag and moves focus to the fallback requester,
 * pressing DOWN while the flag is set clears it and focuses the first
 * item, LEFT and RIGHT move the focused index by one, and ENTER either
 * passes the focused item's id to onSelect or calls onBack while the
 * flag is set.  The escape/back key always calls onBack.
 */
class GridKeyUpHandler(
    val onBack: Function0<Any?>,
    val columns: Int,
    val fallbackRequester: FocusRequester,
    val gridData: ViewStateData,
    val flagState: MutableState<Boolean>,
    val focusedIndex: MutableState<Any?>,
    val onSelect: Function1<Int, Any?>
) : Function1<KeyEvent, Boolean> {
    override fun invoke(event: KeyEvent): Boolean {
        // Only key-up is handled; key-down events return false.
        if (event.type != KeyEventType.KeyUp) return false
        return when (event.key) {
            Key.Escape, Key.Back -> {
                onBack.invoke()
                true
            }
            Key.DirectionUp -> {
                if (!getFlagState(flagState)) {
                    val currentIndex = unwrapInt(focusedIndex)
                    // The first row holds indices 0 until columns. With 4 columns, index 3 leaves
                    // the grid for the fallback requester.
                    if (currentIndex < columns) {
                        flagState.value = true
                        fallbackRequester.requestFocus()
                    } else {
                        // One row up is index minus columns: 6 becomes 2 with 4 columns.
                        val newIndex = ((focusedIndex.value as Number).toInt() - columns)
                        if (newIndex >= 0) focusedIndex.value = newIndex
                    }
                }
                // UP is consumed even when the flag is set and nothing changes.
                true
            }
            Key.DirectionDown -> {
                if (getFlagState(flagState)) {
                    flagState.value = false
                    // Coming back from the fallback always lands on index 0, whatever was focused
                    // before.
                    focusedIndex.value = 0
                } else {
                    val newIndex = unwrapInt(focusedIndex) + columns
                    // With 12 items and 4 columns, index 9 plus 4 gives 13, so focus stays on the
                    // last row.
                    if (newIndex < gridData.items.size) {
                        focusedIndex.value = newIndex
                    }
                }
                true
            }
            Key.DirectionLeft -> {
                // Movement is linear, so with 4 columns LEFT from index 4 wraps to index 3 at the
                // end of the previous row. At index 0 the key is returned unconsumed.
                if (!getFlagState(flagState) && unwrapInt(focusedIndex) > 0) {
                    addToState(
                        focusedIndex.value as Number,
                        -1,
                        focusedIndex
                    )
                    true
                } else {
                    false
                }
            }
            Key.DirectionRight -> {
                if (!getFlagState(flagState) && unwrapInt(focusedIndex) < gridData.items.size - 1) {
                    addToState(
                        focusedIndex.value as Number,
                        1,
                        focusedIndex
                    )
                    true
                } else {
                    false
                }
            }
            Key.Enter, Key.DirectionCenter -> {
                // While the flag is set, ENTER acts as back.
                if (getFlagState(flagState)) {
                    onBack.invoke()
                } else {
                    val item = itemAt(
                        unwrapInt(focusedIndex),
                        gridData.items
                    )
                    // An item missing at the index, or one without a vodId, is ignored, but the
                    // key is still consumed.
                    if (item != null) {
                        val id = item.vodId
                        if (id != null) onSelect.invoke(id.toInt())
                    }
                }
                true
            }
            else -> false
        }
    }
}
