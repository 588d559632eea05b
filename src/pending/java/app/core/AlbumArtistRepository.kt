package app.core

/**
 * Music data source on the music Retrofit's [MusicApi] (base URL from the CDN music_base_url).
 * Its fetch coroutines (AlbumArtistFetchCoroutine, SongInfoFetcher) call [api] directly.
 */
class AlbumArtistRepository(
    @JvmField val api: MusicApi
)
