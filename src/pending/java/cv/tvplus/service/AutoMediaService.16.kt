package cv.tvplus.service

import android.content.SharedPreferences
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import core.AutoControlsState
import core.AutoQueueState
import core.PlaybackControls
import app.core.QueueEntry
import app.core.RadioStation
import core.Song
import core.toSongs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class AutoMediaService : Hilt_AutoMediaService() {

    private var exoPlayer: ExoPlayer? = null
    private var isRadioMode = false
    private var isShufflePlaybackMode = false

    private val metadataHealInFlight = mutableSetOf<Long>()
    private val metadataHealAttempts = mutableMapOf<Long, Int>()

    private var activePlaybackPlaylist: List<Song> = emptyList()
    private var activePlaybackIndex = 0

    private val recentPrefs: SharedPreferences by lazy {
        getSharedPreferences("auto_media_recent", 0)
    }

    // Once the ledger grows large, forget attempts for songs that are neither queued nor being healed.
    private fun pruneMetadataLedger() {
        if (metadataHealAttempts.size <= 512) {
            return
        }
        val activeIds = activePlaybackPlaylist.mapTo(LinkedHashSet()) { it.id }
        // Removing through the keys view drops the matching map entries too.
        metadataHealAttempts.keys.retainAll { id ->
            id in activeIds || id in metadataHealInFlight
        }
    }

    fun publishActiveMusicQueue() {
        val entries = activePlaybackPlaylist.map { song ->
            val title = song.title.ifBlank { "Song" }
            // Only http or https covers are sent as artwork; any other scheme becomes null.
            val artwork = song.coverUrl.takeIf { it.startsWith("https://") || it.startsWith("http://") }
            QueueEntry("song_${song.id}", title, song.artistName, artwork, false)
        }
        AutoQueueState.publish(activePlaybackIndex, entries)
    }

    fun publishPlaybackControls() {
        val player: Player? = exoPlayer
        // Skipping is offered only for a non-empty music playlist; repeat-one reads false when no
        // player exists.
        AutoControlsState.controls.value = PlaybackControls(
            !isRadioMode && activePlaybackPlaylist.isNotEmpty(),
            isShufflePlaybackMode,
            player != null && player.repeatMode == Player.REPEAT_MODE_ONE
        )
    }

    fun publishPlaybackQueue() {
        val player: Player? = exoPlayer
        // Without a player, music mode publishes the stored playlist; radio or an empty playlist
        // clears the queue.
        if (player == null) {
            if (!isRadioMode && activePlaybackPlaylist.isNotEmpty()) {
                publishActiveMusicQueue()
                return
            }
            AutoQueueState.queue.value = null
            return
        }
        // The player may still be loading the music queue; publish the full playlist meanwhile.
        if (!isRadioMode && player.mediaItemCount < activePlaybackPlaylist.size) {
            publishActiveMusicQueue()
            return
        }
        val entries = (0 until player.mediaItemCount).map { index ->
            val item = player.getMediaItemAt(index)
            val metadata = item.mediaMetadata
            val isRadio = item.mediaId.startsWith("radio_")
            val title = metadata.title?.toString()?.takeUnless { it.isBlank() }
                ?: if (isRadio) "Radio station" else "Song"
            val artist = metadata.artist?.toString() ?: ""
            val artwork = metadata.artworkUri?.toString()
                ?.takeIf { it.startsWith("https://") || it.startsWith("http://") }
            QueueEntry(item.mediaId, title, artist, artwork, isRadio)
        }
        // The current index comes from the player here, not from activePlaybackIndex.
        AutoQueueState.publish(player.currentMediaItemIndex, entries)
    }

    private fun radioArtworkUri(station: RadioStation): String {
        return station.logoUrl.takeUnless { it.isBlank() } ?: radioFallbackArtworkUri()
    }

    private fun radioFallbackArtworkUri(): String {
        return "android.resource://$packageName/2131231296"
    }

    private fun radioSubtitle(station: RadioStation): String {
        val primary = station.description?.trim()
        // A description that is blank after trimming falls back to location, and a null location
        // gives an empty subtitle.
        if (!primary.isNullOrEmpty()) {
            return primary
        }
        return station.location?.trim() ?: ""
    }

    private fun recommendationArtistKey(song: Song): String {
        // Only the first artist is used, and only when artists is a List holding a String;
        // otherwise the key falls back to the song id, so songs without an artist are never
        // grouped together.
        val firstArtist = (song.artists as? List<*>)?.firstOrNull() as? String
        val normalized = firstArtist?.let { normalizeArtistKey(it) }
        if (normalized != null && !normalized.isBlank()) {
            return "artist:$normalized"
        }
        return "song:${song.id}"
    }

    suspend fun recommendationArtistSongs(artist: String): List<Song> {
        return try {
            // The network call runs on the IO dispatcher; any exception yields an empty list.
            val response = withContext(Dispatchers.IO) {
                musicApi.artistSongs(artist)
            }
            // A null body or a missing success flag still counts as accepted; only an HTTP failure
            // or an explicit false yields an empty list.
            val accepted = response.takeIf { it.isSuccessful && it.body()?.success != false }
            accepted?.body()?.tracks.toSongs() ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    private fun recommendationArtworkUri(url: String?, fallbackResId: Int): String {
        return url?.takeUnless { it.isBlank() } ?: "android.resource://$packageName/$fallbackResId"
    }

    suspend fun recommendationLatestSongs(): List<Song> {
        return try {
            val response = withContext(Dispatchers.IO) {
                musicApi.latestSongs()
            }
            val accepted = response.takeIf { it.isSuccessful && it.body()?.success != false }
            accepted?.body()?.tracks.toSongs() ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }
}
