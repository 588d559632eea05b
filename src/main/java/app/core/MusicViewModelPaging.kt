package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Requests the next album page, as TrackRetryCoroutine variant 0 does: only when no load is in
 * progress and more albums remain; the next page is albumsPage + 1. AllAlbumsScreen calls it once
 * its grid reaches the last loaded album.
 */
fun MusicViewModel.loadMoreAlbums() {
    val state = uiState.value
    if (!state.isLoadingMore && state.hasMoreAlbums) {
        viewModelScope.launch(block = PagedLoadCoroutine2(0, state.albumsPage + 1, this))
    }
}
