package app.core

import androidx.media3.common.MediaItem
import androidx.media3.session.MediaSession
import cv.tvplus.service.AutoMediaService

/**
 * Coroutine body of onSetMediaItems: resolves the requested items into playable ones and keeps the
 * start index and position the controller asked for.
 */
class MediaItemsResolver(
    private val service: AutoMediaService,
    private val mediaItems: List<MediaItem>,
    private val startIndex: Int,
    private val startPositionMs: Long
) {
    suspend operator fun invoke(): MediaSession.MediaItemsWithStartPosition {
        val resolved = service.resolveRequestedMediaItems(mediaItems)
        return MediaSession.MediaItemsWithStartPosition(resolved, startIndex, startPositionMs)
    }
}
