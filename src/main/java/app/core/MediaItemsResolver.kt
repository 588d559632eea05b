package app.core

import androidx.media3.common.MediaItem
import androidx.media3.session.MediaSession
import cv.tvplus.service.AutoMediaService

/**
 * Coroutine body of onSetMediaItems: resolves the requested items into playable ones. A list built
 * around the requested item (its station list, its song list) starts at that item, as the service
 * keeps it in pendingPlaybackStartIndex; otherwise the controller's start index is kept.
 */
class MediaItemsResolver(
    private val service: AutoMediaService,
    private val mediaItems: List<MediaItem>,
    private val startIndex: Int,
    private val startPositionMs: Long
) {
    suspend operator fun invoke(): MediaSession.MediaItemsWithStartPosition {
        service.pendingPlaybackStartIndex = null
        val resolved = service.resolveRequestedMediaItems(mediaItems)
        val index = service.pendingPlaybackStartIndex ?: startIndex
        return MediaSession.MediaItemsWithStartPosition(resolved, index, startPositionMs)
    }
}
