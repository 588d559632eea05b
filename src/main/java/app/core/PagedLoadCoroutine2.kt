package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Loads one more page of the music library into the view model's state: kind 0 the albums, any
 * other kind the artists (TrackRetryCoroutine starts it with the page after the last one loaded).
 * Pages hold 20 items, as the first page loaded by SttListCollector. A failed fetch only clears
 * isLoadingMore, so the loaded items stay and the next trigger retries the same page.
 */
class PagedLoadCoroutine2(
    private val kind: Byte,
    private val page: Int,
    private val viewModel: MusicViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._uiState.update { it.copy(isLoadingMore = true) }
        val kindOfPage: Byte = if (kind.toInt() == 0) 0 else 1
        val result = AlbumArtistFetchCoroutine(page, 20, viewModel.repository, kindOfPage)().getOrNull()
        when (result) {
            is AlbumArtistResult.AlbumList -> viewModel._uiState.update {
                it.copy(
                    albums = it.albums + result.items,
                    albumsPage = page,
                    hasMoreAlbums = page < result.totalPageCount,
                    totalAlbums = result.totalCount,
                    isLoadingMore = false,
                )
            }
            is AlbumArtistResult.ArtistList -> viewModel._uiState.update {
                it.copy(
                    artists = it.artists + result.items,
                    artistsPage = page,
                    hasMoreArtists = page < result.totalPageCount,
                    totalArtists = result.totalCount,
                    isLoadingMore = false,
                )
            }
            else -> viewModel._uiState.update { it.copy(isLoadingMore = false) }
        }
    }
}
