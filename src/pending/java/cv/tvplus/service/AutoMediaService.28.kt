package cv.tvplus.service

import android.content.Intent
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.core.AuthStatus
import app.core.CarSignInBridge
import core.LyricLine
import app.core.PlaybackTracker
import app.core.RadioStation
import core.Song
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AutoMediaService : Hilt_AutoMediaService() {

    companion object {
        fun normalizeVoiceText(text: String): String = text.lowercase()
    }

    var activePlaybackIndex = 0
    var exoPlayer: ExoPlayer? = null
    var isRadioMode = false

    var isShufflePlaybackMode = false
    private var lyricsLoadJob: Job? = null
    private var positionUpdateJob: Job? = null
    /**
     * With SupervisorJob, one failing job does not cancel the others.
     */
    val serviceScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    var radioStationList: List<RadioStation> = emptyList()

    var currentRadioIndex = 0

    var activePlaybackPlaylist: List<Song> = emptyList()

    var currentLyricLines: List<LyricLine> = emptyList()
    var currentLyricIndex = -1
    var currentLyricSongId = -1L
    private var currentSongArtist: String? = null

    private fun stageActivePlaylistTimeline(song: Song) {
        val player = exoPlayer ?: return
        val selectedIndex = activePlaybackPlaylist.indexOfFirst { it.id == song.id }
        // A song missing from the playlist, or a playlist of fewer than two songs, gets only its
        // metadata and no timeline.
        if (selectedIndex < 0 || activePlaybackPlaylist.size < 2) {
            updateMetadata(song)
            return
        }
        // A player that is not idle already has a timeline, so the queue is only republished and
        // playback is not reset.
        if (player.playbackState != Player.STATE_IDLE) {
            publishActiveMusicQueue()
            return
        }

        try {
            activePlaybackIndex = selectedIndex
            val timeline = activePlaybackPlaylist.map(::buildPlaybackMediaItem)
            player.setMediaItems(timeline, selectedIndex, 0L)
        } catch (e: Exception) {
            updateMetadata(song)
        }
        publishPlaybackQueue()
    }

    fun startPositionUpdates() {
        // Cancels any running loop so that only one polls the position.
        stopPositionUpdates()
        positionUpdateJob = serviceScope.launch {
            while (isActive) {
                // The loop ends once the player is gone.
                val player = exoPlayer ?: break
                updateLyricPosition(player.currentPosition)
                delay(500L)
            }
        }
    }

    fun stopPositionUpdates() {
        positionUpdateJob?.cancel()
        positionUpdateJob = null
    }

    fun startLyricsForSong(song: Song) {
        lyricsLoadJob?.cancel()

        // Old lyrics are cleared at once so they never show against the new song.
        currentLyricLines = emptyList()
        currentLyricIndex = -1
        currentLyricSongId = song.id
        currentSongArtist = song.artist

        PlaybackTracker.setLyricsTrack(song.title, currentSongArtist)

        CarSignInBridge.updateCurrentTrack(
            songTitle = song.title,
            songArtist = currentSongArtist,
            artworkUrl = song.coverUrl.takeIf { it.isNotBlank() },
            contentId = "song_${song.id}",
            isRadioMode = false,
            isPlaying = exoPlayer?.isPlaying ?: true,
        )

        lyricsLoadJob = serviceScope.launch {
            val result = musicRepository.getLyrics(song.title, song.artist)
            val lines = result.getOrDefault(emptyList())
            // The song may have changed while lyrics were loading; results for any song but the
            // current one are dropped.
            if (currentLyricSongId != song.id) {
                return@launch
            }

            currentLyricLines = lines
            currentLyricIndex = -1
            PlaybackTracker.setSongLyrics(lines)
        }
    }

    fun startRadioPlayback(player: ExoPlayer, station: RadioStation, url: String) {
        stopConflictingMusicService()
        isShufflePlaybackMode = false
        clearLyrics()

        // Falls back to currentRadioIndex when the station is not in the list; null when that
        // index is out of range too.
        val stationIndex = radioStationList.indexOfFirst { it.stationId == station.stationId }
            .takeIf { it >= 0 }
            ?: currentRadioIndex.takeIf { it in radioStationList.indices }

        when {
            stationIndex == null || radioStationList.isEmpty() -> {
                player.setMediaItem(buildRadioTimelineItem(station, url))
            }
            // The timeline already holds the station list, so only the chosen item is replaced to
            // carry the new url.
            timelineMatchesRadioList(player) -> {
                if (player.currentMediaItemIndex == stationIndex) {
                    player.replaceMediaItem(stationIndex, buildRadioTimelineItem(station, url))
                } else {
                    player.replaceMediaItem(stationIndex, buildRadioTimelineItem(station, url))
                    player.seekTo(stationIndex, 0L)
                }
            }
            else -> {
                // Only the chosen station gets the stream url; the other items get null.
                player.setMediaItems(
                    radioStationList.mapIndexed { index, stationItem ->
                        buildRadioTimelineItem(
                            stationItem,
                            url.takeIf { index == stationIndex },
                        )
                    },
                    stationIndex,
                    0L,
                )
            }
        }
        player.prepare()
        player.play()
        if (station.artworkUrl.isNotBlank()) {
            loadArtworkAsync(station.artworkUrl)
        }

        CarSignInBridge.updateCurrentTrack(
            songTitle = station.name,
            songArtist = radioSubtitle(station),
            artworkUrl = station.artworkUrl.takeIf { it.isNotBlank() },
            contentId = "radio_${station.stationId}",
            isRadioMode = true,
            isPlaying = true,
        )
        saveRadioState(station)
    }

    suspend fun startFallbackPlayback(): Boolean {
        val songSources = listOf<suspend () -> List<Song>>(
            { musicRepository.getChannelList().getOrDefault(emptyList()) },
            { musicRepository.getRecentSongs().getOrDefault(emptyList()) },
        )
        var selectedSong: Song? = null
        var selectedSongs: List<Song> = emptyList()
        for (loadSongs in songSources) {
            val songs = loadSongs()
            // An empty source is skipped. Only the first song of each source is tried, and a
            // throwing check counts as not playable.
            val candidate = songs.firstOrNull() ?: continue
            val playable = try {
                ensurePlayableSong(candidate)
            } catch (e: Exception) {
                null
            }
            if (playable != null) {
                selectedSong = playable
                selectedSongs = songs
                break
            }
        }
        // False when no source yields a playable first song.
        val playableSong = selectedSong ?: return false

        isRadioMode = false
        isShufflePlaybackMode = false
        // selectedSongs holds at least the candidate, so index 0 exists; it is swapped for the
        // playable version of that song.
        val safeQueue = selectedSongs.toMutableList().also { it[0] = playableSong }
        activePlaybackPlaylist = safeQueue
        activePlaybackIndex = 0
        playSongDirect(playableSong)
        return true
    }

    suspend fun startSavedOrFallbackPlayback(): Boolean {
        // Signed-out users get false without any playback attempt.
        if (ensureAuth() == AuthStatus.SIGNED_OUT) return false
        return if (hasSavedPlaybackState() && resumeSavedPlayback()) {
            true
        } else {
            startFallbackPlayback()
        }
    }

    // A station matches when the whole query, or every query word longer than one
    // character, appears in the station's normalized text.
    private fun stationMatchesVoiceQuery(station: RadioStation, query: String): Boolean {
        // A blank query matches every station.
        if (query.isBlank()) return true
        val searchText = normalizeVoiceText(
            listOfNotNull(
                station.name,
                station.genre,
                station.country,
                station.language,
                station.tags,
            ).joinToString(" ")
        )
        // Only the station text is normalized here; the query is compared as given.
        if (searchText.contains(query)) return true
        // For "jazz fm" both "jazz" and "fm" must appear; a query of one-letter words leaves none
        // and fails.
        val words = query.split(" ").filter { it.length > 1 }
        return words.isNotEmpty() && words.all { searchText.contains(it) }
    }

    private fun stopConflictingMusicService() {
        try {
            stopService(Intent(this, MusicPlaybackService::class.java))
        } catch (e: Exception) {
            // The other service may not be running; nothing to stop.
        }
    }

}
