package cv.tvplus.service

import android.net.Uri
import androidx.media3.common.MediaMetadata
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaLibraryService
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import app.core.PlaybackTracker
import app.core.RadioStation
import app.core.Song

@AndroidEntryPoint
class AutoMediaService : MediaLibraryService() {

    @JvmField
    var exoPlayer: ExoPlayer? = null
    private var foregroundHandoverJob: Job? = null
    @JvmField
    val serviceScope: CoroutineScope
    private var currentSongArtist: String? = null

    companion object {
        private val GENERIC_MUSIC_KEYWORDS: Set<String> by lazy {
            // Entries pass through normalizeText so they compare against queries normalized the
            // same way.
            setOf(
                "music", "songs", "song", "some music", "some songs", "shuffle", "random", "random music",
                "random songs", "something", "anything", "tunes", "tracks", "jams", "jam", "vibes", "beats",
                "bangers", "playlist", "some tunes", "my music", "muzik", "musik", "lagu", "lagu lagu",
                "nyanyian", "musica", "canciones", "cancion", "temas", "musique", "chansons", "chanson",
                "sangeet", "gaane", "gana", "kanta", "mga kanta", "paadal", "isai", "yin yue", "ge qu",
                "musiqa", "aghani"
            ).map { normalizeText(it) }.toSet()
        }

        private val NON_ALPHANUMERIC_REGEX: Regex by lazy {
            // Matches any run of characters that are neither letters nor decimal digits.
            Regex("[^\\p{L}\\p{Nd}]+")
        }

        private val RADIO_KEYWORDS: Set<String> by lazy {
            setOf(
                "radio", "live radio", "radio station", "radio stations", "station", "stations", "fm",
                "fm radio", "am radio", "stream radio", "online radio", "internet radio", "radio channel",
                "radio channels", "stesen radio", "stasiun radio", "siaran radio", "radio langsung",
                "radio online", "radio live", "emisora", "emisoras", "radio en vivo", "station de radio",
                "radio en direct", "dian tai", "shou yin ji"
            ).map { normalizeText(it) }.toSet()
        }

        // Longest patterns first
        private val RADIO_QUERY_FILLER_PATTERNS: List<String> by lazy {
            (RADIO_KEYWORDS + setOf("live", "channel", "channels", "station", "stations").map { normalizeText(it) })
                .filter { !it.isBlank() }
                .distinct()
                .sortedByDescending { it.length }
        }

        private val VOICE_ASSISTANT_PATTERNS: List<String> by lazy {
            // Names are normalized like the input and tried longest first, so "hey google" is
            // removed whole before "google assistant" or "assistant" can match a part.
            listOf(
                "hey google", "ok google", "okay google", "google assistant", "assistant", "gemini",
                "google gemini", "hey gemini"
            ).map { normalizeText(it) }
                .sortedByDescending { it.length }
        }

        private val VOICE_COMMAND_PREFIXES: List<String> by lazy {
            // Longest first, so "play me some" is removed before "play" leaves "me some" behind;
            // distinct drops phrases that normalize to the same text.
            listOf(
                "could you please play", "can you please play", "would you please play",
                "i would like to listen to", "i want to listen to", "i wanna listen to", "i would like to hear",
                "i want to hear", "play me some", "play some", "play me", "play the", "play a", "start playing",
                "listen to", "put on", "search for", "find", "stream", "play", "start", "hear", "ask", "tell",
                "open", "launch", "tolong mainkan", "tolong putarkan", "sila mainkan", "mainkan", "putarkan",
                "putar", "dengar", "dengarkan", "buka", "reproduce", "pon", "toca", "joue", "ecoute", "ecouter",
                "chalao", "bajao", "suno"
            ).map { normalizeText(it) }
                .filter { !it.isBlank() }
                .distinct()
                .sortedByDescending { it.length }
        }

        private val WHITESPACE_REGEX: Regex by lazy {
            Regex("\\s+")
        }
    }

