/*
 * Builds the items, start index and start position a media session uses to resume playback from
 * the service's saved queue, index and "position" preference.
 */
package app.core

import androidx.media3.common.MediaItem
import androidx.media3.session.MediaSession

import cv.tvplus.service.AutoMediaService

class ResumePlaybackLambda(
    private val service: AutoMediaService,
) {
    suspend operator fun invoke(): MediaSession.MediaItemsWithStartPosition? {
        // When no resume item can be resolved, the service is told playback is unavailable before
        // the exception is thrown.
        val resumed: MediaItem = service.resolveResumeMediaItem() ?: run {
            service.reportPlaybackUnavailable()
            throw IllegalStateException("Could not resolve the last played item")
            return null
        }
        // The whole queue is restored only outside radio mode, with more than one entry and an
        // index inside the list; for example, index 2 in a five-song list yields five items
        // starting at 2, with slot 2 holding the resolved item.
        return if (!service.isRadioMode && service.activePlaybackPlaylist.size > 1 &&
            service.activePlaybackIndex in service.activePlaybackPlaylist.indices
        ) {
            MediaSession.MediaItemsWithStartPosition(
                service.activePlaybackPlaylist.mapIndexed { index, song ->
                    if (index == service.activePlaybackIndex) resumed else service.buildPlaybackMediaItem(song)
                },
                service.activePlaybackIndex,
                service.prefs.getLong("position", 0L)
            )
        } else {
            // Otherwise only the resumed item is queued, and radio mode always starts at 0 instead
            // of the saved position.
            MediaSession.MediaItemsWithStartPosition(
                listOf(resumed),
                0,
                if (service.isRadioMode) 0L else service.prefs.getLong("position", 0L)
            )
        }
    }
}
