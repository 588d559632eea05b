package cv.tvplus.service

import android.content.Intent
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService
import app.core.AuthStatus
import app.core.CoroutineTask
import app.core.LoadSongCoroutine
import app.core.PageFetchCoroutine
import app.core.RadioResponse
import app.core.RadioStation
import app.core.Song
import app.core.TrackMapper
import app.core.isEmptyString
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class AutoMediaService : Hilt_AutoMediaService() {

    var selfStarted = false

    var exoPlayer: ExoPlayer? = null
    var activePlaybackPlaylist: List<Song> = emptyList()
    val failedSongSkipIds = mutableSetOf<Long>()

    @Volatile
    var authStatus: AuthStatus = AuthStatus.UNKNOWN


    /**
     * Fills only the blank fields of the song from the server copy, so values already on the song
     * always win. A null song is returned when the request fails or mapping gives nothing.
     */
    suspend fun fetchSongMetadataOnly(song: Song): Song? {
        val response = withContext(Dispatchers.IO) {
            LoadSongCoroutine(this@AutoMediaService, song)
        }
        if (!response.isSuccessful) {
            return null
        }
        val apiSong = response.body()?.data
        val fetched = TrackMapper.toEntry(apiSong, false, song.id) ?: return null
        // Example: duration 0 with a fetched duration of 180 gives 180, but a non-empty artist
        // list is kept as is.
        val updated = song.copy(
            title = if (song.title.isEmptyString()) fetched.title else song.title,
            artists = if (!song.artists.isEmpty()) song.artists else fetched.artists,
            albumName = if (song.albumName.isEmptyString()) fetched.albumName else song.albumName,
            source = if (song.source.isEmptyString()) fetched.source else song.source,
            coverUrl = if (song.coverUrl.isEmptyString()) fetched.coverUrl else song.coverUrl,
            duration = if (song.duration > 0) song.duration else fetched.duration,
            bitrateKbps = if (song.bitrateKbps > 0) song.bitrateKbps else fetched.bitrateKbps
        )
        replaceActiveSong(updated)
        return updated
    }

    // Songs without a stream URL are fetched again and mapped as playable;
    // the mapped result may be null, which callers handle as a failure.
    suspend fun ensurePlayableSong(song: Song): Song? {
        // A song that already has a stream URL is returned without a request.
        if (!song.streamUrl.isEmptyString()) return song
        val response = withContext(Dispatchers.IO) {
            LoadSongCoroutine(this@AutoMediaService, song)
        }
        val apiSong = response.body()?.data
        return TrackMapper.toEntry(apiSong, true, song.id)
    }

    fun failSongAndSkip(song: Song, reason: String) {
        android.widget.Toast.makeText(
            applicationContext,
            "Failed to play \"${song.title}\" ($reason), switching next song...",
            android.widget.Toast.LENGTH_LONG
        ).show()
        // A set, so repeated failures of one song count once.
        failedSongSkipIds.add(song.id)
        val totalSongs = activePlaybackPlaylist.map { it.id }.distinct().size
        // Skipping continues while fewer distinct songs have failed than the playlist holds. With
        // three distinct ids, the third failure stops playback. An empty playlist always stops.
        val shouldSkip = activePlaybackPlaylist.isNotEmpty() && (totalSongs <= 0 || failedSongSkipIds.size < totalSongs)
        if (shouldSkip) {
            playNext()
        } else {
            exoPlayer?.stop()
            stopPositionUpdates()
            updatePlaybackState()
        }
    }

    // Signed-out users get an error whose params carry a sign-in resolution.
    fun <T> failureResult(params: MediaLibraryService.LibraryParams?): LibraryResult<T> {
        // Only SIGNED_OUT adds the sign-in resolution; UNKNOWN is treated as signed in.
        val signedOut = authStatus == AuthStatus.SIGNED_OUT
        val error = currentFailureError(signedOut)
        val resultParams = if (signedOut) withSignInResolution(params) else params
        return if (resultParams != null) {
            LibraryResult.ofError(error, resultParams)
        } else {
            LibraryResult.ofError(error)
        }
    }

    /**
     * Starts this service via startService() the first time it is called,
     * so it runs as a started service and not only as a bound one.
     */
    private fun ensureStartedState() {
        // The flag is set only after startService returns, so a rejected start is tried again on
        // the next call.
        if (selfStarted) return
        try {
            startService(Intent(this, AutoMediaService::class.java))
            selfStarted = true
        } catch (e: Exception) {
            // A rejected start is reported; errors while reporting are ignored.
            try {
                FirebaseCrashlytics.getInstance().recordException(
                    IllegalStateException("Auto started-service pin rejected", e)
                )
            } catch (ignored: Throwable) {
            }
        }
    }

    // Loads the first page, then the remaining pages (at most 20 in total),
    // and drops duplicate stations by id. Returns null if the first request fails.
    suspend fun fetchAllRadioStations(limit: Int? = null): List<RadioStation>? {
        val response = withContext(Dispatchers.IO) { CoroutineTask(this@AutoMediaService, limit) }
        if (!response.isSuccessful) {
            return null
        }
        val first: RadioResponse? = response.body()
        val all = mutableListOf<RadioStation>()
        all.addAll(first?.stations.orEmpty())
        // Missing pagination counts as one page. Example: 35 reported pages are capped to 20.
        val totalPages = (first?.pagination?.totalPages ?: 1).coerceAtMost(20)
        if (totalPages > 1) {
            withContext(Dispatchers.IO) {
                PageFetchCoroutine(totalPages, this@AutoMediaService, limit, all)
            }
        }
        // distinctBy keeps the first station seen for each id.
        return all.distinctBy { it.id }
    }

}
