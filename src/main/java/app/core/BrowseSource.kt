package app.core

/**
 * What a car browse entry ([BrowseItem]) opens: an artist or album (by name) or a playlist (by its
 * API path). LaunchBlock case 11 sets it, and case 12 fetches the matching song list to find
 * another artwork URL for the entry.
 */
sealed interface BrowseSource

data class ArtistTarget(val id: String) : BrowseSource

data class AlbumTarget(val id: String) : BrowseSource

data class PlaylistTarget(val id: String) : BrowseSource

/** An entry that opens nothing to fetch. */
object NoSource : BrowseSource

/** An entry whose source holds nothing. */
object EmptySource : BrowseSource
