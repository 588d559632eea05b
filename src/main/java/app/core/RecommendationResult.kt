package app.core

import androidx.media3.common.MediaItem

/**
 * Recommended items of the car media service, with the songs and stations they were built from.
 */
data class RecommendationResult(
    val items: List<MediaItem>,
    val songs: List<Song>,
    val stations: List<RadioStation>
)
