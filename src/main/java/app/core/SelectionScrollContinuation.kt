/*
 * Maps the current focus in uiState to one of several lazy lists and animates that list to the
 * focused row. The section picks a group of lists, the focus flags pick one list, and the index is
 * clamped to that list's bounds before scrolling. scrollToSelection must be called from a
 * coroutine because each scroll suspends.
 */
package app.core

/** Scrolls the list of the active section so that the selected item is visible. */
class SelectionScrollContinuation(
    private val liveEventItems: List<Any?>,
    private val liveEventsState: androidx.compose.foundation.lazy.LazyListState,
    private val liveEventsArchive: java.util.ArrayList<Any?>,
    private val liveEventsArchiveState: androidx.compose.foundation.lazy.LazyListState,
    private val vodItemsState: androidx.compose.foundation.lazy.LazyListState,
    private val vodItems: List<Any?>,
    private val vodArchive: java.util.ArrayList<Any?>,
    private val vodArchiveState: androidx.compose.foundation.lazy.LazyListState,
    private val vodPlaylistState: androidx.compose.foundation.lazy.LazyListState,
    private val vodPlaylistItems: List<Any?>,
    private val radioItems: List<Any?>,
    private val radioItemsState: androidx.compose.foundation.lazy.LazyListState,
    private val radioPlaylistState: androidx.compose.foundation.lazy.LazyListState,
    private val radioPlaylistItems: List<Any?>,
    private val uiState: androidx.compose.runtime.MutableState<FocusItem>,
) {
    private val cardHeight = CardHeight
    /**
     * Reads uiState.value again at every check instead of caching it, so a section test that
     * follows a suspending scroll sees the current value. The three section tests are separate
     * ifs, not else-if.
     */
    suspend fun scrollToSelection() {
        if (uiState.value.section == ContentType2.LIVE_EVENTS) {
            try {
                // If a category flag is set but its list is empty, control falls through to the
                // next branch; for example, isEventCategory with no liveEventItems moves on to the
                // isFeatured check.
                if (uiState.value.isEventCategory && liveEventItems.isNotEmpty()) {
                    // Clamping keeps the target inside the list: with 5 items, index 7 scrolls to
                    // 4 and index -2 scrolls to 0. The isNotEmpty guard is needed because coerceIn
                    // throws on the empty range 0..-1.
                    val i = uiState.value.index.coerceIn(0, liveEventItems.size - 1)
                    liveEventsState.animateScrollToItem(i)
                } else if (uiState.value.isFeatured && liveEventsArchive.isNotEmpty()) {
                    val i = uiState.value.index.coerceIn(0, liveEventsArchive.size - 1)
                    liveEventsArchiveState.animateScrollToItem(i)
                } else if (uiState.value.isShowMore) {
                    // Targets the position equal to the item count, one past the last vodItems
                    // entry, without clamping.
                    vodItemsState.animateScrollToItem(vodItems.size)
                } else {
                    if (vodItems.isNotEmpty()) {
                        val i = uiState.value.index.coerceIn(0, vodItems.size - 1)
                        vodItemsState.animateScrollToItem(i)
                    }
                }
            } catch (_: Exception) { }
        }
        if (uiState.value.section == ContentType2.VOD_ITEMS) {
            try {
                // Follows the live-events pattern: category list first, then show-more, then the
                // playlist.
                if (uiState.value.isVodCategory && vodArchive.isNotEmpty()) {
                    val i = uiState.value.index.coerceIn(0, vodArchive.size - 1)
                    vodArchiveState.animateScrollToItem(i)
                } else if (uiState.value.isShowMore) {
                    vodPlaylistState.animateScrollToItem(vodPlaylistItems.size)
                } else {
                    if (vodPlaylistItems.isNotEmpty()) {
                        val i = uiState.value.index.coerceIn(0, vodPlaylistItems.size - 1)
                        vodPlaylistState.animateScrollToItem(i)
                    }
                }
            } catch (_: Exception) { }
        }
        if (uiState.value.section == ContentType2.RADIO_ITEMS) {
            try {
                if (uiState.value.isRadioCategory && radioItems.isNotEmpty()) {
                    val i = uiState.value.index.coerceIn(0, radioItems.size - 1)
                    radioItemsState.animateScrollToItem(i)
                } else if (uiState.value.isShowMore) {
                    // Show-more scrolls to the index equal to radioPlaylistItems.size.
                    radioPlaylistState.animateScrollToItem(radioPlaylistItems.size)
                } else {
                    if (radioPlaylistItems.isNotEmpty()) {
                        val i = uiState.value.index.coerceIn(0, radioPlaylistItems.size - 1)
                        radioPlaylistState.animateScrollToItem(i)
                    }
                }
            } catch (_: Exception) { }
        }
    }
}
