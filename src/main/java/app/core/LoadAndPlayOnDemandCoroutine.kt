package app.core

import android.util.Log
import kotlinx.coroutines.flow.update

/**
 * Loads the details of a song and passes it to [onLoaded].
 * On failure the error message is written into the UI state instead.
 */
internal suspend fun MusicViewModel.loadSongDetails(
    songId: Long,
    onLoaded: (Song) -> Unit
) {
    // A null error message falls back to a fixed text, and the return keeps onLoaded from being
    // called.
    var loadResult = repository.fetchSong(songId)
    loadResult.exceptionOrNull()?.let { error ->
        _uiState.update { it.copy(errorMessage = error.message ?: "Failed to load song details") }
        return
    }
    // This cannot throw, because a failed result has already returned above.
    val song = loadResult.getOrThrow()

    // Properties are read but their values are not used
    song.title
    song.artistsText

    onLoaded(song)
}

internal suspend fun MusicViewModel.loadAndPlayOnDemand(
    songId: Long,
    onLoaded: (Song) -> Unit
) {

    // A null song is only logged; any exception, including one thrown by onLoaded, is logged and
    // rethrown.
    try {
        // Load song through the view model
        val song = fetchSong(songId)

        // Check 1: Did load succeed?
        if (song != null) {
            song.title

            // Update state with loaded song
            updateSongInState(song)

            // Call success callback
            onLoaded(song)
        } else {
            Log.e("MusicViewModel", "loadAndPlayOnDemand: Failed to load song $songId")

        }
    } catch (e: Exception) {
        Log.e("MusicViewModel", "loadAndPlayOnDemand: Error loading song $songId", e)
        throw e
    }
}
