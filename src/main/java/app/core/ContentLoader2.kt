/*
 * Loads album detail, artist detail and search results for a MusicViewModel by fetching through
 * RemoteFetchCoroutine and publishing each outcome into the view model's _uiState. Every state
 * write is a read, copy, compareAndSet loop: if another writer changed the state in between, the
 * loop rereads it and retries rather than overwriting that change. Each function first marks the
 * state as loading or searching, suspends on the fetch, and then writes either the data or an
 * error. Album and artist loads hand songs flagged by isSongIncomplete to a job in viewModelScope
 * that runs on after the function returns.
 */
package app.core

import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

public suspend fun loadAlbumDetail(viewModel: MusicViewModel, contentId: String?) {
    val state = viewModel._uiState
    val repo = viewModel.repository
    var value: PlaybackState2
    // Clears any earlier errorMessage so an old failure is not shown while the new load runs.
    do {
        value = state.value
    } while (!state.compareAndSet(
            value,
            value.copy(isLoading = true, errorMessage = null)
        )
    ) // End of compareAndSet loop

    // The fetch yields a Result holding an album and its songs, and a failure is handled in the
    // else branch.
    val result = RemoteFetchCoroutine(contentId, repo).fetchAlbumSongs()
    val albumErr = result.exceptionOrNull()
    if (albumErr == null) {
        // getOrThrow cannot throw here because exceptionOrNull returned null.
        val pair = result.getOrThrow()
        val album = pair.first
        val songs = pair.second

        val songCount = songs.size
        val albumName = album.name

        // Show album immediately; incomplete songs are enriched in the background
        do {
            // currentAlbum gets the album's name, cover and song count with an empty song list,
            // while the fetched songs go into albumSongs.
            value = state.value
        } while (!state.compareAndSet(
                value,
                value.copy(isLoading = false, currentAlbum = AlbumInfo(album.name, album.coverUrl, emptyList(), album.songCount), albumSongs = songs)
            )
        ) // End of compareAndSet loop

        // If some songs are incomplete, launch background enrichment
        val hasIncompleteSongs = songs.any { song -> MusicViewModel.isSongIncomplete(song) }
        if (hasIncompleteSongs) {
            val scope = viewModel.viewModelScope
            // launch returns at once, so this function does not wait for enrichment; the job works
            // on the songs list and albumName taken before launch.
            scope.launch {
                AlbumArtistFilter(viewModel, songs, albumName)
            } // End of launch
        } // End of if hasIncompleteSongs
    } else {
        // A failure without a message falls back to fixed text, and isLoading is reset so loading
        // ends either way.
        val msg = albumErr.message ?: "Failed to load album"
        do {
            value = state.value
        } while (!state.compareAndSet(value, value.copy(isLoading = false, errorMessage = msg)))
    } // End of if-else for albumErr
} // Ends loadAlbumDetail


// --- loadArtistDetail ---
public suspend fun loadArtistDetail(viewModel: MusicViewModel, contentId: String?) {
    val state = viewModel._uiState
    val repo = viewModel.repository
    var value: PlaybackState2
    do {
        value = state.value
    } while (!state.compareAndSet(
            value,
            value.copy(isLoading = true, errorMessage = null)
        )
    ) // End of compareAndSet loop

    // Same flow as the album load, except the fetched artist object is stored unchanged in
    // currentArtist.
    val result = RemoteFetchCoroutine(contentId, repo).fetchArtistSongs()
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
                value.copy(isLoading = false, currentArtist = artist, artistSongs = songs)
            )
        ) // End of compareAndSet loop

        // If some songs are incomplete, launch background enrichment
        val hasIncompleteSongs = songs.any { song -> MusicViewModel.isSongIncomplete(song) }
        if (hasIncompleteSongs) {
            val scope = viewModel.viewModelScope
            scope.launch {
                AlbumArtistFilterByArtist(viewModel, songs, artistName)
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
    val state = viewModel._uiState
    var value: PlaybackState2
    // A blank query such as "  " clears all three result lists and resets searchQuery to ""
    // without fetching.
    if (contentId.isBlank()) {
        // Blank query: clear the results
        do {
            value = state.value
        } while (!state.compareAndSet(
                value,
                value.copy(
                    searchResults = emptyList(),
                    searchAlbumResults = emptyList<Any?>(),
                    searchArtistResults = emptyList<Any?>(),
                    isSearching = false,
                    searchQuery = "",
                )
            )
        )
        return
    }
    do {
        value = state.value
    } while (!state.compareAndSet(value, value.copy(isSearching = true, errorMessage = null, searchQuery = contentId)))
    try {
        // The three lookups run in parallel
        val results = coroutineScope {
            val tracks = async { RemoteFetchCoroutine(contentId, viewModel.repository).searchSongList() }
            val albums = async { RemoteFetchCoroutine(contentId, viewModel.repository).searchAlbums() }
            val artists = async { RemoteFetchCoroutine(contentId, viewModel.repository).searchArtists() }
            Triple(tracks.await(), albums.await(), artists.await())
        }
        val tracksResult = results.component1()
        val albumsResult = results.component2()
        val artistsResult = results.component3()
        // A failed lookup counts as 0. For example, 5 tracks, failed albums and 2 artists log a
        // total of 7.
        val trackCount = tracksResult.getOrNull()?.size ?: 0
        val albumCount = albumsResult.getOrNull()?.size ?: 0
        val artistCount = artistsResult.getOrNull()?.size ?: 0
        do {
            value = state.value
        } while (!state.compareAndSet(
                value,
                value.copy(
                    searchResults = tracksResult.getOrElse { emptyList() },
                    searchAlbumResults = albumsResult.getOrElse { emptyList() },
                    searchArtistResults = artistsResult.getOrElse { emptyList() },
                    isSearching = false,
                    searchQuery = contentId,
                )
            )
        )
        viewModel.analytics.logSearch(contentId, "music", trackCount + albumCount + artistCount)
    } catch (th: CancellationException) {
        throw th
    } catch (th: Exception) {
        // Other failures only clear isSearching, so the new searchQuery and any earlier results
        // stay in place.
        do {
            value = state.value
        } while (!state.compareAndSet(value, value.copy(isSearching = false)))
    }
}
