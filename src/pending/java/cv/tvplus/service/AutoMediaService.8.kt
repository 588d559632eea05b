package cv.tvplus.service

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import androidx.core.content.edit
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaLibraryService.MediaLibrarySession
import androidx.media3.session.MediaSession
import app.core.AutoMediaCallback
import app.core.RadioStation
import app.core.Song
import app.core.TokenSyncRepository
import cv.tvplus.MainActivity
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray

@AndroidEntryPoint
class AutoMediaService : MediaLibraryService() {

    @Inject lateinit var tokenManagerProvider: Lazy<TokenSyncRepository>

    val prefs: SharedPreferences get() = getSharedPreferences("myotv_prefs", Context.MODE_PRIVATE)
    val recentPrefs: SharedPreferences get() = getSharedPreferences("recent_items_prefs", Context.MODE_PRIVATE)
    val tokenManager: TokenSyncRepository get() = tokenManagerProvider.get()

    private var mediaLibrarySession: MediaLibrarySession? = null
    var exoPlayer: ExoPlayer? = null
    private var currentPlaylist: List<Song> = emptyList()
    var isRadioMode = false

    var activePlaybackPlaylist: List<Song> = emptyList()
    var activePlaybackIndex: Int = 0

    /**
     * SupervisorJob keeps one failed coroutine from cancelling the rest of serviceScope.
     */
    val serviceScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    val metadataHealInFlight = mutableSetOf<Long>()
    val metadataHealAttempts = mutableMapOf<Long, Int>()
    private var queueHydrationJob: Job? = null
    private val mediaLibraryCallback = AutoMediaCallback(this)

    suspend fun handleGenreOrCategoryQuery(query: String) {
        val normalized = query.lowercase(Locale.ROOT).trim()
        // Radio phrases take precedence over song search; an empty search result falls back to
        // random songs.
        if (isRadioQuery(normalized)) {
            playRadioForVoice(normalized)
            return
        }
        // searchSongs refreshes currentPlaylist with the results
        searchSongs(query)
        if (currentPlaylist.isNotEmpty()) {
            isRadioMode = false
            // A copy, so a later search refreshing currentPlaylist leaves the active queue
            // unchanged.
            val playlist = currentPlaylist.toList()
            activePlaybackPlaylist = playlist
            activePlaybackIndex = 0
            playSong(playlist[0])
            return
        }
        playRandomSongsForVoice()
    }

