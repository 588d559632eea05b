package app.core

import android.util.Log
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

internal suspend fun scrollToChannel(
    channels: List<Channel2>,
    channelId: String?,
    transform: (Int) -> FocusRequester,
    gridState: LazyGridState,
    isReady: MutableState<Boolean>,
    isScrolling: MutableState<Boolean>,
    selectedIndex: MutableIntState,
    isFocusLocked: MutableState<Boolean>
) {
    // Only proceed if we have channels, the screen is ready and a target channel ID is set
    if (channels.isEmpty() || !isReady.value || channelId == null) {
        // Returning here leaves isScrolling unchanged.
        return
    }

    // Set scrolling flag while the scroll is in progress
    isScrolling.value = true

    // The finally also runs when a delay is cancelled, so isScrolling is never left true.
    try {
        delay(200)

        // Find the index of the target channel in the current list
        val targetIndex = channels.indexOfFirst { it.channelId == channelId }

        // If channel found at specific index
        if (targetIndex >= 0) {
            // Selection is set before focusing, so it stays updated even if focusing or scrolling
            // fails.
            selectedIndex.intValue = targetIndex

            // Disable focus lock
            isFocusLocked.value = false

            // Attempt to scroll to and focus on the item
            try {
                // Layout info is read only after this wait.
                delay(100)

                // Check if we need to scroll
                val visibleItems = gridState.layoutInfo.visibleItemsInfo
                // Assumes a grid item's index equals the channel's position in channels.
                val isVisible = visibleItems.any { it.index == targetIndex }

                // Only scroll if items are laid out and the target isn't among them
                if (visibleItems.isNotEmpty() && !isVisible) {
                    gridState.scrollToItem(targetIndex)
                }

                // Focus is requested once the item is scrolled in: an off-screen item's requester is not
                // attached, and a request on it does nothing.
                transform(targetIndex).requestFocus()
            } catch (e: Exception) {
                // Failures here are ignored
            }

            delay(100)
        } else {
            // Channel with this ID is not in the list: only log a warning
            Log.w(
                "LiveTVChannelScreen",
                "Could not find channel with ID: $channelId in current channel list"
            )
        }
    } finally {
        // Always reset the scrolling flag
        isScrolling.value = false
    }
}
