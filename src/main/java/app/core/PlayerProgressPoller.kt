/*
 * Keeps Compose state in step with an ExoPlayer by polling it from a coroutine, and forwards
 * progress to an optional callback about every five seconds.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

class PlayerProgressPoller(
    private val onProgress: ((Long, Long) -> Unit)?,
    private val playerState: MutableState<ExoPlayer?>,
    private val isSeekingState: MutableState<Boolean>,
    private val positionState: MutableState<Long>,
    private val durationState: MutableState<Long>,
    private val isPlayingState: MutableState<Boolean>,
) {
    /**
     * Mirrors the player into the UI state every 500 ms (skipped while seeking)
     * and reports position and duration on every tenth tick.
     */
    suspend fun pollPlayer() {
        // Reads the player once, so a player set after this call is not polled by this loop.
        val exo = playerState.value ?: return
        var ticks = 0
        // Runs until the calling coroutine is cancelled, which delay observes.
        while (true) {
            if (!isSeekingState.value) {
                positionState.value = exo.currentPosition.coerceAtLeast(0L)
                durationState.value = exo.duration.coerceAtLeast(0L)
                isPlayingState.value = exo.isPlaying
            }
            ticks++
            if (ticks >= 10) {
                val pos = exo.currentPosition
                val dur = exo.duration
                // Uses the raw values, so a report is skipped when the position is zero or the
                // duration is unknown, which ExoPlayer gives as a negative value.
                if (pos > 0L && dur > 0L) {
                    onProgress?.invoke(pos, dur)
                }
                ticks = 0
            }
            delay(500L)
        }
    }
}
