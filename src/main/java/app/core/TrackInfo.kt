package app.core

/**
 * One row of a player track menu: a decoder mode, a video, audio or subtitle track, or the
 * subtitle "None" entry. [resolution] and [hdrFormat] are only known for video tracks.
 */
data class TrackInfo(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val type: TrackType,
    @JvmField val selected: Boolean,
    @JvmField val resolution: String? = null,
    @JvmField val hdrFormat: String? = null
)
