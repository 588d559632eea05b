package cv.tvplus.service

import dagger.hilt.android.AndroidEntryPoint
import app.core.RadioStation
import app.core.Song
import app.core.toSong
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class AutoMediaService : Hilt_AutoMediaService() {

    var activePlaybackIndex = 0
    var exoPlayer: ExoPlayer? = null
    var idleShutdownJob: Job? = null
    var isRadioMode = false
    val serviceScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    var radioStationList: List<RadioStation> = emptyList()
    var currentRadioIndex = 0
    var activePlaybackPlaylist: List<Song> = emptyList()
    val sourceRefreshAttemptedSongIds: MutableSet<Long> = mutableSetOf()
    val metadataHealAttempts: MutableMap<Long, Int> = mutableMapOf()

    companion object {
        private const val PREF_IS_RADIO = "is_radio"
        private const val PREF_RADIO_ID = "radio_id"
    }

    /**
     * Refetches song detail once and plays it; an HTTP error, a null mapped song or an exception
     * all call failSongAndSkip.
     */
    fun retrySongFromDetailOrSkip(song: Song, reason: String) {
        // Set.add returns false when the id is already present, so each song gets one detail
        // refresh; a second failure skips at once.
        if (!sourceRefreshAttemptedSongIds.add(song.id)) {
            failSongAndSkip(song, reason)
            return
        }
        serviceScope.launch {
            runCatching {
                val detailResponse = TVPlusApi.api.getSongById(song.id)
                if (!detailResponse.isSuccessful) {
                    withContext(Dispatchers.Main) { failSongAndSkip(song, reason) }
                    return@runCatching
                }
                val refreshed = toSong(detailResponse.body()?.data, true, song.id)
                if (refreshed == null) {
                    withContext(Dispatchers.Main) { failSongAndSkip(song, reason) }
                    return@runCatching
                }
                withContext(Dispatchers.Main) { playSongDirect(refreshed) }
            }.onFailure {
                withContext(Dispatchers.Main) { failSongAndSkip(song, reason) }
            }
        }
    }

    fun saveCurrentPosition() {
        // Radio streams have no resumable position.
        if (isRadioMode) return
        val ep = exoPlayer ?: return
        prefs.edit().putLong("position", ep.currentPosition).apply()
    }

    fun savePlaybackState(mediaItem: Song) {
        // For the same song, keep the previously stored metadata when the new value is missing
        val protectNumericState = prefs.getLong("song_id", 0L) == mediaItem.id

        prefs.edit()
            .putBoolean(PREF_IS_RADIO, false)
            .putLong("song_id", mediaItem.id)
            .putLong("position", exoPlayer?.currentPosition ?: 0L)
            .putInt("playlist_index", activePlaybackIndex)
            .putString("playlist_ids", activePlaybackPlaylist.joinToString(",") { it.id.toString() })
            .apply {
                if (mediaItem.title.isNotBlank()) putString("title", mediaItem.title) else if (!protectNumericState) remove("title")
                if (mediaItem.artist.isNotBlank()) putString("artist", mediaItem.artist) else if (!protectNumericState) remove("artist")
                if (mediaItem.album.isNotBlank()) putString("album", mediaItem.album) else if (!protectNumericState) remove("album")
                if (mediaItem.imageUrl.isNotBlank()) putString("image_url", mediaItem.imageUrl) else if (!protectNumericState) remove("image_url")
                // The duration is stored multiplied by 1000, e.g. 215 becomes 215000.
                if (mediaItem.duration > 0) putLong("duration", mediaItem.duration * 1000L) else if (!protectNumericState) remove("duration")
            }
            .apply()
    }

    private fun saveRadioState(station: RadioStation) {
        prefs.edit()
            .putBoolean(PREF_IS_RADIO, true)
            .putString(PREF_RADIO_ID, station.id)
            .putString("title", station.name)
            .putString("artist", radioSubtitle(station))
            .putString("image_url", station.imageUrl)
            .putLong("duration", -1L)
            .apply()

        addToRecentlyPlayedRadio(station)
    }

    fun scheduleShuffleRefillIfNeeded() {
        if (!needsShuffleRefill()) return
        serviceScope.launch {
            hydrateShufflePlaybackPlaylist()
        }
    }

    fun scheduleIdleShutdownIfQuiet() {
        if (clientBound || isPlaybackBusy()) return
        scheduleIdleShutdown()
    }

    private fun scheduleIdleShutdown() {
        // Cancels any pending shutdown, so only the latest timer can stop the service.
        idleShutdownJob?.cancel()
        idleShutdownJob = serviceScope.launch {
            delay(accelerateForTv(IDLE_SHUTDOWN_DELAY_MS))
            // Checked again after the delay, since a client may bind or playback may start
            // meanwhile.
            if (!clientBound && !isPlaybackBusy()) {
                stopSelf()
            }
        }
    }

    suspend fun resumeSavedPlayback(): Boolean {
        return try {
            val wasRadioPlaying = prefs.getBoolean(PREF_IS_RADIO, false)
            if (wasRadioPlaying) {
                val radioId = prefs.getString(PREF_RADIO_ID, null) ?: return false
                val response = withContext(Dispatchers.IO) { TVPlusApi.api.getRadioStations() }
                val stations = response.body()?.stations ?: emptyList()
                // A saved radio id may match either a station id or its slug.
                val station = stations.firstOrNull { it.id == radioId || it.slug == radioId } ?: return false
                isRadioMode = true
                radioStationList = stations
                val stationIndex = stations.indexOf(station)
                currentRadioIndex = if (stationIndex < 0) 0 else stationIndex
                // A blank stream URL falls back to resolveRadioSourceUrl; if that gives null,
                // resume fails.
                val streamUrl = station.streamUrl.takeUnless { it.isBlank() }
                    ?: resolveRadioSourceUrl(station.id)
                    ?: return false
                val currentPlayer = exoPlayer ?: return false
                startRadioPlayback(currentPlayer, station, streamUrl)
                true
            } else {
                val songId = prefs.getLong("song_id", 0L)
                if (songId == 0L) return false
                val position = prefs.getLong("position", 0L)
                val playlistIds = prefs.getString("playlist_ids", null)
                val playlistIndex = prefs.getInt("playlist_index", 0)

                val response = withContext(Dispatchers.IO) { TVPlusApi.api.getSongById(songId) }
                val finalSong = toSong(response.body()?.data, true, songId) ?: return false

                isRadioMode = false
                val squat = playlistIds
                if (!squat.isNullOrBlank()) {
                    // Entries that don't parse as Long are dropped. Only the resumed song is
                    // fetched; the others are placeholders with blank fields and zero counts.
                    val playlistSquat = squat.split(",").mapNotNull { it.toLongOrNull() }
                    activePlaybackPlaylist = playlistSquat.map { id ->
                        if (id == songId) finalSong
                        else Song(id, "", emptyList(), "", "", "", "", 0, 0, 0)
                    }
                    // Keeps a stale saved index inside the rebuilt list, e.g. 7 with three ids
                    // becomes 2.
                    activePlaybackIndex = playlistIndex.coerceIn(0, activePlaybackPlaylist.lastIndex)
                } else {
                    activePlaybackPlaylist = listOf(finalSong)
                    activePlaybackIndex = 0
                }

                playSongDirect(finalSong)
                // The seek is applied after playSongDirect so it lands on the new item; a saved
                // position of 0 needs no seek.
                if (position > 0L) {
                    exoPlayer?.seekTo(position)
                }
                true
            }
        } catch (_: Exception) {
            false
        }
    }

    fun retireMetadataHeal(songId: Long) {
        metadataHealAttempts[songId] = Int.MAX_VALUE
    }
}
