package cv.tvplus.service

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.exoplayer.ExoPlayer
import app.core.CarSignInBridge
import app.core.PlaybackSyncCoroutine2
import app.core.Song
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AutoMediaService : Hilt_AutoMediaService() {

    var activePlaybackIndex = 0
    var exoPlayer: ExoPlayer? = null
    var isRadioMode = false
    var pendingPlaybackStartIndex: Int? = null
    private var resumeJob: Job? = null
    /**
     * With SupervisorJob, one failed child coroutine does not cancel the others in this scope.
     */
    val serviceScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    var activePlaybackPlaylist: List<Song> = emptyList()

    // Makes the selected song playable, stores it back into the playlist and builds the media items.
    suspend fun resolveSongListForPlayback(
        playlist: List<Song>,
        startIndex: Int = 0,
    ): List<MediaItem> {
        if (playlist.isEmpty()) return emptyList()

        isRadioMode = false
        activePlaybackPlaylist = playlist
        // An index past the end plays the last song, e.g. startIndex 7 with 3 songs gives index 2.
        // The list is never empty here because of the check above.
        activePlaybackIndex = startIndex.coerceAtMost(playlist.lastIndex)

        val targetSong = activePlaybackPlaylist[activePlaybackIndex]
        // When no playable version comes back, the original song stays in its slot.
        val verifiedSong = ensurePlayableSong(targetSong) ?: activePlaybackPlaylist[activePlaybackIndex]
        // Writes into a copy, so the list the caller passed in is left unchanged.
        activePlaybackPlaylist =
            activePlaybackPlaylist.toMutableList().also { updatedPlaylist -> updatedPlaylist[activePlaybackIndex] = verifiedSong }

        stopConflictingMusicService()
        savePlaybackState(verifiedSong)
        addToRecentlyPlayed(verifiedSong)
        pendingPlaybackStartIndex = activePlaybackIndex
        return activePlaybackPlaylist.map(::buildPlaybackMediaItem)
    }

    fun restoreSessionMetadata() {
        // Nothing is restored without a non-blank saved title.
        val title = prefs.getString("title", null)?.takeIf { !it.isBlank() } ?: return

        val artist = prefs.getString("artist", "").orEmpty()
        val album = prefs.getString("album", "").orEmpty()
        val durationMs = prefs.getLong("duration", 0L)
        val artwork = prefs.getString("image_url", null)
        val isRadio = prefs.getBoolean("is_radio", false)
        val resolvedArtwork = artwork?.takeIf { !it.isBlank() } ?: if (isRadio) radioFallbackArtworkUri() else null
        val mediaId: String
        val mediaUri: String
        if (isRadio) {
            val radioId = prefs.getString("radio_id", null)?.takeIf { !it.isBlank() } ?: return
            mediaId = "radio_$radioId"
            mediaUri = "cvtvradio://station/$radioId"
        } else {
            // A saved id of 0 counts as no saved song.
            val songId = prefs.getLong("song_id", 0L).takeIf { it != 0L } ?: return
            mediaId = "song_$songId"
            mediaUri = "cvtvsong://song/$songId"
        }
        // Radio streams always start live, so no saved position is restored.
        val position = if (isRadio) {
            0L
        } else {
            prefs.getLong("position", 0L)
        }

        val metadata = MediaMetadata.Builder()
            .setTitle(title)
            .setArtist(artist)
            .setAlbumTitle(album)
            .setDurationMs(durationMs.takeIf { it >= 0L })
            .setIsBrowsable(false)
            .setIsPlayable(true)
            .setMediaType(if (isRadio) MediaMetadata.MEDIA_TYPE_RADIO_STATION else MediaMetadata.MEDIA_TYPE_MUSIC)
            .apply {
                if (resolvedArtwork != null) {
                    setArtworkUri(android.net.Uri.parse(resolvedArtwork))
                }
            }
            .build()

        try {
            exoPlayer?.setMediaItem(
                MediaItem.Builder()
                    .setMediaId(mediaId)
                    .setMediaMetadata(metadata)
                    .setUri(Uri.parse(mediaUri))
                    .build(),
                position,
            )
        } catch (e: Exception) {
            // A failed setMediaItem also skips artwork loading and the now-playing update.
            return
        }

        // Uses the saved URL, not the radio fallback, so the fallback artwork is never loaded or
        // sent as now-playing artwork.
        if (!artwork.isNullOrBlank()) {
            loadArtworkAsync(artwork)
        }

        CarSignInBridge.updateNowPlaying(
            title,
            artist,
            if (!artwork.isNullOrBlank()) artwork else null,
            mediaId,
            isRadio,
            false,
        )
    }

    fun resumeFromSavedState() {
        // Skips the call while a resume is still running, so two resumes never overlap.
        if (resumeJob?.isActive == true) return
        resumeJob = serviceScope.launch(block = PlaybackSyncCoroutine2(this, null, 6))
    }
}
