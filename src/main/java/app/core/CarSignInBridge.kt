package app.core

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Shared between the car screens and the media service: the now-playing state the service
 * publishes, and the sign-in events the car side sends (the service then reloads its browse tree).
 */
object CarSignInBridge {
    /** Now playing; null until the service publishes a track or station. */
    @JvmField
    val state: MutableStateFlow<CarSignInState?> = MutableStateFlow(null)

    /** One event per completed car sign-in. */
    @JvmField
    val events: MutableSharedFlow<Unit> = MutableSharedFlow(extraBufferCapacity = 1)

    /** Cleared by the service when it is destroyed. */
    @JvmField
    var listener: Any? = null

    @JvmStatic
    fun updateCurrentTrack(
        songTitle: String,
        songArtist: String,
        artworkUrl: String?,
        contentId: String,
        isRadioMode: Boolean,
        isPlaying: Boolean
    ) {
        state.value = CarSignInState(contentId, songTitle, songArtist, artworkUrl, isRadioMode, isPlaying)
    }
}
