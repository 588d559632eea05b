package app.core

import cv.tvplus.service.MusicPlaybackService
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class PlaybackFlowCollector(
    private val owner: AudioOutputManager,
    private val playbackService: MusicPlaybackService,
    private val variant: Byte
) {
    suspend fun run() {
        // Only variant 0 collects the spatializer flow; every other value collects the effect
        // state flow.
        val source = if (variant == 0.toByte()) {
            owner.spatializerEnabledFlow
        } else {
            owner.outputTypeFlow
        }

        // The music-service twin of the radio PlayerStateCollector: both variants refresh the
        // output name; the output-type variant also re-applies the track parameters to the player.
        val collector = FlowCollector<Any?> {
            playbackService.audioOutputState.value = owner.describe()
            if (variant != 0.toByte()) {
                playbackService.player?.let { owner.applyTrackParameters(it) }
            }
        }
        // Suspends until the flow completes or the caller is cancelled.
        (source as StateFlow<Any?>).collect(collector)
    }
}
