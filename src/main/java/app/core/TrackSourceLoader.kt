/*
 * Resolves a song through the playback service, then either starts playback at the given position
 * or shows a message for the track. Every path, including failure, clears the preparing flag and
 * resets the retry counter before anything else happens.
 */
package app.core

import cv.tvplus.service.MusicPlaybackService
import kotlin.coroutines.cancellation.CancellationException

class TrackSourceLoader(
    private val svc: MusicPlaybackService,
    private val track: Song,
    private val startPos: Long,
    private val autoPlay: Boolean,
    private val isAuto: Boolean
) {
    suspend fun load() {
        try {
            val resolved = svc.resolveSong(track)
            svc.isPreparing.value = false
            if (resolved != null) {
                svc.retryAttempt = 0
                resolved.getStreamUrl().take(50)
                svc.playResolved(resolved, startPos, autoPlay, isAuto)
            } else {
                svc.retryAttempt = 0
                svc.showMessage(track, "no source URL")
            }
        } catch (e: Exception) {
            svc.retryAttempt = 0
                svc.isPreparing.value = false
            // Cancellation is rethrown only after the flags are reset, so a cancelled load still
            // leaves isPreparing false but shows no failure message.
            if (e is CancellationException) throw e
            svc.showMessage(track, "source lookup failed")
        }
    }
}
