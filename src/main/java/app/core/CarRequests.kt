package app.core

/**
 * A play request from the car screens: play [song] within [playlist]; [shuffle] sets shuffle mode.
 * Sent through SharedCacheHolder, handled by Repository kind 0.
 */
class PlayQueueRequest(
    @JvmField val song: Song,
    @JvmField val playlist: List<Song>,
    @JvmField val shuffle: Boolean
)

/**
 * A radio play request from the car screens: the station [id], the order of the station ids shown
 * (for next/previous) and the station itself when known. Handled by Repository kind 3.
 */
class RadioRequest(
    @JvmField val id: String,
    @JvmField val navigationOrder: List<String>,
    @JvmField val station: RadioStation?
)

/** Shuffle/repeat toggles from the car screens, handled by Repository kind 1. */
enum class PlaybackControl { SHUFFLE, REPEAT }
