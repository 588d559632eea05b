package app.core

import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Marks the detail screen as loading and clears any earlier error, then fetches the album and
 * publishes either the album or an error message.
 */
public suspend fun loadAlbumDetail(viewModel: MusicViewModel, contentId: String?) {
    val state = viewModel.uiState
    val repo = viewModel.repository
    var value: MusicUiState
    do {
        // Retries against the latest snapshot until the swap succeeds, so a concurrent update to
        // other fields is never overwritten.
        value = state.value
    } while (!state.compareAndSet(
            value,
            value.copy(isLoading = true, errorMessage = null)
        )
    ) // End of compareAndSet loop

    val result = repo.fetchAlbum(contentId)
    val albumErr = result.exceptionOrNull()
    if (albumErr == null) {
        val pair = result.getOrThrow()
        val album = pair.first
        val songs = pair.second

        val songCount = songs.size
        val albumName = album.name

        // Show album immediately; incomplete songs are enriched in the background
        do {
            // Clears isLoading only together with publishing the album, so no frame shows loading
            // finished with no album.
            value = state.value
        } while (!state.compareAndSet(
                value,
                value.copy(isLoading = false, selectedAlbum = album, selectedAlbumSongs = songs)
            )
        ) // End of compareAndSet loop

        // If some songs are incomplete, launch background enrichment
        val hasIncompleteSongs = songs.any { song -> isSongIncomplete(song) }
        if (hasIncompleteSongs) {
            // viewModelScope keeps enrichment running after this function returns, and cancels it
            // with the view model.
            val scope = viewModel.viewModelScope
            scope.launch {
                enrichSongMetadata(viewModel = viewModel, albumSongs = songs, albumName = albumName, contentType = 0)
            } // End of launch
        } // End of if hasIncompleteSongs
    } else {
        // Falls back to a fixed text when the exception carries no message.
        val msg = albumErr.message ?: "Failed to load album"
        do {
            value = state.value
        } while (!state.compareAndSet(value, value.copy(isLoading = false, errorMessage = msg)))
    } // End of if-else for albumErr
} // Ends loadAlbumDetail


// --- loadArtistDetail ---
public suspend fun loadArtistDetail(viewModel: MusicViewModel, contentId: String?) {
    val state = viewModel.uiState
    val repo = viewModel.repository
    var value: MusicUiState
    do {
        value = state.value
    } while (!state.compareAndSet(
            value,
            value.copy(isLoading = true, errorMessage = null)
        )
    ) // End of compareAndSet loop

    val result = repo.fetchArtist(contentId)
    val artistErr = result.exceptionOrNull()
    if (artistErr == null) {
        val pair = result.getOrThrow()
        val artist = pair.first
        val songs = pair.second

        val songCount = songs.size
        val artistName = artist.name

        // Show artist immediately; incomplete songs are enriched in the background
        do {
            value = state.value
        } while (!state.compareAndSet(
                value,
                value.copy(isLoading = false, selectedArtist = artist, selectedArtistSongs = songs)
            )
        ) // End of compareAndSet loop

        // If some songs are incomplete, launch background enrichment
        val hasIncompleteSongs = songs.any { song -> isSongIncomplete(song) }
        if (hasIncompleteSongs) {
            val scope = viewModel.viewModelScope
            scope.launch {
                // Artist songs go through the same enrichment path; contentType 1 marks them apart
                // from album songs (0).
                enrichSongMetadata(viewModel = viewModel, albumSongs = songs, albumName = artistName, contentType = 1)
            } // End of launch
        } // End of if hasIncompleteSongs
    } else {
        val msg = artistErr.message ?: "Failed to load artist"
        do {
            value = state.value
        } while (!state.compareAndSet(value, value.copy(isLoading = false, errorMessage = msg)))
    } // End of if-else for artistErr
} // Ends loadArtistDetail


public suspend fun loadMusic(viewModel: MusicViewModel, contentId: String) {
    val state = viewModel.uiState
    var value: MusicUiState
    // A whitespace-only query also counts as blank and takes this early return.
    if (contentId.isBlank()) {
        // Blank query: clear the results
        do {
            value = state.value
        } while (!state.compareAndSet(
                value,
                value.copy(
                    discoverTracks = emptyList(),
                    discoverAlbums = emptyList(),
                    discoverArtists = emptyList(),
                    isMusicLoading = false,
                    musicQuery = "",
                )
            )
        )
        return
    }
    do {
        value = state.value
    } while (!state.compareAndSet(value, value.copy(isMusicLoading = true, errorMessage = null, musicQuery = contentId)))
    try {
        // The three lookups run in parallel
        val results = coroutineScope {
            val tracks = async { viewModel.repository.fetchAlbumSongs(contentId) }
            val albums = async { viewModel.repository.fetchArtistAlbums(contentId) }
            val artists = async { viewModel.repository.fetchArtistTracks(contentId) }
            Triple(tracks.await(), albums.await(), artists.await())
        }
        val tracksResult = results.component1()
        val albumsResult = results.component2()
        val artistsResult = results.component3()
        // A failed lookup counts as 0, so 5 tracks, 2 albums and a failed artist lookup record 7.
        val trackCount = tracksResult.getOrNull()?.size ?: 0
        val albumCount = albumsResult.getOrNull()?.size ?: 0
        val artistCount = artistsResult.getOrNull()?.size ?: 0
        do {
            value = state.value
        } while (!state.compareAndSet(
                value,
                value.copy(
                    discoverTracks = tracksResult.getOrElse { emptyList() },
                    discoverAlbums = albumsResult.getOrElse { emptyList() },
                    discoverArtists = artistsResult.getOrElse { emptyList() },
                    isMusicLoading = false,
                    musicQuery = contentId,
                )
            )
        )
        viewModel.tracker.record(contentId, "music", trackCount + albumCount + artistCount)
    } catch (th: CancellationException) {
        throw th
    } catch (th: Exception) {
        // Only the loading flag is reset, so earlier results stay visible and musicQuery keeps the
        // new query.
        do {
            value = state.value
        } while (!state.compareAndSet(value, value.copy(isMusicLoading = false)))
    }
}
