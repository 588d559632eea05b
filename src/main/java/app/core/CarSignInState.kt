package app.core

/**
 * What the car screens show as now playing: media id, title, subtitle (artist or station line),
 * artwork URL, whether it is radio, and whether it is playing.
 */
data class CarSignInState(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val description: String?,
    @JvmField val active: Boolean,
    @JvmField val isPlaying: Boolean
)
