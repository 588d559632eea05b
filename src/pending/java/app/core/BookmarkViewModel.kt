package app.core

import androidx.lifecycle.ViewModel
import cv.tvplus.data.repository.BookmarkRepository

/**
 * View model of the VOD detail route (episodes, bookmark, watch history).
 */
class BookmarkViewModel(
    @JvmField val repository: ContentRepository,
    @JvmField val bookmarkRepository: BookmarkRepository,
    @JvmField val watchHistoryRepository: WatchHistoryRepository
) : ViewModel()