    fun addToRecentlyPlayed(song: Song) {
        try {
            val existing = recentPrefs.getString("recent_songs", null)
            val recentArray = if (existing != null) JSONArray(existing) else JSONArray()
            val filtered = JSONArray()
            for (i in 0 until recentArray.length()) {
                val entry = recentArray.getJSONObject(i)
                // Any earlier entry for the same id is dropped, so a replayed song moves to the
                // front instead of appearing twice.
                if (entry.optLong("id") != song.id) {
                    filtered.put(entry)
                }
            }
            val songJson = JSONObject()
            songJson.put("id", song.id)
            songJson.put("name", song.title)
            songJson.put("artist", JSONArray(song.artists))
            songJson.put("album", song.albumName)
            songJson.put("imageUrl", song.coverUrl)
            songJson.put("duration", song.duration)
            // Newest first, at most 30 entries
            val updated = JSONArray()
            updated.put(songJson)
            // The new entry plus at most 29 older ones keeps the list at 30 or fewer.
            val keep = minOf(filtered.length(), 29)
            for (i in 0 until keep) {
                updated.put(filtered.getJSONObject(i))
            }
            recentPrefs.edit().putString("recent_songs", updated.toString()).apply()
            invalidateRecommendations()
        } catch (e: Exception) {
        }
    }

    private fun addToRecentlyPlayedRadio(station: RadioStation) {
        val stationId = station.id
        // Entries are matched by id, so a station without one is never recorded.
        if (stationId.isNullOrBlank()) return
        try {
            val existing = recentPrefs.getString("recent_radio_stations", null)
            val recentArray = if (existing != null) JSONArray(existing) else JSONArray()
            val updated = JSONArray()
            val stationJson = JSONObject()
            stationJson.put("id", stationId)
            stationJson.put("legacyId", station.legacyId ?: "")
            stationJson.put("name", station.name ?: "Radio")
            stationJson.put("country", station.country ?: "")
            stationJson.put("language", station.language ?: "")
            stationJson.put("description", station.description ?: "")
            stationJson.put("logoUrl", station.logoUrl ?: "")
            stationJson.put("sourceUrl", station.sourceUrl ?: "")
            // Unlike the other fields, a missing category id is stored as JSON null instead of an
            // empty string.
            stationJson.put("categoryId", station.categoryId ?: JSONObject.NULL)
            stationJson.put("categoryName", station.categoryName ?: "")
            updated.put(stationJson)
            // Newest first, at most 10 entries
            for (i in 0 until recentArray.length()) {
                val entry = recentArray.optJSONObject(i)
                // The cap is checked per entry, so once 10 are held the remaining older entries
                // are discarded; entries with this id and unreadable entries are skipped.
                if (entry != null && entry.optString("id") != stationId && updated.length() < 10) {
                    updated.put(entry)
                }
            }
            recentPrefs.edit().putString("recent_radio_stations", updated.toString()).apply()
            invalidateRecommendations()
        } catch (e: Exception) {
        }
    }

    private fun allowedPrefetchAttempts(count: Int): Int {
        // Fewer items get more tries each: 2 items get 4 attempts, 5 get 2, and 7 or more get 1.
        if (count <= 2) return 4
        if (count <= 6) return 2
        return 1
    }

    fun applyArtworkToCurrentItem(artUrl: String, artData: ByteArray?) {
        exoPlayer?.apply {
            val index = currentMediaItemIndex
            // Guards against an empty queue or an index that no longer exists.
            if (index < 0 || index >= mediaItemCount) return
            
            val currentItem = this.getMediaItemAt(index)
            
            // Only update if the URL matches what we were trying to load
            if (currentItem.mediaMetadata.artworkUri?.toString() != artUrl) return

            val updatedMetadata = currentItem.mediaMetadata.buildUpon()
                .setArtworkData(artData, MediaMetadata.PICTURE_TYPE_FRONT_COVER)
                .build()
                
            val updatedItem = currentItem.buildUpon().setMediaMetadata(updatedMetadata).build()
            // Only the artwork data changes; the rest of the item, including its media id, is
            // rebuilt from the current one.
            replaceMediaItem(index, updatedItem)
        }
    }

