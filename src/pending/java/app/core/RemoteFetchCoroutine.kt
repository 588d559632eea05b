package app.core

/**
 * Each fetch sends the same query and returns a ResultWrapper. A thrown Exception is wrapped as a
 * Failure rather than rethrown.
 */
class RemoteFetchCoroutine(
    private val query: String,
    private val api: AlbumArtistRepository
) {
    suspend fun fetchAlbumSongs(): ResultWrapper<Pair<AlbumSummary, List<FlowEntry>>> {
        return try {
            val response = api.getMusicApi().findPlaylist(query)
            // HTTP success alone is not enough; the body's own flag must also be true. A null body
            // fails this check.
            if (response.isSuccessful && response.body()?.isSuccess == true) {
                // The body is non-null here because the check above compared it to true.
                val data = response.body()!!
                val album = data.album
                val tracks = TrackMapper.toEntries(data.songs)
                // A missing album makes the whole result a Failure, even if tracks were mapped.
                if (album != null) {
                    ResultWrapper(Pair(album, tracks))
                } else {
                    ResultWrapper(Failure(Exception("Album not found")))
                }
            } else {
                // A 2xx response whose body flag is false also lands here, so the code in the
                // message can be a success code.
                ResultWrapper(Failure(Exception("Failed to fetch album songs: ${response.code()}")))
            }
        } catch (e: Exception) {
            ResultWrapper(Failure(e))
        }
    }

    suspend fun fetchArtistSongs(): ResultWrapper<Pair<ArtistSummary, List<FlowEntry>>> {
        return try {
            val response = api.getMusicApi().findArtist(query)
            if (response.isSuccessful && response.body()?.isSuccess == true) {
                val data = response.body()!!
                val tracks = TrackMapper.toEntries(data.songs)
                ResultWrapper(Pair(data.artistInfo, tracks))
            } else {
                ResultWrapper(Failure(Exception("Failed to fetch artist songs: ${response.code()}")))
            }
        } catch (e: Exception) {
            ResultWrapper(Failure(e))
        }
    }

    suspend fun fetchPlaylistDetail(): ResultWrapper<List<FlowEntry>> {
        return try {
            val response = api.getMusicApi().fetchUrl(query)
            // This body type reports success through isSuccessful, not isSuccess.
            if (response.isSuccessful && response.body()?.isSuccessful == true) {
                val data = response.body()
                val tracks = TrackMapper.toSongs(data?.payload?.data)
                ResultWrapper(tracks)
            } else {
                ResultWrapper(Failure(Exception("Failed to fetch playlist detail: ${response.code()}")))
            }
        } catch (e: Exception) {
            ResultWrapper(Failure(e))
        }
    }

    suspend fun searchAlbums(): ResultWrapper<List<AlbumSummary>> {
        return try {
            val response = api.getMusicApi().searchAlbums(query)
            if (response.isSuccessful && response.body()?.isSuccess == true) {
                // A successful response without an albums list gives an empty list, not a Failure.
                val albums = response.body()?.albums ?: emptyList()
                ResultWrapper(albums)
            } else {
                ResultWrapper(Failure(Exception("Failed to search albums: ${response.code()}")))
            }
        } catch (e: Exception) {
            ResultWrapper(Failure(e))
        }
    }

    suspend fun searchArtists(): ResultWrapper<List<ArtistSummary>> {
        return try {
            val response = api.getMusicApi().searchSongs(query)
            if (response.isSuccessful && response.body()?.isSuccess == true) {
                val artists = response.body()?.data ?: emptyList()
                ResultWrapper(artists)
            } else {
                ResultWrapper(Failure(Exception("Failed to search artists: ${response.code()}")))
            }
        } catch (e: Exception) {
            ResultWrapper(Failure(e))
        }
    }

    suspend fun searchSongList(): ResultWrapper<List<FlowEntry>> {
        return try {
            val response = api.getMusicApi().searchSongList(query)
            if (response.isSuccessful && response.body()?.isSuccess == true) {
                val songs = response.body()
                val tracks = TrackMapper.toEntries(songs?.songs)
                ResultWrapper(tracks)
            } else {
                ResultWrapper(Failure(Exception("Failed to search songs: ${response.code()}")))
            }
        } catch (e: Exception) {
            ResultWrapper(Failure(e))
        }
    }
}
