/*
 * Mirrors a playback flow into a Compose long state: variant 0 follows the service's position, and
 * any other value follows its duration.
 */
package app.core

import androidx.compose.runtime.MutableLongState
import cv.tvplus.service.MusicPlaybackService

class PlaybackProgressCollector(
    private val service: MusicPlaybackService,
    private val progress: MutableLongState,
    private val variant: Byte,
) {
    suspend fun run() {
        if (variant.toInt() == 0) {
            return service.position.collect { progress.longValue = it }
        }
        return service.duration.collect { progress.longValue = it }
    }
}
