package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

// Loads one list into the UI state, picked by variant:
// 0 = songs (random, the repository's fetchSongs), 1 = latest songs, 2 = first artists page,
// 3 = first albums page.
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
                    viewModel._uiState.update { it.copy(songs = list) }
                }
            }
            1 -> {
                repository.getPopularSongs(50).onSuccess { list ->
                    list.size
                    viewModel._uiState.update { it.copy(latestSongs = list) }
                }
            }
            2 -> {
                (AlbumArtistFetchCoroutine(1, 20, repository, 1)().getOrNull() as? AlbumArtistResult.ArtistList)?.let { p ->
                    p.items.size
                    // More pages exist only when totalPages exceeds 1, so totalPages 3 gives true
                    // and 1 or 0 gives false. The stored page is the one requested (1).
                    viewModel._uiState.update {
                        it.copy(
                            artists = p.items,
                            hasMoreArtists = 1 < p.totalPageCount,
                            artistsPage = 1,
                        )
                    }
                }
            }
            else -> {
                (AlbumArtistFetchCoroutine(1, 20, repository, 0)().getOrNull() as? AlbumArtistResult.AlbumList)?.let { p ->
                    p.items.size
                    viewModel._uiState.update {
                        it.copy(
                            albums = p.items,
                            hasMoreAlbums = 1 < p.totalPageCount,
                            albumsPage = 1,
                        )
                    }
                }
            }
        }
    }
}
