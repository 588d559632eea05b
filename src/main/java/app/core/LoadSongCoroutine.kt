/*
 * Wraps one song's network work for a media service: fetching detail or metadata, resolving a
 * playable source and playing it, and loading lyrics. fetchSongAndPlay hands the song to
 * failSongAndSkip when no URL comes back or the lookup throws. Lyrics come from fetchLyricLines,
 * which turns timeouts, HTTP errors and exceptions into an empty list.
 */
package app.core

import cv.tvplus.service.AutoMediaService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class LoadSongCoroutine(
    private val service: AutoMediaService,
    private val song: Song
) {
    suspend fun fetchSongDetail() = service.musicApiService.getSong(song.id)

    suspend fun fetchSongMetadata() = service.fetchSongMetadataOnly(song)

    suspend fun fetchSongAndPlay() {
        try {
            val songWithUrl = service.fetchSongWithSource(song)
            if (songWithUrl != null) {
                service.playSongDirect(songWithUrl)
            } else {
                service.failSongAndSkip(song, "no source URL")
            }
        } catch (e: Exception) {
            // Also reached when playSongDirect throws, because it runs inside the same try.
            service.failSongAndSkip(song, "source lookup failed")
        }
    }

    suspend fun loadLyrics() {
        val lines = fetchLyricLines(service.musicApiService, song.id)
        // Only apply the result if the user has not moved on to another song meanwhile.
        if (service.currentLyricSongId == song.id) {
            service.currentLyricLines = lines
            // -1 marks no line of the new list as current yet.
            service.currentLyricIndex = -1
            PlaybackTracker.setSongLyrics(lines)
        }
    }
}

/** The song's lyric lines from the backend ([MusicApi.getAlbum]), fetched on the IO dispatcher. */
suspend fun fetchLyricLines(api: MusicApi, songId: Long): List<LyricLine> = try {
    // After 8,000 ms this yields null, which the trailing elvis turns into an empty list.
    withTimeoutOrNull(8_000) {
        withContext(Dispatchers.IO) {
            val response = api.getAlbum(songId)
            if (response.isSuccessful) {
                // A null body or null data also gives an empty list.
                response.body()?.data?.parseLyrics() ?: emptyList()
            } else {
                emptyList()
            }
        }
    } ?: emptyList()
} catch (e: Exception) {
    emptyList()
}
