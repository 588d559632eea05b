package app.core

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

class ScrollToItemAndFocus(
    private val listState: LazyListState,
    private val sourceList: List<List<FocusRequester>>,
    private val itemHolders: List<Any>,
    private val targetIndex: MutableIntState,
    private val lastIndexState: MutableIntState,
    private val busyState: MutableState<Boolean>,
    private val variant: Int
) {
    suspend operator fun invoke() {
        //Any failure ends the attempt and clears the busy state; a cancellation is then rethrown
        try {
            //Scroll item into view only if not visible
            val isVisible = listState.layoutInfo.visibleItemsInfo.any { it.index == targetIndex.intValue }
            if (!isVisible) {
                listState.scrollToItem(targetIndex.intValue)
                // About two frames at 60 Hz, so the item scrolled in can compose before its
                // requesters are used.
                delay(32L)
            }

            //Retrieve the focus requesters and the item holder; the holder type depends on the variant
            val focusRequesters = sourceList.getOrNull(targetIndex.intValue)
            val actionButtons = when (variant) {
                // A holder of another type throws ClassCastException, which ends the attempt in
                // the outer catch.
                0 -> (itemHolders.getOrNull(targetIndex.intValue) as ActionRow?)?.actions
                1 -> (itemHolders.getOrNull(targetIndex.intValue) as ActionGrid?)?.actions
                else -> (itemHolders.getOrNull(targetIndex.intValue) as ActionSection?)?.actions
            }

            // The saved index is clamped to this holder's actions: 7 with three actions gives 2.
            if (focusRequesters != null && actionButtons != null) {
                //Compute focus index
                val focusIndex = lastIndexState.intValue.coerceIn(0, actionButtons.lastIndex.coerceAtLeast(0))

                //Retry focus request
                for (attempt in 1 until 6) {
                    // Up to five tries 50 ms apart; requestFocus throws IllegalStateException
                    // while its requester is not yet attached.
                    try {
                        focusRequesters.getOrNull(focusIndex)?.requestFocus()
                        break
                    } catch (e: IllegalStateException) {
                        delay(50L) //wait and try again
                    }
                }
            }
        } catch (e: Exception) {
            // A cancelled delay also lands here, as its CancellationException is an Exception.
            if (e is CancellationException) {
                busyState.value = false
                throw e
            }
        }

        // Also reached when the item is missing or the attempt failed, so busy is cleared without
        // focusing.
        when (variant) {
            0 -> busyState.value = false
            1 -> busyState.value = false
            else -> busyState.value = false
        }
    }
}
