package cv.tvplus.service

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaLibraryService
import app.core.ApiService
import app.core.LyricLine
import app.core.MusicApi
import app.core.PlaybackTracker
import app.core.RadioFavourite
import app.core.RadioStation
import app.core.Song
import app.core.TokenSyncRepository
import app.core.TrackRepository
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// AutoMediaService members for radio favourites, lyric line sync, playback timeline
// checks, voice query clean-up and small helpers for metadata, network and sign-in extras.
// Members used here and declared elsewhere in the class:
//   private fun applyLyricLineToNowPlaying(text: String?)
//   fun buildPlaybackMediaItem(track: Song): MediaItem
//   fun publishPlaybackQueue()
//   suspend fun refreshFavouriteButton()
//   private fun removeEdgeFillerWords(s: String): String
//   private fun removeLeadingPhrases(s: String, list: List<String>): String
//   private fun removeTokenPhrases(s: String, list: List<String>): String
//   private fun signInResolutionExtras(): Bundle
//   companion object: normalizeQuery(s: String): String, and the lazy pattern lists
//   APP_NAME_PATTERNS, VOICE_ASSISTANT_PATTERNS, VOICE_COMMAND_PREFIXES, RADIO_QUERY_FILLER_PATTERNS
@AndroidEntryPoint
class AutoMediaService : MediaLibraryService() {

    @Inject lateinit var apiServiceProvider: dagger.Lazy<ApiService>
    @Inject lateinit var musicApiServiceProvider: dagger.Lazy<MusicApi>
    @Inject lateinit var radioFavouriteDaoProvider: dagger.Lazy<TrackRepository>
    @Inject lateinit var tokenManagerProvider: dagger.Lazy<TokenSyncRepository>

    val serviceScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    var exoPlayer: ExoPlayer? = null
    private var mediaLibrarySession: MediaLibraryService.MediaLibrarySession? = null
    var isRadioMode = false
    var radioStationList = listOf<RadioStation>()
    var currentRadioIndex = 0
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    @Volatile var validatedNetwork: android.net.Network? = null
    var activePlaybackPlaylist = listOf<Song>()

    var currentLyricLines: List<LyricLine> = emptyList()
    var currentLyricIndex: Int = -1

    // Strips assistant, app name and command words until the query no longer changes.
    private fun stripAppName(query: String): String {
        // A full pass repeats until it leaves the query unchanged, because removing one phrase can
        // bring another assistant, app or command word to the edge.
        var current = normalizeQuery(query)
        while (true) {
            val stripped = removeEdgeFillerWords(
                removeLeadingPhrases(
                    removeEdgeFillerWords(
                        removeTokenPhrases(
                            removeTokenPhrases(current, VOICE_ASSISTANT_PATTERNS),
                            APP_NAME_PATTERNS
                        )
                    ),
                    VOICE_COMMAND_PREFIXES
                )
            )
            if (stripped == current) return stripped
            current = stripped
        }
    }

    private fun stripRadioQueryTerms(query: String): String {
        // App and assistant words are removed first, then radio filler words are repeated to the
        // same fixed point.
        var current = stripAppName(query)
        while (true) {
            val stripped = removeEdgeFillerWords(removeTokenPhrases(current, RADIO_QUERY_FILLER_PATTERNS))
            if (stripped == current) return stripped
            current = stripped
        }
    }

    fun syncLyricLine(playbackPositionMs: Long) {
        if (isRadioMode || currentLyricLines.isEmpty()) return
        // Picks the last line whose timestamp is at or before the position, so lines at 0, 5000
        // and 9000 ms give index 1 at 6000 ms. Before the first line it is -1, getOrNull below
        // yields null, and null is passed on as the now-playing text.
        val newIndex = currentLyricLines.indexOfLast { playbackPositionMs >= it.timestamp }
        // Position ticks that stay inside the same line end here, so lyric state and now-playing
        // metadata are only republished when the active line changes.
        if (newIndex == currentLyricIndex) return
        currentLyricIndex = newIndex
        // Returns the same state object when the index already matches, so collectors get no new
        // value.
        PlaybackTracker.lyricsState.update { state ->
            if (state.activeIndex != currentLyricIndex) state.copy(activeIndex = currentLyricIndex) else state
        }
        val activeText = currentLyricLines.getOrNull(currentLyricIndex)?.lyricText
        applyLyricLineToNowPlaying(activeText)
    }

