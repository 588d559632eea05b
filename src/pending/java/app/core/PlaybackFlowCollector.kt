package app.core

import cv.tvplus.service.MusicPlaybackService

class PlaybackFlowCollector(
    private val owner: AudioEffectHost,
    private val playbackService: MusicPlaybackService,
    private val variant: Byte
) {
    suspend fun run() {
        // Only variant 0 collects the spatializer flow; every other value collects the effect
        // state flow.
        val source = if (variant == 0.toByte()) {
            owner.spatializerEnabledFlow
        } else {
            owner.effectStateFlow
        }

        val collector = PlaybackStateCollector(
            playbackService = playbackService,
            owner = owner,
            variant = variant
        )
        // Suspends until the flow completes or the caller is cancelled.
        source.flow.collect(collector)
    }
}
