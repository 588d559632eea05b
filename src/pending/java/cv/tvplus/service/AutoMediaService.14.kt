package cv.tvplus.service

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaLibraryService
import app.core.AuthStatus
import app.core.CarSignInBridge
import app.core.RadioStation
import core.Song
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Android Auto Media Browser Service
 */
@AndroidEntryPoint
class AutoMediaService : MediaLibraryService() {

    companion object {
        @JvmField
        val persistedStateGeneration = AtomicInteger(0)

        // Browse-tree node IDs
        private const val ROOT_ID       = "root"

        private const val NODE_RECOMMENDED = "recommended"
        private const val NODE_MUSIC    = "music"
        private const val NODE_RADIO    = "radio"

        // Prefixes para itens clicáveis
        private const val PREFIX_RADIO  = "radio_"

    }

    // ── ExoPlayer gerenciado pelo Service ──
    var exoPlayer: ExoPlayer? = null
    private var mediaLibrarySession: MediaLibraryService.MediaLibrarySession? = null
    /**
     * This set is concurrent because notifyBrowseTreeChanged snapshots it with toList while it may
     * be changing.
     */
    val requestedParentIds = java.util.Collections.newSetFromMap(java.util.concurrent.ConcurrentHashMap<String, Boolean>())
    val serviceScope = CoroutineScope(Dispatchers.Main.immediate)
    private var boundClients = 0
    var idleShutdownJob: Job? = null

    // Rádio Mode state
    var isRadioMode      = false
    var radioStationList = listOf<RadioStation>()
    var currentRadioIndex = 0
    private var lastRecoveryAt = 0L

    // ── Estado de shuffle da fila ativa ──
    var isShufflePlaybackMode = false
    var activePlaybackPlaylist = emptyList<Song>()
    var activePlaybackIndex = 0
    private var recommendationItems = emptyList<MediaItem>()
    private var recommendationSongs = emptyList<Song>()
    private var recommendationStations = emptyList<RadioStation>()
    @Volatile var recommendationsBuiltAt = 0L
    private var recommendationsGeneration = -1
    private val recommendationMutex = Mutex()

    suspend fun loadRecommendations(): List<MediaItem>? {
        return recommendationMutex.withLock {
            val generation = persistedStateGeneration.get()
            val cacheFresh = android.os.SystemClock.elapsedRealtime() - recommendationsBuiltAt < 10 * 60_000L
            // The cache is reused only if it holds exactly 10 items, is under 10 minutes old and
            // was built for the current persistedStateGeneration. Bumping that counter forces a
            // rebuild on the next call.
            if (recommendationItems.size == 10 && cacheFresh && recommendationsGeneration == generation) {
                // This returns a copy, so callers never hold the cached list itself.
                return@withLock ArrayList(recommendationItems)
            }

            val fresh = buildRecommendations()
            // An empty build returns null and keeps the previous cache and timestamp as they were.
            if (fresh.items.isEmpty()) {
                null
            } else {
                recommendationItems = fresh.items
                recommendationSongs = fresh.songs
                recommendationStations = fresh.stations
                recommendationsBuiltAt = android.os.SystemClock.elapsedRealtime()
                recommendationsGeneration = generation
                ArrayList(fresh.items)
            }
        }
    }

    suspend fun localListOrAuthError(items: List<MediaItem>): List<MediaItem>? {
        if (items.isNotEmpty()) return items
        // Null means the list is empty because the user is signed out. Any other status returns
        // the empty list unchanged.
        return if (ensureAuth() == AuthStatus.SIGNED_OUT) null else items
    }

    fun mergeFetchedSongSource(
        current: Song,
        fetched: Song,
        uri: String
    ): Song {
        // The current song keeps its own descriptive fields and takes fetched values only where
        // its own are blank or zero. Bitrate and source prefer the fetched song. The stream URL is
        // always replaced by uri.
        return current.copy(
            title = current.title.ifBlank { fetched.title },
            artists = current.artists.ifEmpty { fetched.artists },
            albumName = current.albumName.ifBlank { fetched.albumName },
            streamUrl = uri,
            coverUrl = current.coverUrl.ifBlank { fetched.coverUrl },
            duration = current.duration.takeIf { it > 0 } ?: fetched.duration,
            bitrateKbps = fetched.bitrateKbps.takeIf { it > 0 } ?: current.bitrateKbps,
            source = fetched.source.ifBlank { current.source }
        )
    }

    private fun mergeOverExisting(existing: Song, song: Song): Song {
        // The incoming song wins field by field. The existing one fills only blank text, empty
        // artists or non-positive numbers.
        return song.copy(
            title = song.title.ifBlank { existing.title },
            artists = song.artists.ifEmpty { existing.artists },
            albumName = song.albumName.ifBlank { existing.albumName },
            source = song.source.ifBlank { existing.source },
            streamUrl = song.streamUrl.ifBlank { existing.streamUrl },
            coverUrl = song.coverUrl.ifBlank { existing.coverUrl },
            duration = song.duration.takeIf { it > 0 } ?: existing.duration,
            bitrateKbps = song.bitrateKbps.takeIf { it > 0 } ?: existing.bitrateKbps,
            plays = song.plays.takeIf { it > 0 } ?: existing.plays
        )
    }

    private fun needsMetadataHeal(song: Song): Boolean =
        song.title.isBlank() || song.coverUrl.isBlank()

