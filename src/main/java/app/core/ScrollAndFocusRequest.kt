package app.core

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

// Scrolls the list to the item, then tries to focus it. The retry loop
// handles the case where the item composable hasn't attached yet.
class ScrollAndFocusRequest(
    private val listState: LazyListState,
    private val itemIndex: Int,
    private val scrollOffset: Int,
    private val focusRequester: FocusRequester,
) {
    suspend operator fun invoke() {
        try {
            // A failed scroll is ignored so focusing is still tried.
            listState.animateScrollToItem(itemIndex)
        } catch (_: Exception) { }

        var attempts = 0
        // Up to 10 tries 16 ms apart, about 160 ms, then gives up silently.
        while (attempts < 10) {
            try {
                focusRequester.requestFocus()
                break
            } catch (_: Exception) {
                delay(16L)
                attempts++
            }
        }
    }
}
