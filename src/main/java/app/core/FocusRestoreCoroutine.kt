/*
 * Returns keyboard focus to an album or artist tile after a 400 ms wait, preferring the previously
 * pressed item's key and otherwise the first list entry's name. Nothing happens for an empty list,
 * an absent key or a thrown exception.
 */
package app.core

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

suspend fun restoreAlbumFocus(
    pressedAlbumKey: String?,
    albumFocusRequesters: Map<String, FocusRequester>,
    currentState: State<PlaybackState2>
) {
    val state = currentState.value
    // This check reads the list before the delay, while the fallback below rereads the state
    // afterwards.
    if (state.albums.isEmpty()) return
    
    delay(400)
    
    try {
        // Try saved album first
        if (pressedAlbumKey != null) {
            // A key with no registered requester makes the safe call a no-op.
            albumFocusRequesters[pressedAlbumKey]?.requestFocus()
        } else {
            // A first element that is not an AlbumSummary yields a null name, so the lookup finds
            // nothing.
            val firstAlbumName = (currentState.value.albums.firstOrNull() as? AlbumSummary)?.name
            albumFocusRequesters[firstAlbumName]?.requestFocus()
        }
    } catch (e: Exception) {
        // Ignore
    }
}

suspend fun restoreArtistFocus(
    pressedArtistKey: String?,
    artistFocusRequesters: Map<String, FocusRequester>,
    currentState: State<PlaybackState2>
) {
    val state = currentState.value
    // Same flow as the album variant.
    if (state.artists.isEmpty()) return
    
    delay(400)
    
    try {
        // Check if we have a saved artist key
        if (pressedArtistKey != null) {
            artistFocusRequesters[pressedArtistKey]?.requestFocus()
        } else {
            // Fallback to first artist
            val firstArtistName = (currentState.value.artists.firstOrNull() as? ArtistSummary)?.name
            artistFocusRequesters[firstArtistName]?.requestFocus()
        }
    } catch (e: Exception) {
        // Ignore
    }
}