    private fun applyLyricLineToNowPlaying(artworkUrl: String?) {
        exoPlayer?.apply {
            val current = this.currentMediaItem ?: return

            // A blank or null value restores the artist held in currentSongArtist.
            val subtitle = if (artworkUrl.isNullOrBlank()) {
                currentSongArtist
            } else {
                artworkUrl
            }
            
            val newMetadata = current.mediaMetadata.buildUpon()
                .setArtist(subtitle)
                .setSubtitle(subtitle)
                .build()

            val updated = current.buildUpon()
                .setMediaMetadata(newMetadata)
                .build()

            try {
                replaceMediaItem(currentMediaItemIndex, updated)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Applies the song's metadata to its media item in the player's queue.
     */
    fun applyMetadataToTimeline(fetchedSong: Song, explicitTimelineIndex: Int?) {
        val player = exoPlayer ?: return
        val expectedMediaId = "song_${fetchedSong.id}"
        // The caller's index is trusted only if it is in range and still holds this song's media
        // id; otherwise the first queue item with that id is used, and the call does nothing if
        // none has it.
        val resolvedIndex = explicitTimelineIndex?.takeIf { idx ->
            idx in 0 until player.mediaItemCount && player.getMediaItemAt(idx).mediaId == expectedMediaId
        } ?: (0 until player.mediaItemCount).firstOrNull { idx ->
            player.getMediaItemAt(idx).mediaId == expectedMediaId
        }
        val index = resolvedIndex ?: return

        val item = player.getMediaItemAt(index)
        val artistStr = fetchedSong.artistName

        val meta = item.mediaMetadata.buildUpon().apply {
            // Blank fields are skipped so they never overwrite metadata the item already has.
            if (!fetchedSong.title.isNullOrBlank()) {
                setTitle(fetchedSong.title)
                setDisplayTitle(fetchedSong.title)
            }
            if (!artistStr.isNullOrBlank()) {
                setArtist(artistStr)
                setSubtitle(artistStr)
            }
            if (!fetchedSong.albumName.isNullOrBlank()) {
                setAlbumTitle(fetchedSong.albumName)
            }
            if (!fetchedSong.coverUrl.isNullOrBlank()) {
                setArtworkUri(Uri.parse(fetchedSong.coverUrl))
            }
            if (fetchedSong.duration > 0) {
                // Duration is kept in seconds, so 215 becomes 215000 ms; zero or negative leaves
                // the existing duration unchanged.
                setDurationMs(fetchedSong.duration * 1000L)
            }
        }.build()

        try {
            player.replaceMediaItem(index, item.buildUpon().setMediaMetadata(meta).build())
        } catch (e: Exception) {
            // If the replace fails, nothing is saved or recorded for this song.
            return
        }

        // Saved state, recent history and the tracker follow only the item now playing; updating a
        // queued item changes its metadata alone.
        if (index == player.currentMediaItemIndex) {
            savePlaybackState(fetchedSong)
            addToRecentlyPlayed(fetchedSong)
            if (!fetchedSong.title.isNullOrBlank()) {
                PlaybackTracker.updateNowPlaying(fetchedSong.title, artistStr)
            }
        }
    }

    private fun armForegroundHandoverWatchdog() {
        // Any earlier watchdog is cancelled first, so at most one waits for the handover.
        foregroundHandoverJob?.cancel()
        foregroundHandoverJob = serviceScope.launch {
            awaitForegroundHandover()
        }
    }

    private fun blockingResolveRadioUrl(url: String): String? {
        return try {
            // Blocks the calling thread until resolution finishes; any failure yields null.
            runBlocking(Dispatchers.IO) {
                resolveRadioUrl(url)
            }
        } catch (e: Exception) {
            null
        }
    }

}