    private fun timelineMatchesActivePlaylist(player: ExoPlayer): Boolean {
        // An empty list never matches, even against an empty timeline.
        if (activePlaybackPlaylist.isEmpty()) return false
        // Equal counts keep getMediaItemAt in range for every index below.
        if (player.mediaItemCount != activePlaybackPlaylist.size) return false

        // Order matters: item i must have media id "song_" plus the id of song i, for example
        // "song_42".
        return activePlaybackPlaylist.indices.all { index ->
            player.getMediaItemAt(index).mediaId == "song_${activePlaybackPlaylist[index].id}"
        }
    }

    private fun timelineMatchesRadioList(player: ExoPlayer): Boolean {
        if (radioStationList.isEmpty()) return false
        if (player.mediaItemCount != radioStationList.size) return false

        return radioStationList.indices.all { index ->
            player.getMediaItemAt(index).mediaId == "radio_${radioStationList[index].stationId}"
        }
    }

    fun toEmbeddedArtworkData(bitmap: android.graphics.Bitmap): ByteArray? {
        val output = ByteArrayOutputStream()
        val compressed = bitmap.compress(
            android.graphics.Bitmap.CompressFormat.JPEG,
            82,
            output
        )
        if (!compressed) return null

        val artwork = output.toByteArray()
        // Artwork over 96 KiB (98304 bytes) after JPEG compression at quality 82 is returned as
        // null instead of embedded.
        return artwork.takeIf { it.size <= 96 * 1024 }
    }

    suspend fun toggleCurrentRadioFavourite() {
        val radioFavouriteDao = radioFavouriteDaoProvider.get() ?: return
        // An out-of-range radio index returns without change.
        val station = radioStationList.getOrNull(currentRadioIndex) ?: return

        try {
            val isFav = radioFavouriteDao.isFavourite(station.stationId)
            if (isFav) {
                radioFavouriteDao.fetchTrack(station.stationId)
            } else {
                radioFavouriteDao.save(
                    RadioFavourite(
                        stationId = station.stationId,
                        stationName = station.stationName,
                        country = station.country,
                        logoUrl = station.logoUrl,
                        streamUrl = station.streamUrl,
                        category = station.category,
                        language = station.language
                    )
                )
            }
            station.stationName
            updatePlaybackState()
            refreshFavouriteButton()
            // Int.MAX_VALUE is passed as the child count of the "radio_favourites" node.
            mediaLibrarySession?.notifyChildrenChanged("radio_favourites", Int.MAX_VALUE, null)
        } catch (e: Exception) {
        }
    }

    private fun unregisterNetworkMonitor() {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        networkCallback?.let {
            // Unregistering can throw, for example when the callback is no longer registered. The
            // reference is still cleared, so a later call does nothing.
            try { cm?.unregisterNetworkCallback(it) } catch (_: Exception) { }
            networkCallback = null
        }
        validatedNetwork = null
    }

    private fun updateMetadata(track: Song) {
        val p = exoPlayer ?: return
        // A track item is only set when the timeline is empty; an existing queue is never replaced
        // here.
        if (p.mediaItemCount == 0) {
            try {
                p.setMediaItem(buildPlaybackMediaItem(track))
            } catch (e: Exception) {
                track.title
            }
        }
    }

    fun updatePlaybackState() {
    }

    private fun updateQueue() {
        publishPlaybackQueue()
    }

    private fun warmInjectedGraph() {
        // Resolves the lazy dependency on the IO dispatcher so its first construction stays off
        // the main thread; a failure is discarded.
        serviceScope.launch(Dispatchers.IO) {
            runCatching { musicApiServiceProvider.get() }
        }
    }

    private fun MediaItem.withGroupTitle(groupTitle: String): MediaItem {
        // The extras are copied into a new Bundle, so the group title hint is not written into the
        // original metadata extras.
        val extras = Bundle(mediaMetadata.extras ?: Bundle()).apply {
            putString("android.media.browse.CONTENT_STYLE_GROUP_TITLE_HINT", groupTitle)
        }
        return buildUpon()
            .setMediaMetadata(
                mediaMetadata.buildUpon()
                    .setExtras(extras)
                    .build()
            )
            .build()
    }

    private fun MediaLibraryService.LibraryParams?.withSignInResolution(): MediaLibraryService.LibraryParams {
        // Null params give an empty Bundle and false flags. Sign-in extras overwrite caller extras
        // that use the same keys.
        val mergedExtras = Bundle(this?.extras ?: Bundle()).apply {
            putAll(signInResolutionExtras())
        }
        return MediaLibraryService.LibraryParams.Builder()
            .setExtras(mergedExtras)
            .setRecent(this?.isRecent == true)
            .setOffline(this?.isOffline == true)
            .setSuggested(this?.isSuggested == true)
            .build()
    }

}
