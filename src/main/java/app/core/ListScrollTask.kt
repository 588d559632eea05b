/*
 * Private suspend helpers for screen coroutines: one runs a callback on a Room connection, one
 * forwards ad-request arguments to a call on cache and returns its result, one scrolls a lazy list
 * to the section for the current view, and one resends a pending search and then focuses the
 * search field. They share no state; each reads what it needs from the arguments or State objects
 * it is given.
 */
package app.core

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.delay
import org.chromium.net.CronetEngine

/**
 * Passes both flags to performSuspending unchanged and returns whatever capture returns for the
 * connection.
 */
private suspend fun startConnectionTask(
    storage: RoomDatabase,
    session: Boolean,
    profile: Boolean,
    capture: Function1<Any?, Any?>
): Any? {
    // Room's DBUtil.performSuspending; ConnectionUseTask is a copy of its connection lambdas.
    return performSuspending(storage, session, profile) { connection: SQLiteConnection -> capture(connection) }
}

private suspend fun requestAd(
    cache: ads_mobile_sdk.w20,
    request: ads_mobile_sdk.y11,
    loader: CronetEngine,
    capture: Boolean,
    analyzer: Boolean
): Any? {
    return cache.a(request, loader, capture, analyzer)
}

private suspend fun scrollToSection(
    item: List<Any>,
    device: Boolean,
    grid: Boolean,
    link: LazyListState,
    deliverOrSuspend: State<UiState>
) {
    try {
        val section = deliverOrSuspend.value.view
        // The target index counts the optional sections shown before the current view's section.
        // For example, Search with a non-empty item list, device false and grid true gives 1 + 0 +
        // 1 = 2.
        val index =
            when (section) {
                UiView.Main -> 0
                UiView.ExternalApp -> if (item.isNotEmpty()) 1 else 0
                UiView.Stream -> (if (item.isNotEmpty()) 1 else 0) +
                        (if (device) 1 else 0)

                UiView.Search -> (if (item.isNotEmpty()) 1 else 0) +
                        (if (device) 1 else 0) +
                        (if (grid) 1 else 0)
            }

        // Any exception thrown by the scroll is swallowed, so the caller never sees it.
        link.animateScrollToItem(index = index)
    } catch (problem: Exception) {
        // Scroll failures are ignored
    }
}

private suspend fun requestSearchFocus(
    deliverOrSuspend: MusicViewModel,
    searchSource: FocusRequester,
    library: State<PlaybackState2>,
    commandText: MutableState<String>
) {
    delay(100)
    // Typed text in commandText is used only when the state holds no query.
    val query =
        library.value.searchQuery.ifEmpty {
            commandText.value
        }
    // Ensure search results are fetched
    if (query.isNotEmpty() &&
        library.value.searchResults.isEmpty()
        &&
        library.value.searchArtistResults.isEmpty()
        &&
        library.value.searchAlbumResults.isEmpty()
    ) {
        deliverOrSuspend.setSearchQuery(query)
    }
    // This second wait runs whether or not a query was sent, so focus is requested at least 300 ms
    // after the call starts.
    delay(200)
    try {
        searchSource.requestFocus()
    } catch (e: Exception) {
        // Failure to focus is ignored
    }
}
