package cv.tvplus.service

import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.SessionError
import app.core.RadioStation
import app.core.Song
import app.core.toSongs
import cv.tvplus.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class AutoMediaService : MediaLibraryService() {

    var exoPlayer: ExoPlayer? = null
    private var mediaLibrarySession: MediaLibraryService.MediaLibrarySession? = null

    private var currentPlaylist: List<Song>? = null
    private var currentPlaylistSourceId: String? = null
    var activePlaybackPlaylist: List<Song> = emptyList()
    var activePlaybackIndex: Int = 0

    var radioStationList: List<RadioStation> = emptyList()
    var currentRadioIndex: Int = 0

    suspend fun searchRadioItemsForVoice(query: String, fallbackOnly: Boolean = false): List<MediaItem> {
        ensureAuth()
        return try {
            val response = withContext(Dispatchers.IO) { repository.getApiRadioList() }
            // A missing body or station list counts as no stations, which leads to the empty
            // result below.
            val apiRadioList = response.body()?.stations?.filter { station -> isActiveRadioStation(station) } ?: emptyList()
            if (response.isSuccessful && apiRadioList.isNotEmpty()) {
                val filterQuery = stripRadioQueryTerms(query)
                val matches = if (filterQuery.isBlank()) {
                    apiRadioList
                } else {
                    apiRadioList.filter { station -> stationMatchesVoiceQuery(station, filterQuery) }
                }
                // In fallback mode, a query with no matching station yields an empty list rather
                // than every station.
                if (matches.isEmpty() && fallbackOnly) {
                    ArrayList()
                } else {
                    // Stores the full active list, not just the matches, so later timeline seeks
                    // can reach every station.
                    radioStationList = apiRadioList
                    // Without any matching station, the whole active list is offered instead
                    filterPlayableStations((if (matches.isNotEmpty()) matches else apiRadioList).take(25))
                }
            } else {
                ArrayList()
            }
        } catch (_: Exception) {
            ArrayList()
        }
    }

    fun setCurrentPlaylist(currentPlaylist: List<Song>) {
        this.currentPlaylist = currentPlaylist
        currentPlaylistSourceId = null
    }

    suspend fun searchSongs(query: String): List<MediaItem> {
        return try {
            val playlistResponse = withContext(Dispatchers.IO) { repository.getMediaServiceSongs(query) }
            if (playlistResponse.isSuccessful) {
                val playlist: List<Song> = playlistResponse.body()?.tracks.toSongs()
                setCurrentPlaylist(playlist)
                // A song whose media item cannot be built is dropped instead of failing the whole
                // result.
                ArrayList(playlist.mapNotNull { s -> runCatching { buildPlayableItem(s) }.getOrNull() })
            } else ArrayList()
        } catch (_: Exception) {
            ArrayList()
        }
    }

    suspend fun searchVoiceItems(query: String): List<MediaItem> {
        val exact = stripAppName(query)
        // Radio is checked before the general search, so a radio query never reaches searchAll.
        if (exact.isBlank() || isGenericMusicQuery(exact)) return loadRandomSongs() ?: ArrayList()
        if (isRadioQuery(exact)) return searchRadioItemsForVoice(exact)
        val result = searchAll(exact)
        if (result.isNotEmpty()) return result
        // Nothing else matched: only radio stations that match the query are returned
        return searchRadioItemsForVoice(exact, true)
    }

    fun seekRadioTimelineBy(step: Int): Boolean {
        val player = exoPlayer ?: return false
        // Needs at least two stations and a timeline that still holds the radio list, so a song
        // queue is never seeked by station index.
        if (radioStationList.size < 2 || !timelineMatchesRadioList(player)) return false
        val size = radioStationList.size
        // Prefers the player's own index and falls back to currentRadioIndex; if neither is within
        // 0 until size, nothing is seeked.
        val base = (player.currentMediaItemIndex.takeIf { it >= 0 && it < size } ?: currentRadioIndex.takeIf { it >= 0 && it < size }) ?: return false
        // Wraps in both directions; with 5 stations, base 0 and step -1 gives ((-1 % 5) + 5) % 5 =
        // 4, the last station.
        val target = ((base + step) % size + size) % size
        player.seekTo(target, 0L)
        if (!player.isPlaying) player.play()
        return true
    }

    private fun sendSessionError(errorCode: Int, message: String, extras: Bundle = Bundle()) {
        try {
            mediaLibrarySession?.sendError(SessionError(errorCode, message, extras))
        } catch (_: Exception) {
        }
    }

    /**
     * Without a sign-in intent, the extras stay empty and the error carries no resolution action.
     */
    private fun signInResolutionExtras(): Bundle = Bundle().also { extras ->
        val pendingIntent = buildSignInPendingIntent() ?: return@also
        extras.putString("android.media.extras.ERROR_RESOLUTION_ACTION_LABEL", getString(R.string.auto_signin_action_label))
        extras.putParcelable("androidx.media.PlaybackStateCompat.Extras.ERROR_RESOLUTION_USING_CAR_APP_LIBRARY_INTENT", pendingIntent)
        extras.putParcelable("android.media.extras.ERROR_RESOLUTION_ACTION_INTENT", pendingIntent)
    }

    fun shuffleUpcomingSongs() {
        if (activePlaybackPlaylist.size < 2) return
        val player = exoPlayer ?: return
        val currentIndex = activePlaybackIndex.coerceAtMost(activePlaybackPlaylist.lastIndex)
        val current = activePlaybackPlaylist[currentIndex]
        // All other songs are shuffled and the current song is appended after them
        val shuffled = (activePlaybackPlaylist.filterIndexed { i, _ -> i != currentIndex }.toMutableList().apply { shuffle() } + listOf(current))
        // Read before the items are replaced, because setMediaItems resets the player's state.
        val wasPlaying = player.isPlaying
        val currentPosition = player.currentPosition
        activePlaybackPlaylist = shuffled
        setCurrentPlaylist(shuffled)
        activePlaybackIndex = 0
        try {
            player.setMediaItems(shuffled.map { buildPlaybackMediaItem(it) }, 0, currentPosition)
            player.prepare()
            if (wasPlaying) player.play()
            updateQueue()
        } catch (_: Exception) {
        }
    }

}
