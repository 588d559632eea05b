package app.core

import cv.tvplus.service.AutoMediaService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.Continuation

class MetadataHealContinuation(
    val mediaService: AutoMediaService,
    val track: Song,
    val queueIndex: Int,
    completion: Continuation<*>?,
    val kind: Byte // 0 = fetch with retries, then rehydrate the queue; 1 = counted attempt under a 6 s timeout
) : suspend (CoroutineScope) -> Unit {
    // Launched from Java (BuildersKt.launch) as the coroutine block.
    override suspend fun invoke(scope: CoroutineScope) = heal()

    suspend fun heal() {
            val health = mediaService.metadataHealInFlight
            // add returns false when this track is already being healed, so a duplicate call exits
            // here without counting an attempt.
            if (!health.add(track.id)) return
            if (kind.toInt() == 0) {
                try {
                    mediaService.fetchSongMetadataWithRetry(track)?.let {
                        mediaService.applyMetadataToTimeline(it, queueIndex)
                    }
                } finally {
                    // Releasing in finally lets a later heal retry the track even after a failure
                    // or cancellation.
                    health.remove(track.id)
                }
                // This runs only if the fetch did not throw, and after the track id is released.
                mediaService.hydrateQueueMetadata()
            } else {
                    // The attempt is counted before fetching, so failed and timed-out fetches
                    // count too.
                    val attempts =
                        mediaService.metadataHealAttempts[track.id] ?: 0
                    mediaService.metadataHealAttempts[track.id] =
                        if (attempts != Int.MAX_VALUE) attempts + 1 else attempts
                try {
                    val fetched = try {
                        withTimeout(6_000L) {
                            mediaService.fetchSongMetadataWithRetry(track)
                        }
                    } catch (failure: Exception) {
                        // A failed or timed-out fetch leaves the metadata unchanged.
                        null
                    }
                    fetched?.let {
                        mediaService.applyMetadataToTimeline(it, queueIndex)
                        // Once the title is known, no further healing is needed.
                        if (!it.name.isNullOrBlank()) mediaService.retireMetadataHeal(track.id)
                    }
                } finally {
                    health.remove(track.id)
                }
            }
    }
}
