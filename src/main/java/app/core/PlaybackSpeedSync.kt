package app.core

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import cv.tvplus.service.MusicPlaybackService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlaybackSpeedSync(
    val playerState: MutableState<Any?>,
    private val speedState: MutableState<Any?>,
    private var speedEnabled: Boolean = false,
) {
    /**
     * Sends the value from speedState to the player only while speedEnabled is true, and otherwise
     * resets it to 1.0f. For example, a stored 1.5 with speedEnabled false still plays at 1.0f.
     * Does nothing when playerState holds no ExoPlayer.
     */
    fun applySpeed() {
        (playerState.value as ExoPlayer?)?.setPlaybackSpeed(if (speedEnabled) (speedState.value as Number).toFloat() else 1.0f)
    }

    suspend fun clearRecognizedText() {
        // playerState is set to null before collection starts, so it stays null until the
        // StateCollector writes values from the flow into it.
        playerState.value = null
        (speedState.value as LoadedModel?)?.recognizedText?.let { flow ->
            flow.collect(StateCollector(playerState, 0))
        }
    }

    // kind selects the collector variant that writes into speedState
    suspend fun collectQueue(kind: Byte) {
        (playerState.value as MusicPlaybackService?)?.queueState?.let { controller ->
            controller.collect(StateCollector(speedState, kind))
        }
    }

    suspend fun loadSpeeds() {
        // Runs DiagnosticsTask on the IO dispatcher and stores its result in speedState; a result
        // that is not a List makes the cast throw.
        speedState.value = withContext(Dispatchers.IO, DiagnosticsTask(2, null, 3) as suspend CoroutineScope.() -> Any?) as List<*>
    }
}
