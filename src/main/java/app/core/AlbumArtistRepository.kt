package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.concurrent.ConcurrentHashMap

/**
 * Music data source on the music Retrofit's [MusicApi] (base URL from the CDN music_base_url).
 * Its fetch coroutines (AlbumArtistFetchCoroutine, SongInfoFetcher) call [api] directly.
 */
class AlbumArtistRepository(
    @JvmField val api: MusicApi
) {
    /** API path of each playlist seen by [batchPlaylistNames] or [homeFlows], by name. */
    internal val playlistPaths = ConcurrentHashMap<String, String>()

    /**
     * Home rows as (name, songs) pairs: "trending" (the latest songs), then one row per genre
     * playlist. Each flow emits the row's songs once.
     */
    suspend fun homeFlows(): List<Pair<String, Flow<List<Song>>>> {
        val rows = ArrayList<Pair<String, Flow<List<Song>>>>()
        rows.add("trending" to flow {
            val response = api.getLatestSongs(50)
            if (response.isSuccessful && response.body()?.success == true) {
                emit(TrackMapper.toEntries(response.body()?.songs, false))
            }
        })
        for (genre in fetchGenres()) {
            rows.add(genre.name to flow {
                fetchPlaylist(genre.name).onSuccess { emit(it) }
            })
        }
        return rows
    }

    /**
     * The latest [limit] songs (the list the "trending" home row shows); TvRecommendationUpdater
     * ranks them by play count.
     */
    suspend fun getPopularSongs(limit: Int): Result<List<Song>> {
        return try {
            val response = api.getLatestSongs(limit)
            if (response.isSuccessful && response.body()?.success == true) {
                Result.success(TrackMapper.toEntries(response.body()?.songs, false))
            } else {
                Result.failure(Exception("Failed to fetch popular songs: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /** [count] random songs (SttListCollector's first list; body as SongFetchCoroutine's random-songs variant). */
    suspend fun fetchSongs(count: Int): Result<List<Song>> {
        return try {
            val response = api.getRandomSongs(count)
            if (response.isSuccessful && response.body()?.success == true) {
                Result.success(TrackMapper.toEntries(response.body()?.songs, false))
            } else {
                Result.failure(Exception("Failed to fetch random songs: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun fetchArtists(): Result<List<ArtistSummary>> {
        val response = api.getArtists(1, 20)
        return if (response.isSuccessful && response.body()?.isSuccess == true) {
            Result.success(response.body()?.data ?: emptyList())
        } else {
            Result.failure(Exception("Failed to fetch artists: ${response.code()}"))
        }
    }

    /** Names of the genre playlists, in server order. */
    suspend fun batchPlaylistNames(): List<String> = fetchGenres().map { it.name }

    private suspend fun fetchGenres(): List<PlaylistItem> {
        val response = api.getGenres()
        if (!response.isSuccessful) throw Exception("Failed to fetch playlists: ${response.code()}")
        val items = response.body()?.playlistItems ?: emptyList()
        for (item in items) playlistPaths[item.name] = item.apiUrl
        return items
    }

    suspend fun searchSongs(query: String): List<Song> {
        val response = api.searchAll(query)
        if (!response.isSuccessful || response.body()?.success != true) {
            throw Exception("Failed to search songs: ${response.code()}")
        }
        return TrackMapper.toEntries(response.body()?.songs, false)
    }

    /** Songs of a playlist by name: through its API path when known, else the by-name lookup. */
    suspend fun fetchPlaylist(name: String): Result<List<Song>> {
        return try {
            val path = playlistPaths[name]
            if (path != null) {
                val response = api.fetchUrl(path)
                if (response.isSuccessful && response.body()?.isSuccessful != false) {
                    Result.success(TrackMapper.toSongs(response.body()?.payload?.songs).map { it.toTrack() })
                } else {
                    Result.failure(Exception("Failed to fetch playlist: ${response.code()}"))
                }
            } else {
                val response = api.findPlaylist(name)
                if (response.isSuccessful && response.body()?.isSuccess == true) {
                    Result.success(TrackMapper.toEntries(response.body()?.songs, false))
                } else {
                    Result.failure(Exception("Failed to fetch playlist: ${response.code()}"))
                }
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /** Songs related to [songId]: the other songs of its album. */
    suspend fun fetchRelatedSongs(songId: Long): Result<List<Song>> {
        val song = fetchSong(songId).getOrElse { return Result.failure(it) }
        return fetchAlbumSongs(song.albumName).map { songs -> songs.filter { it.id != songId } }
    }

    suspend fun fetchAlbumSongs(album: String): Result<List<Song>> {
        return try {
            val response = api.findPlaylist(album)
            if (response.isSuccessful && response.body()?.isSuccess == true) {
                Result.success(TrackMapper.toEntries(response.body()?.songs, false))
            } else {
                Result.failure(Exception("Failed to fetch album songs: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun fetchSong(songId: Long): Result<Song> =
        SongInfoFetcher(songId, this).fetchSong().map { it as Song }
}
