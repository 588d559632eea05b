package app.core

/**
 * Candidates the car media service draws its recommendations from: stations, suggested and extra
 * songs, and songs of each seed artist (keyed by the artist name as given).
 */
data class RecommendationSources(
    val stations: List<RadioStation>,
    val suggestedSongs: List<Song>,
    val extraSongs: List<Song>,
    val songsByArtist: Map<String, List<Song>>
)