    private fun hasActiveNetwork(): Boolean {
        // Without a ConnectivityManager the device is assumed online; no active network or no
        // capabilities count as offline.
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return true
        val activeNetwork = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun hasSavedPlaybackState(): Boolean {
        // A saved radio needs a non-blank radio_id; a saved song needs a song_id other than 0, so
        // 0 means nothing saved.
        if (prefs.getBoolean("is_radio", false)) {
            val radioId = prefs.getString("radio_id", null)
            return radioId != null && !radioId.isBlank()
        }
        return prefs.getLong("song_id", 0L) != 0L
    }

    // A stored token counts as a session; otherwise a refresh decides. Errors are treated as usable.
    suspend fun hasUsableSession(): Boolean {
        return try {
            if (tokenManager.tokenStore.tokenFlow.first() != null) return true
            withContext(Dispatchers.IO) { tokenManager.forceRefreshToken() }
        } catch (_: Exception) {
            true
        }
    }

    fun healSongMetadata(song: Song, index: Int) {
        hydrateQueueMetadata()
        if (!needsMetadataHeal(song) || song.id <= 0L) return
        val attemptsUsed = metadataHealAttempts[song.id] ?: 0
        // Each song id gets at most four heal attempts, counted in metadataHealAttempts.
        if (attemptsUsed >= 4) return
        serviceScope.launch {
            // Marking the id in flight keeps hydrateQueueMetadata from picking it again while this
            // runs; serviceScope uses Main, so these coroutines touch the set and map on the main
            // thread.
            metadataHealInFlight.add(song.id)
            try {
                metadataHealAttempts[song.id] = attemptsUsed + 1
            } finally {
                metadataHealInFlight.remove(song.id)
            }
        }
    }

    // Heals queued songs within 12 positions of the current track, nearest first.
    fun hydrateQueueMetadata() {
        if (isRadioMode) return
        // Besides keeping one pass at a time, this guard stops recursion: the job calls
        // healSongMetadata, which calls back here while the job is still active.
        if (queueHydrationJob?.isActive == true) return
        pruneMetadataLedger()

        val currentIndex = activePlaybackIndex
        val songsToHeal = activePlaybackPlaylist
            .asSequence()
            .withIndex()
            .filter { (index, song) ->
                val distance = abs(index - currentIndex)
                // The current track is left to onMediaItemTransition. With currentIndex 5 in a
                // 30-song queue, indices 0 to 17 except 5 qualify, and the sort puts 4 and 6
                // first; further tracks get the allowance from allowedPrefetchAttempts(distance).
                index != currentIndex &&
                    distance <= 12 &&
                    song.id > 0L &&
                    needsMetadataHeal(song) &&
                    !metadataHealInFlight.contains(song.id) &&
                    (metadataHealAttempts[song.id] ?: 0) < allowedPrefetchAttempts(distance)
            }
            .sortedBy { abs(it.index - currentIndex) }
            .toList()

        if (songsToHeal.isEmpty()) return

        queueHydrationJob = serviceScope.launch {
            songsToHeal.forEach { (index, song) -> healSongMetadata(song, index) }
        }
    }

    @UnstableApi
    override fun onCreate() {
        super.onCreate()
        try {
            try {
                exoPlayer = ExoPlayer.Builder(this).build()
                exoPlayer!!.addListener(object : Player.Listener {
                    @UnstableApi
                    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                        if (isRadioMode || mediaItem == null) return
                        val mediaId = mediaItem.mediaId.takeIf { it.isNotBlank() } ?: return
                        val idx = activePlaybackPlaylist.indexOfFirst { it.id.toString() == mediaId }
                        if (idx < 0) return
                        activePlaybackIndex = idx

                        val song = activePlaybackPlaylist[idx]
                        // A nonzero song_id with is_radio false is what hasSavedPlaybackState
                        // looks for to find a song to restore.
                        prefs.edit {
                            putBoolean("is_radio", false)
                            putLong("song_id", song.id)
                            putString("song_name", song.name)
                            putString("song_artist", song.artist.joinToString(", "))
                            putString("song_album", song.album)
                            putString("song_image", song.imageUrl)
                            putInt("song_duration", song.duration)
                            putString("song_source", song.sourceUrl)
                        }

                        (mediaLibrarySession?.player ?: exoPlayer)?.let { session ->
                            currentPlaylist = (0 until session.mediaItemCount).mapNotNull { i ->
                                val item = session.getMediaItemAt(i)
                                // Player items whose mediaId matches no song in
                                // activePlaybackPlaylist are dropped, so currentPlaylist follows
                                // the player's queue order over known songs only.
                                activePlaybackPlaylist.firstOrNull { it.id.toString() == item.mediaId }
                            }
                        }

                        hydrateQueueMetadata()
                        applyAutoNotificationTuning()
                        // Browse clients re-query these nodes so root and recently played reflect
                        // the new track; 10 is passed as the child count.
                        mediaLibrarySession?.notifyChildrenChanged("root", 10, null)
                        mediaLibrarySession?.notifyChildrenChanged("recently_played", 10, null)

                        // The current index is excluded from queue hydration, so a track missing
                        // its source or name is healed here directly.
                        if (song.sourceUrl.isBlank() || song.name.isBlank()) {
                            healSongMetadata(song, idx)
                        }
                    }
                })

                // With playWhenReady set up front, items handed to the player start without a
                // separate play call.
                exoPlayer!!.playWhenReady = true

                initializeMediaSession()
            } catch (e: Exception) {
                android.util.Log.e("AutoMedia", "onCreate failed: ${e.message}", e)
            }
        } catch (e: Exception) {
            android.util.Log.e("AutoMedia", "onCreate failed: ${e.message}", e)
        }
    }

