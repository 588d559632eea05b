/*
 * Fetches songs for an album or artist query and merges them into the view model's shared state,
 * but only while that album or artist is still the one shown; otherwise the state is left as it
 * is.
 */
package app.core

suspend fun AlbumArtistFilter(repository: MusicViewModel, values: List<Song>, query: String) {
    val songs = repository.fetchAllSongs(values, "album:$query")
    val uiState = repository._uiState
    // Retry until the state update is applied atomically.
    do {
        val currentState = uiState.value
        // The fetch above suspends, so the current album may have changed meanwhile; a name
        // mismatch keeps the state unchanged.
        val nextState = if (currentState.currentAlbum?.getName() == query) {
            val merged = MusicViewModel.mergeSongLists(currentState.playlist, songs)
            val track = currentState.currentSong
            currentState.copy(
                currentSong = if (track != null) MusicViewModel.mergeWithKnown(songs, track) else null,
                albumSongs = songs,
                playlist = merged
            )
        } else currentState
    } while (!uiState.compareAndSet(currentState, nextState))
        }
    suspend fun AlbumArtistFilterByArtist(repository: MusicViewModel, values: List<Song>, query: String) {
    val songs = repository.fetchAllSongs(values, "artist:$query")
    val uiState = repository._uiState
    // Retry until the state update is applied atomically.
    do {
        // Read anew on each pass so that a failed compareAndSet rebuilds from the latest state
        // instead of overwriting another writer's change.
        val currentState = uiState.value
        val nextState = if (currentState.currentArtist?.getName() == query) {
            val merged = MusicViewModel.mergeSongLists(currentState.playlist, songs)
            val track = currentState.currentSong
            currentState.copy(
                currentSong = if (track != null) MusicViewModel.mergeWithKnown(songs, track) else null,
                artistSongs = songs,
                playlist = merged
            )
        } else currentState
    } while (!uiState.compareAndSet(currentState, nextState))
        }