    fun needsResumeBeforePlayback(): Boolean {
        // Without a player, a resume is always needed. The same holds for an empty queue or an
        // idle player.
        val player = exoPlayer ?: return true
        return player.mediaItemCount == 0 || player.playbackState == Player.STATE_IDLE
    }

    private fun needsShuffleRefill(): Boolean {
        return isShufflePlaybackMode &&
            !isRadioMode &&
            activePlaybackPlaylist.isNotEmpty() &&
            activePlaybackIndex >= activePlaybackPlaylist.lastIndex - 5
    }

    suspend fun notifyBrowseTreeChanged() {
        val session = mediaLibrarySession ?: return
        // Only parents a client has actually browsed are notified. If none are recorded, the four
        // fixed top-level nodes are used.
        val parents = requestedParentIds.toList().ifEmpty {
            listOf(ROOT_ID, NODE_RECOMMENDED, NODE_MUSIC, NODE_RADIO)
        }
        withContext(Dispatchers.Main) {
            for (parentId in parents) {
                session.notifyChildrenChanged(parentId, Int.MAX_VALUE, null)
            }
        }
    }

    private fun observeCarMusicRequests() {
        serviceScope.launch {
            CarMusicRequestBridge.openSongs.collect { songs ->
                startFromBrowse(songs)
            }
        }
    }

    private fun observeCarRadioRequests() {
        serviceScope.launch {
            CarRadioRequestBridge.requests.collect { openListOnly ->
                buildRadioMediaItems(forceRefresh = true)
                // openListOnly only refreshes the station list. Otherwise playback starts from the
                // first station with the position reset.
                if (!openListOnly && radioStationList.isNotEmpty()) {
                    isRadioMode = true
                    currentRadioIndex = 0
                    exoPlayer?.run {
                        setMediaItems(
                            radioStationList.map { toLiveMediaItem(it.id, it, radioSubtitle(it)) },
                            true
                        )
                        prepare()
                        play()
                    }
                }
            }
        }
    }

    private fun observeCarPlaybackControlRequests() {
        serviceScope.launch {
            CarPlaybackControlBridge.requests.collect { request ->
                when (request) {
                    CarPlaybackControlBridge.Request.Previous -> {
                        exoPlayer?.run {
                            when {
                                mediaItemCount == 0 -> Unit

                                // Anterior reinicia a faixa quando ela já tocou
                                // mais de três segundos.
                                currentPosition > 3_000L -> seekTo(0L)

                                // A radio queue with no current index cannot step back, so the
                                // stream restarts instead.
                                isRadioMode && currentMediaItemIndex == C.INDEX_UNSET ->
                                    seekTo(0L)

                                hasPreviousMediaItem() -> {
                                    seekToPreviousMediaItem()
                                    prepare()
                                }

                                else -> seekTo(0L)
                            }
                        }
                    }

                    CarPlaybackControlBridge.Request.Next -> {
                        exoPlayer?.run {
                            when {
                                mediaItemCount == 0 -> Unit
                                hasNextMediaItem() -> {
                                    seekToNextMediaItem()
                                    prepare()
                                }

                                // At the end of the station list, Next restarts the current
                                // station. coerceAtLeast(0) turns C.INDEX_UNSET (-1) into the
                                // first item.
                                isRadioMode ->
                                    seekTo(currentMediaItemIndex.coerceAtLeast(0), 0L)

                                else -> Unit
                            }
                        }
                    }
                }
            }
        }
    }

    private fun observeCarQueueSelections() {
        serviceScope.launch {
            CarQueueSelectionBridge.selections.collect { selection ->
                selectCarQueueItem(selection)
            }
        }
    }

    private fun observeCarQueueRefreshRequests() {
        serviceScope.launch {
            CarQueueRefreshBridge.requests.collect {
                notifyBrowseTreeChanged()
            }
        }
    }

    private fun observeCarSignIn() {
        serviceScope.launch {
            CarSignInBridge.events.collect {
                notifyBrowseTreeChanged()
            }
        }
    }

    fun onRadioItemTransition(item: MediaItem?) {
        val id = item?.mediaId ?: return
        // Non-radio items and stations missing from radioStationList are ignored.
        if (!id.startsWith("radio_", false)) return
        val stationId = id.removePrefix(PREFIX_RADIO)
        val index = radioStationList.indexOfFirst { it.id == stationId }
        if (index < 0) return
        val station = radioStationList[index]
        if (!station.artUrl.isBlank()) loadArtworkAsync(station.artUrl)

        // When the station has not changed, saving state and publishing to the car are skipped.
        if (index == currentRadioIndex) return
        currentRadioIndex = index
        saveRadioState(station)
        CarSignInBridge.publish(
            station.name,
            radioSubtitle(station),
            station.artUrl.takeIf { !it.isBlank() },
            id,
            true,
            true
        )
        if (!station.artUrl.isBlank()) loadArtworkAsync(station.artUrl)
    }

    private fun onClientConnected() {
        val hadClients = clientBound
        // The idle-shutdown timer is cancelled whenever a client binds.
        boundClients++
        idleShutdownJob?.cancel()
        idleShutdownJob = null
        // Only the first bound client triggers a refresh.
        if (!hadClients) refreshForNewConnection()
    }

    fun onConnectivityRestored() {
        val now = android.os.SystemClock.elapsedRealtime()
        // Recoveries closer together than 2.5 seconds are dropped, so a flapping network does not
        // flood clients with change notifications.
        if (now - lastRecoveryAt < 2_500L) return
        lastRecoveryAt = now
        serviceScope.launch {
            notifyBrowseTreeChanged()
        }
    }

}
