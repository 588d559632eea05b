/*
 * Moves focus when invoked as a no-argument callback, choosing the target by mode: it first writes
 * focusState, then clamps the index read from uiState to the requester list and asks that
 * requester for focus.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester

public class FocusMoveAction(
    public val focusRequesters: List<FocusRequester>,
    public val focusState: MutableState<Any>,
    public val uiState: State<Any>,
    public val mode: Byte,
) : () -> Unit {
    override fun invoke() {
        when (mode.toInt()) {
            // Modes 0 and 1 focus the selected item; every other mode moves focus to the tab bar.
            0, 1 -> {
                focusState.value = true
                // Example: with 3 requesters and selectedIndex 5, the index clamps to 2; with no
                // requesters the range is 0..0, getOrNull returns null and nothing is focused.
                val lastIndex = focusRequesters.size - 1
                val index = (uiState.value as SelectionState).selectedIndex
                    .coerceIn(0, lastIndex.coerceAtLeast(0))
                try {
                    focusRequesters.getOrNull(index)?.requestFocus()
                } catch (e: Exception) {
                }
            }
            else -> {
                focusState.value = FocusArea.TAB_BAR
                val index = (uiState.value as TabBarState).selectedTab
                    .coerceIn(0, focusRequesters.size - 1)
                try {
                    focusRequesters[index].requestFocus()
                } catch (e: Exception) {
                }
            }
        }
    }
}
