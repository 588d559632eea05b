package app.core

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

/**
 * Scrolls the grid to the entry whose id matches [itemKey], then moves focus to it
 * and records its index. [onNotFound] runs when no usable match exists and also
 * after the focus attempt.
 */
suspend fun SearchEffect(
    itemKey: Int?,
    items: VodPageUiState,
    focusRequesters: List<FocusRequester>,
    gridState: LazyGridState,
    onNotFound: () -> Unit,
    focusedIndex: MutableIntState,
    pendingFocus: MutableState<Boolean>
) {
    // Short-circuit conditions
    if (itemKey == null) return
    @Suppress("UNCHECKED_CAST")
    val entries = items.latestAddedItems as List<VodItem>
    if (entries.isEmpty()) return
    if (focusRequesters.isEmpty()) return

    val index = entries.indexOfFirst { it.vodId == itemKey }
    if (index < 0) {
        onNotFound()
        return
    }
    // Entries and requesters may differ in length, so a match past the end of the requester list
    // counts as not found.
    if (index >= focusRequesters.size) {
        onNotFound()
        return
    }

    try {
        gridState.scrollToItem(index)
    } catch (_: Exception) {
        // Scroll failures are ignored; focus is still attempted
    }

    delay(200L)

    try {
        focusRequesters[index].requestFocus()
        // The index and pending flag change only if requestFocus did not throw.
        focusedIndex.intValue = index
        pendingFocus.value = false
    } catch (_: Exception) {
        // Focus failures are ignored
    }
    // Runs on every path that gets this far, including after a successful focus or a swallowed
    // focus failure.
    onNotFound()
}
