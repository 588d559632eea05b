package app.core

/**
 * One episode of a VOD source: the label shown on its card, the key used as the episode title in
 * the player route and the key used as the episode URL there.
 */
data class EpisodeItem(
    @JvmField val episodeNumber: String,
    @JvmField val sourceKey: String,
    @JvmField val episodeKey: String
)
