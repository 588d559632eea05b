/*
 * Loads a playlist into MusicViewModel state inside a coroutine, with variant choosing the path.
 * Variant 0 hands the work to loadPlaylist. Any other value fetches rank songs through the
 * repository and records either the songs or an error message in uiState.
 */
package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LoadRankCoroutine(
    private val viewModel: MusicViewModel,
    private val playlist: PlaylistItem,
    private val variant: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Variant 0 delegates to the view model; any other value loads the rank songs.
        when (variant.toInt()) {
            0 -> viewModel.loadPlaylistSongs(playlist)
            else -> {
                // Loading and the chosen playlist are set before the fetch, so the state names
                // this playlist while the fetch is still running.
                viewModel._uiState.update { it.copy(isLoading = true, currentRankPlaylist = playlist) }
                RemoteFetchCoroutine(playlist.apiUrlValue, viewModel.repository).fetchPlaylistDetail()
                    .onSuccess { result ->
                        viewModel._uiState.update { it.copy(currentRankSongs = result, isLoading = false) }
                        // Ad loading runs as its own coroutine in viewModelScope and starts only
                        // when songs came back.
                        if (result.isNotEmpty()) viewModel.viewModelScope.launch { loadRankSongs(viewModel, result.map { it.toTrack() }, playlist.idValue) }
                    }.onFailure { exception ->
                        viewModel._uiState.update { it.copy(errorMessage = exception.message ?: "Failed to load rank", isLoading = false) }
                    }
            }
        }
    }
}
