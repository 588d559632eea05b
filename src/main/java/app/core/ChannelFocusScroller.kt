package app.core

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

/**
 * Focuses the last selected channel (TV category only, scrolling to it first)
 * or else the first channel, using its FocusRequester.
 */
suspend fun ChannelFocusScroller(
    channels: List<Channel2>,
    focusRequesters: List<FocusRequester>,
    category: String,
    lastSelectedIndex: Int?,
    listState: LazyListState,
    scrollPosition: () -> Unit,
    focusedIndex: MutableIntState,
    isLoading: MutableState<Boolean>,
) {
    if (channels.isEmpty() || focusRequesters.isEmpty()) return

    // A FocusRequester not yet attached to a composed node throws on requestFocus, so this waits
    // first.
    delay(200L)

    val isTV = category == "TV_CHANNELS"
    val hasValidSelection =
        isTV &&
            lastSelectedIndex != null &&
            lastSelectedIndex >= 0 &&
            lastSelectedIndex < channels.size

    // A true hasValidSelection already implies a non-null, in-range index.
    val targetIndex = if (hasValidSelection) lastSelectedIndex!! else 0

    try {
        if (hasValidSelection) {
            // Scrolling first composes the target item, so its requester gets attached.
            listState.animateScrollToItem(targetIndex)

            delay(100L)
        }

        // Request focus on the target item
        val targetFocusRequester = focusRequesters.getOrNull(targetIndex)
        // If there are fewer requesters than channels, nothing gets focus, but the state below is
        // still updated.
        targetFocusRequester?.requestFocus()

        // Update state
        focusedIndex.intValue = targetIndex
        isLoading.value = false

        // Call callback only if the saved selection was used
        if (hasValidSelection) {
            scrollPosition()
        }
    } catch (e: Exception) {
        // Retries only once; a second failure propagates to the caller.
        e.message

        // Retry focusing after a longer delay
        delay(300L)

        val targetFocusRequester = focusRequesters.getOrNull(targetIndex)
        targetFocusRequester?.requestFocus()

        focusedIndex.intValue = targetIndex
        isLoading.value = false

        if (hasValidSelection) {
            scrollPosition()
        }
    }
}
