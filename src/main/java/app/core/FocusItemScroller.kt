/*
 * Moves keyboard focus to a pending search item, scrolling it into view first when enabledState is
 * true. In that case run() scrolls the outer list to the section's row and then that section's own
 * list to the item. After a short pause it requests focus on the matching FocusRequester. It then
 * clears targetState and enabledState, so each target is handled once.
 */
package app.core

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

class FocusItemScroller(
    private val indexMap: Map<SearchFocusSection, Int>,
    private val listState: LazyListState,
    private val firstListState: LazyListState,
    private val secondListState: LazyListState,
    private val thirdListState: LazyListState,
    private val firstItems: List<FocusRequester>,
    private val secondItems: List<FocusRequester>,
    private val thirdItems: List<FocusRequester>,
    private val targetState: MutableState<SearchFocusItem?>,
    private val enabledState: MutableState<Boolean>,
    private val focusRequested: MutableState<Boolean>
) {
    suspend fun run() {
        // With no pending target, run() returns and leaves every flag untouched.
        val target = targetState.value ?: return

        val enabled = enabledState.value
        if (enabled) {
            // A section missing from indexMap scrolls the outer list to row 0.
            val sectionIndex = indexMap[target.section] ?: 0

            try {
                // Scroll failures are swallowed, so focus is still attempted afterwards.
                listState.animateScrollToItem(sectionIndex)
            } catch (_: Exception) {
            }

            val state = when (target.section) {
                SearchFocusSection.LOCATION -> firstListState
                SearchFocusSection.TIME -> secondListState
                SearchFocusSection.TOINFO -> thirdListState
            }
            try {
                state.animateScrollToItem(target.index)
            } catch (_: Exception) {
            }
        }

        // Give the lists time to settle before requesting focus
        delay(if (enabled) 50L else 16L)

        val focusList = when (target.section) {
            SearchFocusSection.LOCATION -> firstItems
            SearchFocusSection.TIME -> secondItems
            SearchFocusSection.TOINFO -> thirdItems
        }

        try {
            // getOrNull skips an out-of-range index without throwing, but focusRequested still
            // becomes true. Only an exception from requestFocus leaves it unset.
            focusList.getOrNull(target.index)?.requestFocus()
            focusRequested.value = true
        } catch (e: Exception) {
            e.message
        }

        // Clearing both states marks the request as consumed, even when no item received focus.
        targetState.value = null
        enabledState.value = false
    }
}