    @UnstableApi
    private fun initializeMediaSession() {
        val launchIntent = Intent(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
            setPackage(packageName)
            setClassName(packageName, MainActivity::class.java.name)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        val pendingIntent = PendingIntent.getActivity(
            this, 0, launchIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // If ExoPlayer failed to build in onCreate, no session is created and onGetSession returns
        // null.
        val player = exoPlayer ?: return
        mediaLibrarySession = MediaLibrarySession.Builder(
            this,
            buildSessionPlayer(player),
            mediaLibraryCallback
        )
            .setId("cvtv_auto_media")
            .setLibraryErrorReplicationMode(1)
            .setSessionActivity(pendingIntent)
            .setSessionExtras(Bundle().apply {
                putBoolean("android.media.browse.SEARCH_SUPPORTED", true)
                putString("android.media.session.DISPLAY_NAME", "Tunora+")
                putString(
                    "android.media.session.DISPLAY_DESCRIPTION",
                    "TunoraPlay+ \u2014 Stream music, browse artists, albums, playlists, " +
                    "and listen to live radio stations"
                )
                putStringArrayList(
                    "android.media.session.APP_NAME_ALIASES",
                    ArrayList(APP_NAME_ALIASES)
                )
            })
            .build()
        // Publish the platform token
        try {
            // The token is null if no session was built; any failure here is ignored so metadata
            // restore and tuning still run.
            platformTokenDeferred.complete(mediaLibrarySession?.platformToken)
        } catch (_: Throwable) {
        }

        restoreSessionMetadata()
        serviceScope.launch {
            delay(800)
            applyAutoNotificationTuning()
        }
    }

    private fun getRecentlyPlayedRadioStations(): List<RadioStation> {
        return try {
            val json = recentPrefs.getString("recent_radio_stations", null) ?: return emptyList()
            val arr = JSONArray(json)
            (0 until arr.length()).mapNotNull { i ->
                val obj = arr.optJSONObject(i) ?: return@mapNotNull null
                val normalizedId = obj.optString("id").trim()
                // Entries without a non-blank id are skipped; distinctBy keeps the first entry for
                // each id.
                if (normalizedId.isBlank()) return@mapNotNull null
                // categoryId stays null when missing or JSON null, since optInt alone would give
                // 0.
                RadioStation(
                    id          = normalizedId,
                    legacyId    = obj.optString("legacyId"),
                    name        = obj.optString("name", "Radio"),
                    country     = obj.optString("country"),
                    language    = obj.optString("language"),
                    description = obj.optString("description"),
                    logoUrl     = obj.optString("logoUrl"),
                    sourceUrl   = obj.optString("sourceUrl"),
                    categoryId  = obj.optInt("categoryId").takeIf { obj.has("categoryId") && !obj.isNull("categoryId") },
                    categoryName = obj.optString("categoryName").ifBlank { null }
                )
            }.distinctBy { it.id }
        } catch (_: Exception) {
            emptyList()
        }
    }

    fun getRecentlyPlayedSongs(): List<Song> {
        return try {
            val json = recentPrefs.getString("recent_songs", null) ?: return emptyList()
            val arr = JSONArray(json)
            (0 until arr.length()).map { i ->
                val obj = arr.getJSONObject(i)
                Song(
                    obj.getLong("id"),
                    obj.getString("name"),
                    obj.optJSONArray("artist")?.let { a ->
                        (0 until a.length()).map { j -> a.getString(j) }
                    } ?: emptyList(),
                    obj.optString("album", ""),
                    "",
                    "",
                    obj.optString("imageUrl", ""),
                    obj.optInt("duration", 0),
                    0,
                    0
                )
            }
        } catch (_: Exception) {
            emptyList()
        }
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaLibrarySession? {
        return mediaLibrarySession
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        val player = exoPlayer
        // Removing the task stops the service only when there is no player or it isn't set to
        // play, so ongoing playback survives.
        if (player == null || !player.playWhenReady) stopSelf()
    }

    override fun onDestroy() {
        try {
            clearSessionMetadata()
            // Cancelling makes anyone still awaiting the token fail instead of waiting forever.
            platformTokenDeferred.cancel()
            mediaLibrarySession?.run {
                release()
                if (player.playbackState != Player.STATE_IDLE) player.release()
            }
            mediaLibrarySession = null
            // Cleared so onGetSession returns null after destruction.
            exoPlayer = null
        } catch (e: Exception) {
            android.util.Log.e("AutoMedia", "onDestroy failed: ${e.message}", e)
        }
        super.onDestroy()
    }
}
