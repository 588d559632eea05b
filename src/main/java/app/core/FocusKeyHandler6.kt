/*
 * Handles key-down events for one item in a vertical focus list and returns true when it consumes
 * the event. Up and Down write the new position into the shared focusedIndex, clear highlightState
 * and ask that index's requester for focus. Up on the first item wraps to the last entry, and Down
 * past the last entry hands focus to nextRequester with highlightState set. Right resets the list
 * state and tries fallbackRequester, which blockingCondition can veto after a search with results.
 * Left is swallowed and other keys pass through.
 */
package app.core

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

class FocusKeyHandler6(
    private val focusList: List<*>,
    private val requesters: Map<Int, FocusRequester>,
    private val nextRequester: FocusRequester,
    private val fallbackRequester: FocusRequester,
    private val focusManager: FocusManager,
    private val focusedIndex: MutableIntState,
    private val highlightState: MutableState<Boolean>,
    private val expandedState: MutableState<Boolean>,
    private val uiState: State<SearchUiState>,
    private val blockingCondition: MutableState<(() -> Boolean)?>
) : (KeyEvent, Int, Boolean) -> Boolean {
    override fun invoke(
        event: KeyEvent,
        index: Int,
        isFirstItem: Boolean
    ): Boolean {
        // Only KeyDown is handled, so the key-up of the same press returns false and is left to
        // other handlers.
        if (event.type != KeyEventType.KeyDown) return false
        
        return when (event.key) {
            Key.DirectionUp -> {
                // With isFirstItem set, Up wraps to the last index whatever index is: for a list
                // of 5 it sets focusedIndex to 4.
                if (isFirstItem) {
                    val last = focusList.lastIndex
                    // lastIndex is -1 for an empty list, so nothing changes here, yet the event is
                    // still consumed.
                    if (last >= 0) {
                        focusedIndex.intValue = last
                        highlightState.value = false
                        // A missing requester for that index leaves focusedIndex updated without
                        // moving focus.
                        requesters[last]?.requestFocus()
                    }
                } else if (index > 0) {
                    val prev = index - 1
                    focusedIndex.intValue = prev
                    highlightState.value = false
                    requesters[prev]?.requestFocus()
                }
                true
            }
            
            Key.DirectionDown -> {
                // Down on the first item is not consumed, so the key goes on to other handlers.
                if (isFirstItem) return false
                
                if (index < focusList.lastIndex) {
                    val next = index + 1
                    focusedIndex.intValue = next
                    highlightState.value = false
                    requesters[next]?.requestFocus()
                } else {
                    focusedIndex.intValue = -1
                    highlightState.value = true
                    nextRequester.requestFocus()
                }
                true
            }
            
            Key.DirectionRight -> {
                expandedState.value = false
                focusedIndex.intValue = -1
                highlightState.value = false
                
                val state = uiState.value
                // After a search that has results, focus moves only if blockingCondition is unset
                // or returns false. A failed request is ignored.
                if (state.hasSearched && state.searchResults.isNotEmpty()) {
                    if (blockingCondition.value?.invoke() != true) {
                        try { 
                            fallbackRequester.requestFocus() 
                        } catch (_: Exception) { }
                    }
                } else {
                    // In every other case, a request that throws falls back to moving focus right
                    // through focusManager.
                    try {
                        fallbackRequester.requestFocus()
                    } catch (_: Exception) {
                        focusManager.moveFocus(FocusDirection.Right)
                    }
                }
                true
            }
            
            // Left is consumed with no action, so focus cannot leave the list to the left.
            Key.DirectionLeft -> true
            
            else -> false
        }
    }
}
