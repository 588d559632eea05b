package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

// Loads one list into the UI state, picked by variant:
// 0 = online songs, 1 = local songs, 2 = first artists page, 3 = first albums page.
// Nothing is changed when the request fails.
class SttListCollector(
    val viewModel: MusicViewModel,
    val variant: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val repository = viewModel.repository
        // Any variant other than 0, 1 or 2, negative bytes included, loads the first albums page.
        when (variant.toInt()) {
            0 -> {
                repository.fetchSongs(50).onSuccess { list ->
                    list.size
                    viewModel.uiState.update { it.copy(onlineSongs = list) }
                }
            }
            1 -> {
                repository.fetchLatestSongs(50).onSuccess { list ->
                    list.size
                    viewModel.uiState.update { it.copy(localSongs = list) }
                }
            }
            2 -> {
                repository.fetchArtists(1, 20).onSuccess { p ->
                    p.items.size
                    // More pages exist only when totalPages exceeds 1, so totalPages 3 gives true
                    // and 1 or 0 gives false. The stored page is whatever the response reports.
                    viewModel.uiState.update {
                        it.copy(
                            artists = p.items,
                            artistsHasMore = 1 < p.totalPages,
                            artistsPage = p.page,
                        )
                    }
                }
            }
            else -> {
                repository.fetchAlbums(1, 20).onSuccess { p ->
                    p.items.size
                    viewModel.uiState.update {
                        it.copy(
                            albums = p.items,
                            albumsHasMore = 1 < p.totalPages,
                            albumsPage = p.page,
                        )
                    }
                }
            }
        }
    }
}
