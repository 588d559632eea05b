package cv.tvplus.service

import android.content.SharedPreferences
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.SystemClock
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import app.core.ForegroundServiceCompat
import app.core.RadioStation
import app.core.Song
import app.core.TrackMapper
import app.core.pickRandom
import cv.tvplus.R
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class AutoMediaService : androidx.media3.session.MediaSessionService(),
    androidx.media3.session.MediaSession.Callback {

    /**
     * SupervisorJob keeps one failed launch from cancelling the rest. Main is the default
     * dispatcher so player calls stay on the main thread, and network calls switch to IO
     * explicitly.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var exoPlayer: ExoPlayer? = null

    // Playback State
    private var isRadioMode: Boolean = false
    private var currentRadioIndex: Int = 0
    private var radioStationList: List<RadioStation> = emptyList()
    private var lastLoadedRadioCategoryStations: List<RadioStation> = emptyList()

    private var activePlaybackIndex = 0
    private var activePlaybackPlaylist: List<Song> = emptyList()

    private var isShufflePlaybackMode: Boolean = false
    private var holdingPlaceholderForeground = false
    private var lastPrefetchScanAt = 0L

    private val prefs: SharedPreferences by lazy {
        getSharedPreferences("auto_media_resume", MODE_PRIVATE)
    }

    fun playSong(audio: Song) {
        audio.title
        if (exoPlayer == null) return
        if (audio.streamUrl.isNullOrBlank()) {
            // No stream yet: stage the queue, then load the song detail before playing.
            audio.title
            audio.id
            stageActivePlaylistTimeline(audio)
            savePlaybackState(audio)
            serviceScope.launch { loadSongWithDetail(audio) }
            return
        }
        playSongDirect(audio)
    }

    fun playSongDirect(audio: Song) {
        val player = exoPlayer ?: return
        stopConflictingMusicService()
        try {
            val currentSong = activePlaybackPlaylist.getOrNull(activePlaybackIndex)
            // When the song is already at the current position, that index is kept rather than the
            // first match, so a song listed twice resolves to the slot being played.
            val resolvedIndex = if (currentSong?.id == audio.id) {
                activePlaybackIndex
            } else {
                activePlaybackPlaylist.indexOfFirst { it.id == audio.id }.takeIf { it >= 0 }
            }
            when {
                // If the player's timeline already mirrors the playlist, only this slot is
                // swapped, since it now carries the resolved stream. Otherwise the whole timeline
                // is rebuilt with this song substituted in.
                resolvedIndex != null && timelineMatchesActivePlaylist(player) -> {
                    activePlaybackIndex = resolvedIndex
                    player.replaceMediaItem(resolvedIndex, buildPlaybackMediaItem(audio))
                    player.seekTo(resolvedIndex, 0L)
                }
                resolvedIndex != null -> {
                    activePlaybackIndex = resolvedIndex
                    player.setMediaItems(
                        activePlaybackPlaylist.mapIndexed { index, song ->
                            buildPlaybackMediaItem(if (index == resolvedIndex) audio else song)
                        },
                        resolvedIndex,
                        0L,
                    )
                }
                else -> player.setMediaItem(buildPlaybackMediaItem(audio))
            }
            player.prepare()
            player.play()
        } catch (exception: Exception) {
            audio.title
            // The early return skips metadata, saving, recents and lyrics for a source that failed
            // to load.
            retrySongFromDetailOrSkip(audio, "invalid source")
            return
        }
        updateMetadata(audio)
        updateQueue()
        publishPlaybackControls()
        savePlaybackState(audio)
        addToRecentlyPlayed(audio)
        startLyricsForSong(audio)
        healSongMetadata(audio, activePlaybackIndex)
        scheduleShuffleRefillIfNeeded()
    }

    fun playNext() {
        if (activePlaybackPlaylist.isEmpty()) return
        // In shuffle mode, the last song fetches a fresh shuffle batch instead of wrapping. A
        // failed or empty fetch leaves the playlist unchanged and plays nothing.
        if (activePlaybackIndex >= activePlaybackPlaylist.size - 1 && isShufflePlaybackMode) {
            serviceScope.launch {
                try {
                    val response = withContext(Dispatchers.IO) {
                        RetrofitClientWithCookies.apiService.getSongsCollection("shuffle")
                    }
                    val songs = TrackMapper.toSongs(response.body()?.songs)
                    if (songs.isNotEmpty()) {
                        isRadioMode = false
                        activePlaybackPlaylist = songs
                        activePlaybackIndex = 0
                        playSong(songs[0])
                    }
                } catch (exception: Exception) {
                }
            }
            return
        }
        // Outside that case the index wraps, so with 5 songs, index 4 moves to 0.
        activePlaybackIndex = (activePlaybackIndex + 1) % activePlaybackPlaylist.size
        activePlaybackPlaylist[activePlaybackIndex].title
        playSong(activePlaybackPlaylist[activePlaybackIndex])
    }

    fun playPrevious() {
        if (activePlaybackPlaylist.isEmpty()) return
        // Index 0 wraps back to the last song.
        activePlaybackIndex = if (activePlaybackIndex <= 0) activePlaybackPlaylist.size - 1 else activePlaybackIndex - 1
        activePlaybackPlaylist[activePlaybackIndex].title
        playSong(activePlaybackPlaylist[activePlaybackIndex])
    }

    fun playNextRadioStation() {
        // A negative index comes from indexOf not finding the station, and in that case navigation
        // does nothing.
        if (radioStationList.isEmpty() || currentRadioIndex < 0) return
        currentRadioIndex = (currentRadioIndex + 1) % radioStationList.size
        radioStationList[currentRadioIndex].title
        playRadioStation(radioStationList[currentRadioIndex])
    }

    fun playPreviousRadioStation() {
        if (radioStationList.isEmpty() || currentRadioIndex < 0) return
        currentRadioIndex = if (currentRadioIndex <= 0) radioStationList.size - 1 else currentRadioIndex - 1
        radioStationList[currentRadioIndex].title
        playRadioStation(radioStationList[currentRadioIndex])
    }

    suspend fun playRandomSongsForVoice() {
        try {
            val response = withContext(Dispatchers.IO) {
                RetrofitClientWithCookies.apiService.getSongsCollection("shuffle")
            }
            val songs = TrackMapper.toSongs(response.body()?.songs)
            if (songs.isNotEmpty()) {
                isRadioMode = false
                activePlaybackPlaylist = songs
                activePlaybackIndex = 0
                playSong(songs[0])
            }
        } catch (exception: Exception) {
        }
    }

    suspend fun playRadioForVoice(query: String) {
        try {
            ensureAuth()
            val cleanQuery = query.stripRadioQueryTerms()
            val response = withContext(Dispatchers.IO) {
                RetrofitClientWithCookies.apiService.getRadioCollection()
            }
            val allStations = response.body()?.stations?.filter { it.isActiveRadioStation() } ?: emptyList()
            if (allStations.isNotEmpty()) {
                // When no station matches the query, a random active station is played instead.
                val station = if (cleanQuery.isNotBlank()) {
                    allStations.firstOrNull { it.stationMatchesVoiceQuery(cleanQuery) }
                        ?: allStations.pickRandom()
                } else {
                    allStations.pickRandom()
                }
                if (station != null) {
                    isRadioMode = true
                    radioStationList = allStations
                    currentRadioIndex = allStations.indexOf(station)
                    playRadioStation(station)
                }
            }
        } catch (exception: Exception) {
        }
    }

    fun primeRadioNavigationOrder(apiStationOrder: List<String>) {
        // Keep the API order, restricted to stations known from the radio list or the last loaded category.
        val uiVisibleStations = radioStationList + lastLoadedRadioCategoryStations
        // distinctBy keeps the first occurrence, so entries from radioStationList win over
        // category duplicates with the same key.
        val uniqueUiVisibleStations = uiVisibleStations.distinctBy { it.key }
        val orderedStations = apiStationOrder
            .mapNotNull { stationKey ->
                uniqueUiVisibleStations.firstOrNull { it.key == stationKey }
            }
        // Keep the previous order when no station matched.
        if (orderedStations.isNotEmpty()) {
            lastLoadedRadioCategoryStations = orderedStations
        }
    }

    fun playRadioStation(station: RadioStation) {
        station.title
        // The player is captured here and reused after the detail request, rather than re-reading
        // exoPlayer.
        val player = exoPlayer ?: return
        val streamUrl = station.streamUrl?.takeIf { it.isNotBlank() } ?: run {
            // No stream yet: resolve it from the station detail before playing.
            station.key
            serviceScope.launch {
                try {
                    val key = station.key
                    val res = withContext(Dispatchers.IO) {
                        RetrofitClientWithCookies.apiService.getRadioStationDetail(key)
                    }
                    val songDetail = res.body()?.song
                    if (res.isSuccessful && songDetail != null) {
                        // The resolved URL is stored on the station so later calls skip the
                        // request. A blank streamUrl falls back to fileUrl, and if both are
                        // missing nothing is played.
                        station.streamUrl = songDetail.streamUrl?.takeIf { it.isNotBlank() }
                            ?: songDetail.fileUrl
                        startRadioPlayback(player, station, station.streamUrl ?: return@launch)
                    }
                } catch (e: Exception) {
                }
            }
            return
        }
        startRadioPlayback(player, station, streamUrl)
    }

    fun prefetchUpcomingMetadata() {
        if (isRadioMode) return
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // elapsedRealtime is monotonic, so wall-clock changes don't affect the 4 s cooldown. The
        // timestamp is set before scanning, so calls inside the window are dropped even if the
        // scan fails.
        if (elapsedRealtime - lastPrefetchScanAt < PREFETCH_SCAN_COOLDOWN_MS) return
        lastPrefetchScanAt = elapsedRealtime
        hydrateQueueMetadata()
    }

    fun pageItems(items: List<MediaItem>, page: Int, pageSize: Int): List<MediaItem> {
        if (page < 0 || pageSize <= 0) return emptyList()
        // Page 0 with an Int.MAX_VALUE page size returns the whole list without copying a sublist.
        if (page == 0 && pageSize == Int.MAX_VALUE) return items
        // Multiplying as Long keeps a large page number from overflowing Int. For example, page 3
        // with size 10 gives 30, which is past the end of a 25-item list, so the result is empty.
        val fromIndex = page.toLong() * pageSize
        if (fromIndex >= items.size) return emptyList()
        return items.subList(fromIndex.toInt(), min(items.size, fromIndex.toInt() + pageSize))
    }

    private fun prependPlayAll(
        items: MutableList<MediaItem>,
        category: String,
        label: String,
    ): MutableList<MediaItem> {
        // An empty category gets no Play All entry. The list is mutated in place and the same
        // instance is returned.
        if (items.isEmpty()) return items
        val songsTitle = getString(R.string.auto_section_songs)
        for (index in items.indices) {
            items[index] = items[index].withGroupTitle(songsTitle)
        }
        val playAllItem = buildPlayAllItem(category, label)
        val quickPlayTitle = getString(R.string.auto_section_quick_play)
        // Play All goes first, under its own group, ahead of the song items.
        items.add(0, playAllItem.withGroupTitle(quickPlayTitle))
        return items
    }

    private fun promoteToForegroundForMediaButton() {
        // This keeps the placeholder from calling startForeground again. The flag is set only
        // after success, so a swallowed failure lets the next call retry.
        if (holdingPlaceholderForeground) return
        try {
            val notification = buildPlaceholderNotification()
            // The service type applies only from Q onward. Older versions use plain
            // startForeground with the placeholder notification id.
            val serviceType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
            } else {
                0
            }
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                    ForegroundServiceCompat.startForegroundTyped(this, notification, serviceType)
                }
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                    ForegroundServiceCompat.startForegroundCompat(this, notification, serviceType)
                }
                else -> {
                    startForeground(PLACEHOLDER_NOTIFICATION_ID, notification)
                }
            }
            holdingPlaceholderForeground = true
            armForegroundHandoverWatchdog()
        } catch (e: Exception) {
        }
    }

    companion object {
        private const val PLACEHOLDER_NOTIFICATION_ID = 2001
        private const val PREFETCH_SCAN_COOLDOWN_MS = 4_000L
    }

}
