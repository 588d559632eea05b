/*
 * Loads either lyrics or a song by id and writes the result into the view model's shared uiState
 * flow. Every state change is a compare-and-set retry loop, so updates made concurrently by other
 * writers are not lost. After a song loads successfully, related songs are requested.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class SongLoadLambda(
    private val repository: MusicViewModel,
    private val songId: Long,
    private val variant: Byte
) {
    suspend operator fun CoroutineScope.invoke() {
        // Example: variant 0 loads lyrics, while 1 or -1 both load the song.
        if (variant.toInt() == 0) {
            loadLyrics()
        } else {
            loadSong()
        }
    }

    private suspend fun loadLyrics() {
        val _uiState = repository.uiState
        repository.repository.fetchLyric(songId).fold(
            onSuccess = { lyrics ->
                val parsed = lyrics
                parsed.prepare()
                val lines = parsed.getLines
                while (true) {
                    // Re-reads the value on each try. If another writer changed uiState since the
                    // read, compareAndSet fails and the copy is rebuilt from the newer state.
                    val old = _uiState.value
                    if (_uiState.compareAndSet(old, old.copy(
                            parsedLyrics = parsed,
                            lyricLines = lines,
                            isLoading = false))) break
                }
            },
            onFailure = {
                while (true) {
                    // Failure also clears earlier lyrics, so lines from a previous load are not
                    // kept.
                    val old = _uiState.value
                    val newState = old.copy(
                        lyricLines = emptyList(),
                        parsedLyrics = null,
                        isLoading = false
                    )
                    if (_uiState.compareAndSet(old, newState)) break
                }
            }
        )
    }

    private suspend fun loadSong() {
        val _uiState = repository.uiState
        while (true) {
            val old = _uiState.value
            // Sets the loading flag and clears any old message before the fetch starts.
            val newState = old.copy(isLoading = true, message = null)
            if (_uiState.compareAndSet(old, newState)) break
        }
        repository.repository.fetchSong(songId).fold(
            onSuccess = { fetched ->
                val s = fetched
                s.prepare()
                while (true) {
                    val old = _uiState.value
                    val playlist = old.playlist
                    // Prefer the current song, then a playlist entry with the same id, then the fetched song
                    val current = if (old.currentSong?.id == s.id) old.currentSong else null
                    val playlistMatch = playlist.firstOrNull { it.id == s.id }
                    val base = current ?: playlistMatch ?: s
                    // mergeSong gets the existing entry as base and the fetched song second.
                    val merged = MusicViewModel.mergeSong(base, s)
                    val mergedPlaylist = MusicViewModel.mergeSongLists(playlist, listOf(merged))
                    val mergedNormal = MusicViewModel.mergeSongLists(old.normalPlaylist, listOf(merged))
                    // Every list is rebuilt from one snapshot, so a retry recomputes all of them
                    // together.
                    val newState = old.copy(
                        currentSong = merged,
                        queue = MusicViewModel.mergeSongLists(old.queue, listOf(merged)),
                        normalPlaylist = mergedNormal,
                        searchResults = MusicViewModel.mergeSongItems(old.searchResults, listOf(merged)),
                        playlist = mergedPlaylist
                    )
                    // loadRelatedSongs runs only after this update succeeds, and only on the
                    // success path.
                    if (_uiState.compareAndSet(old, newState)) break
                }
                repository.loadRelatedSongs(songId)
            },
            onFailure = { ex ->
                while (true) {
                    val old = _uiState.value
                    // Uses the exception's message, or a fixed fallback when it is null, and turns
                    // loading off.
                    val newState = old.copy(
                        isLoading = false,
                        message = ex.message ?: "Failed to load song"
                    )
                    if (_uiState.compareAndSet(old, newState)) break
                }
            }
        )
    }
}
