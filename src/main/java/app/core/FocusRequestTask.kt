/*
 * Waits 100 ms, then sends the pending search query to the view model, but only if no song, artist
 * or album results are loaded. It waits another 200 ms and requests focus on the search field,
 * ignoring any exception from that request.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

private suspend fun requestSearchFocus(
    client: MusicViewModel,
    surface: FocusRequester,
    source: State<PlaybackState2>,
    delegating: MutableState<String>
) {
    delay(100)
    // The state's own query wins; the text in delegating is used only when the state's query is
    // empty.
    val query = source.value.searchQuery.ifEmpty {
        delegating.value
    }
    if (query.isNotEmpty() && source.value.searchResults.isEmpty() &&
        source.value.searchArtistResults.isEmpty() && source.value.searchAlbumResults.isEmpty()
    ) {
        client.setSearchQuery(query)
    }
    delay(200)
    try {
        surface.requestFocus()
    } catch (e: Exception) {
        // Failure to focus is ignored
    }
}
