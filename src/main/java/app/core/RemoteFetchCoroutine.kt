/*
 * Each suspend method sends one request through api.api with the stored query and turns the
 * response into a Kotlin Result. A call counts as successful only when both the HTTP response and
 * the body's own success flag agree. Otherwise it fails with a message that includes the HTTP
 * status code. Exceptions thrown during the call or the mapping are caught and returned as
 * failures, never rethrown. Song lists go through TrackMapper before they are returned. The
 * methods share only the immutable query and repository, so they can be called in any order.
 */
package app.core

class RemoteFetchCoroutine(
    private val query: String?,
    private val api: AlbumArtistRepository
) {
    suspend fun fetchAlbumSongs(): Result<Pair<AlbumSummary, List<Song>>> {
        return try {
            val response = api.api.findPlaylist(query)
            if (response.isSuccessful && response.body()?.isSuccess == true) {
                // The non-null assertion holds because the flag check above is true only when
                // body() returned a non-null value.
                val data = response.body()!!
                val album = data.album
                val tracks = TrackMapper.toEntries(data.songs, false)
                // A successful response with no album still becomes a failure, unlike
                // fetchArtistSongs, which passes artistInfo on without a check.
                if (album != null) {
                    Result.success(Pair(album, tracks))
                } else {
                    Result.failure(Exception("Album not found"))
                }
            } else {
                Result.failure(Exception("Failed to fetch album songs: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun fetchArtistSongs(): Result<Pair<ArtistDetail, List<Song>>> {
        return try {
            val response = api.api.findArtist(query)
            if (response.isSuccessful && response.body()?.isSuccess == true) {
                val data = response.body()!!
                val tracks = TrackMapper.toEntries(data.songs, false)
                Result.success(Pair(data.artistInfo, tracks))
            } else {
                Result.failure(Exception("Failed to fetch artist songs: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun fetchPlaylistDetail(): Result<List<PlaylistSong>> {
        return try {
            val response = api.api.fetchUrl(query)
            // This endpoint's body reports success through isSuccessful rather than isSuccess.
            if (response.isSuccessful && response.body()?.isSuccessful == true) {
                val data = response.body()
                val tracks = TrackMapper.toSongs(data?.payload?.songs)
                Result.success(tracks)
            } else {
                Result.failure(Exception("Failed to fetch playlist detail: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun searchAlbums(): Result<List<AlbumSummary>> {
        return try {
            val response = api.api.searchAlbums(query)
            if (response.isSuccessful && response.body()?.isSuccess == true) {
                // A successful body with a null album list gives an empty success, not a failure.
                val albums = response.body()?.albums ?: emptyList()
                Result.success(albums)
            } else {
                Result.failure(Exception("Failed to search albums: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun searchArtists(): Result<List<ArtistSummary>> {
        return try {
            val response = api.api.searchSongs(query)
            if (response.isSuccessful && response.body()?.isSuccess == true) {
                // Artist results are read from the body's data field, and a null there becomes an
                // empty list.
                val artists = response.body()?.data ?: emptyList()
                Result.success(artists)
            } else {
                Result.failure(Exception("Failed to search artists: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun searchSongList(): Result<List<Song>> {
        return try {
            val response = api.api.searchAll(query)
            // Here the body's flag is named success, so a null body or a false flag falls through
            // to the status-code failure.
            if (response.isSuccessful && response.body()?.success == true) {
                val songs = response.body()
                val tracks = TrackMapper.toEntries(songs?.songs, false)
                Result.success(tracks)
            } else {
                Result.failure(Exception("Failed to search songs: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
