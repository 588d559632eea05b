package core

import app.core.PlayerState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Playback controls state published by the media service for the car playback-controls screen;
 * null until the service first publishes.
 */
object AutoControlsState {
    @JvmField
    val controls: MutableStateFlow<PlayerState?> = MutableStateFlow(null)
}
