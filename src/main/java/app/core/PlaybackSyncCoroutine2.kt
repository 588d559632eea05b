package app.core

import cv.tvplus.service.AutoMediaService
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.withTimeout

class PlaybackSyncCoroutine2(private val service: AutoMediaService) {
    suspend fun authenticate() {
        service.ensureAuth(true)
    }

    suspend fun fetchMusicPage(limit: Int) = service.musicApiService.getLatestSongs(limit)

    suspend fun loadApi() = service.apiService.getRandomSongs()

    suspend fun startPlayback(): Boolean {
        return service.startSavedOrFallbackPlayback()
    }

    suspend fun startPlaybackWithTimeout() {
        // A null result, a timeout or any other exception counts as not started, so every failure
        // path ends in reporting playback as unavailable. Cancellation of the caller is passed on.
        val started = try {
            withTimeout(15_000L) {
                startPlayback()
            } ?: false
        } catch (_: TimeoutCancellationException) {
            false
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            false
        }
        if (!started) {
            service.reportPlaybackUnavailable()
        }
    }

    suspend fun refillShuffleQueue() {
        service.refillShuffleQueueIfNeeded()
    }

    // Refreshes state, lyrics and prefetch every 500 ms while the player is playing.
    suspend fun syncPlayback() {
        delay(500)
        while (true) {
            // The loop stops for good once the player is gone or paused. Syncing resumes only if
            // this function is called again.
            val localPlayer = service.exoPlayer ?: break
            if (!localPlayer.isPlaying) {
                break
            }
            service.updatePlaybackState()
            service.syncLyricLine(localPlayer.currentPosition)
            service.prefetchUpcomingMetadata()
            delay(500)
        }
    }
}
