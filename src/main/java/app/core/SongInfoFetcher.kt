/*
 * Fetches one song's data through the repository's API for a fixed songId and reports every
 * outcome as a Result instead of throwing. All three fetches share one path: call the API, require
 * a non-null body, a successful status and a true success flag, then unwrap or map the data. Each
 * failure carries a message that gives the HTTP code or names what was missing, and any exception
 * thrown along the way is caught into a failure.
 */
package app.core

import retrofit2.Response

class SongInfoFetcher(private val songId: Long, private val songService: AlbumArtistRepository) {
    suspend fun fetchLyrics(): Result<Any?> {
        return try {
            val response = songService.api.getAlbum(songId)
            // Retrofit gives a null body for non-2xx responses, so a failed status usually leaves
            // through the elvis branch below rather than the else branch. Both branches give the
            // same message.
            val lyricData = response.body()?.let { body ->
                if (response.isSuccessful && body.success) {
                    body.data?.let { value ->
                        value.name
                        value
                    } ?: return Result.failure(Exception("Lyrics not found"))
                } else {
                    return Result.failure(Exception("Failed to fetch lyrics: ${response.code()}"))
                }
            } ?: return Result.failure(Exception("Failed to fetch lyrics: ${response.code()}"))
            Result.success(lyricData)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun fetchSong(): Result<Any?> {
        return try {
            val response = songService.api.getSong(songId)
            val song = response.body()?.let { body ->
                if (response.isSuccessful && body.success) {
                    // Passes true as the second argument to TrackMapper.toEntry, where
                    // fetchSongDetail passes false. A null mapping result is reported as "Song not
                    // found".
                    TrackMapper.toEntry(body.data, true, songId)?.let { value ->
                        value.title
                        value
                    } ?: return Result.failure(Exception("Song not found"))
                } else {
                    return Result.failure(Exception("Failed to fetch song: ${response.code()}"))
                }
            } ?: return Result.failure(Exception("Failed to fetch song: ${response.code()}"))
            Result.success(song)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun fetchSongDetail(): Result<Any?> {
        return try {
            val response = songService.api.getSong(songId)
            val song = response.body()?.let { body ->
                if (response.isSuccessful && body.success) {
                    TrackMapper.toEntry(body.data, false, songId)?.let { value ->
                        value.title
                        value
                    } ?: return Result.failure(Exception("Song not found"))
                } else {
                    return Result.failure(Exception("Failed to fetch song detail: ${response.code()}"))
                }
            } ?: return Result.failure(Exception("Failed to fetch song detail: ${response.code()}"))
            Result.success(song)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
