package app.core

/** Outcome of one AlbumArtistFetchCoroutine page fetch: a page of albums or artists, or the error. */
sealed class AlbumArtistResult {
    data class AlbumList(
        val items: List<AlbumSummary>,
        val totalPageCount: Int,
        val totalCount: Int
    ) : AlbumArtistResult()

    data class ArtistList(
        val items: List<ArtistSummary>,
        val totalPageCount: Int,
        val totalCount: Int
    ) : AlbumArtistResult()

    data class Failure(val error: Exception) : AlbumArtistResult()
}
