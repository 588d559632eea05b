package app.core

import androidx.lifecycle.ViewModel
import cv.tvplus.data.repository.BookmarkRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * View model of the VOD detail route (episodes, bookmark, watch history).
 */
class BookmarkViewModel(
    @JvmField val repository: ContentRepository,
    @JvmField val bookmarkRepository: BookmarkRepository,
    @JvmField val watchHistoryRepository: WatchHistoryRepository
) : ViewModel() {

    // Detail of the title; null until it has been loaded.
    @JvmField
    val vodDetailState = MutableStateFlow<VodItem?>(null)

    @JvmField
    val loadingState = MutableStateFlow(false)

    // Message of a failed detail load; null while loading or after a successful load.
    @JvmField
    val errorState = MutableStateFlow<String?>(null)

    // Message about the watchlist; the detail screen shows it once and then clears it.
    @JvmField
    val errorMessage = MutableStateFlow<String?>(null)

    // Whether this title is in the watchlist, as observed in the bookmark database.
    @JvmField
    val _hasBookmarks = MutableStateFlow(false)

    val isBookmarked: StateFlow<Boolean> = _hasBookmarks.asStateFlow()

    // Episode and playback position to resume from; null when there is nothing to resume.
    @JvmField
    val selectedBookmarkState = MutableStateFlow<RangeEvent?>(null)

    val loadingFlow: StateFlow<RangeEvent?> = selectedBookmarkState.asStateFlow()

    val errorFlow: StateFlow<VodItem?> = vodDetailState.asStateFlow()

    val hasBookmarksFlow: StateFlow<Boolean> = isBookmarked

    val selectedBookmarkFlow: StateFlow<String?> = errorMessage.asStateFlow()
}
