/*
 * Runs the media library service that a car host connects to: it serves a browse tree of music and
 * radio nodes, turns a chosen media id or a search or voice query into a queue of media items, and
 * plays that queue on one ExoPlayer. Browse loaders fetch from the injected APIs and keep the
 * songs in currentPlaylist under a source id, which Play All and single-song requests reuse.
 * Playback follows activePlaybackPlaylist with activePlaybackIndex, or radioStationList with
 * currentRadioIndex, as isRadioMode selects, and is saved to preferences for resume. onCreate
 * builds the player before the session, and onDestroy releases them in reverse order.
 */
package cv.tvplus.service

import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Network
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaLibraryService
import app.core.ApiService
import app.core.AudioOutputManager
import app.core.AlbumArtistRepository
import app.core.BranchingSuspendLambda
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import app.core.AuthStatus
import app.core.AutoMediaCallback
import app.core.RadioApi
import app.core.LyricLine
import app.core.LyricsState
import app.core.MusicApi
import app.core.RadioSource
import app.core.RadioStation
import app.core.Song
import app.core.TokenSyncRepository
import app.core.TrackRepository
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.content.res.Configuration
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.SystemClock
import android.widget.Toast
import androidx.annotation.OptIn
import androidx.core.app.NotificationCompat
import androidx.core.content.edit
import androidx.core.net.toUri
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.session.CommandButton
import androidx.media3.session.DefaultMediaNotificationProvider
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService.MediaLibrarySession
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionError
import app.core.AutoMediaCoroutine
import app.core.ToggleFavouriteCoroutine
import app.core.CarPlaybackControlBridge
import app.core.CarFavouriteRequests
import app.core.CarRadioRequestBridge
import app.core.AutoMediaPlayer
import app.core.CarSignInBridge
import app.core.ConnectivityCallback
import app.core.CoroutineJob
import app.core.DiagnosticsTask
import app.core.LoadSongCoroutine
import app.core.PlaybackSyncCoroutine2
import app.core.PlaybackTracker
import app.core.PlaylistResponse
import app.core.QueueEntry
import app.core.RadioFavouriteEntity
import app.core.RadioStationsResponse
import app.core.RecommendationResult
import app.core.RecommendationSources
import app.core.SpatializerStateTask
import app.core.TamperDetector
import app.core.TrackMapper
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.core.BlurSchedulers
import core.AutoControlsState
import app.core.PlayerState
import app.core.AutoMediaPlayerListener
import app.core.TokenState
import cv.tvplus.MainActivity
import cv.tvplus.R
import cv.tvplus.auto.CvtvCarAppService
import java.io.ByteArrayOutputStream
import java.util.ArrayList
import java.util.Locale
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response

/**
 * Android Auto Media Browser Service
 *
 * Media service that loads songs and radio stations as playable media items.
 */
@AndroidEntryPoint
@OptIn(UnstableApi::class)
@UnstableApi
@SuppressLint("MissingPermission")
class AutoMediaService : Hilt_AutoMediaService() {

    /**
     * Position of the current song in activePlaybackPlaylist. playNext and playPrevious move it
     * with wrap-around, savePlaybackState stores it as the playlist index, and the resolve methods
     * set it before the queue is handed to the player.
     */
    @JvmField
    var activePlaybackIndex: Int = 0

    /**
     * Dagger Lazy: the ApiService instance is built on the first get(), which the apiService
     * getter calls on every use.
     */
    @Inject
    lateinit var apiServiceProvider: Lazy<ApiService>

    /**
     * Number of bound clients. onClientConnected adds one, onUnbind subtracts one without going
     * below zero, and clientBound is true while the count is above zero, which blocks the idle
     * shutdown.
     */
    private var boundClients: Int = 0
    private var currentPlaylistIndex: Int = 0
    /**
     * Source id of currentPlaylist, such as "play_all_album_7". cachedPlaylistFor hands the list
     * back only for a matching id, and the one-argument setCurrentPlaylist resets this to null, so
     * a later Play All request fetches again.
     */
    private var currentPlaylistSourceId: String? = null
    private var currentRadioSource: RadioSource? = null
    /**
     * Built in initializePlayer and set to null in onDestroy after release. Almost every playback
     * method returns early while it is null.
     */
    @JvmField
    var exoPlayer: ExoPlayer? = null
    /**
     * Watchdog job from armForegroundHandoverWatchdog. releasePlaceholderForegroundClaim and
     * onDestroy cancel it.
     */
    private var foregroundHandoverJob: Job? = null
    /**
     * True from the moment promoteToForegroundForMediaButton calls startForeground until the claim
     * is released, so further media button intents do not post the placeholder again.
     */
    var holdingPlaceholderForeground = false
    /**
     * Pending delayed stop from scheduleIdleShutdown. A newly bound client cancels it, and
     * onDestroy drops it.
     */
    private var idleShutdownJob: Job? = null
    @JvmField
    var isRadioMode = false   // true while a radio station is playing
    /**
     * True for random and shuffle queues. While it is set, playNext fetches a fresh shuffle batch
     * at the end of the queue instead of wrapping, and needsShuffleRefill can fire. Radio playback
     * and most resolve paths reset it to false.
     */
    @JvmField
    var isShufflePlaybackMode: Boolean = false
    /**
     * Elapsed-realtime of the last token pull in ensureAuth, compared with the retry interval of
     * the current status. refreshForNewConnection resets it to zero so the next attempt is not
     * throttled.
     */
    var lastAuthAttemptAt = 0L
    /**
     * Elapsed-realtime of the last accepted refreshForNewConnection; calls within 5 s of it are
     * ignored.
     */
    private var lastConnectionRefreshAt = 0L
    /**
     * Category id of the last successful loadRadioCategoryStations call.
     */
    private var lastLoadedRadioCategoryId: Int? = null
    /**
     * Elapsed-realtime of the last prefetchUpcomingMetadata scan; scans closer together than the
     * cooldown are skipped.
     */
    var lastPrefetchScanAt = 0L
    /**
     * Elapsed-realtime of the last recommendations change notice; invalidateRecommendations sends
     * at most one per minute.
     */
    private var lastRecommendationNotifyAt = 0L
    /**
     * Elapsed-realtime of the last accepted onConnectivityRestored, which ignores calls made
     * within 2.5 s of it.
     */
    private var lastRecoveryAt = 0L
    /**
     * Job fetching lyrics for the current song; a new song or clearLyrics cancels it.
     */
    private var lyricsLoadJob: Job? = null
    /**
     * Set in initializeMediaSession and released in onDestroy. While it is null, browse
     * notifications, session errors, favourite buttons and the media button foreground path are
     * skipped.
     */
    private var mediaLibrarySession: MediaLibraryService.MediaLibrarySession? = null

    @Inject
    lateinit var musicApiServiceProvider: Lazy<MusicApi>

    /**
     * Non-null while the default network callback is registered, which stops
     * registerNetworkMonitor from registering a second one.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    /**
     * Index at which the queue returned by a resolve method should start.
     * resolveSongListForPlayback and resolveRadioQueueForPlayback set it, and a single-station
     * radio result sets it to null.
     */
    var pendingPlaybackStartIndex: Int? = null
    /**
     * Loop from startPositionUpdates that syncs lyric lines every 500 ms; stopPositionUpdates
     * cancels it.
     */
    private var positionUpdateJob: Job? = null
    /**
     * While this job is active, hydrateQueueMetadata returns at once, so only one hydration pass
     * runs at a time.
     */
    private var queueHydrationJob: Job? = null

    /** The session's platform token, completed once the media session is built. */
    private val platformTokenDeferred = kotlinx.coroutines.CompletableDeferred<android.media.session.MediaSession.Token?>()

    /**
     * Store of favourite radio stations. It is read with getAll and exists, written with save, and
     * also read for the recommendation station candidates.
     */
    @Inject
    lateinit var radioFavouriteDaoProvider: Lazy<TrackRepository>

    /** The radio endpoints (station sources); built on the first get(). */
    @Inject
    lateinit var radioApiServiceProvider: Lazy<RadioApi>

    /**
     * Used only by startFallbackPlayback, as its popular-songs source.
     */
    @Inject
    lateinit var musicRepositoryProvider: Lazy<AlbumArtistRepository>
    /**
     * Resolves the Lazy on each read; resolveRadioSourceUrl is its only user.
     */
    val mediaServiceApi: RadioApi get() = radioApiServiceProvider.get()

    /**
     * Elapsed-realtime when the cached recommendations were built; zero marks the cache stale. It
     * is volatile, so a write on one thread is seen by readers on others.
     */
    @Volatile var recommendationsBuiltAt = 0L

    private var resumeJob: Job? = null

    /**
     * Set by reportPlaybackUnavailable when the failure is not a sign-in problem, and cleared by
     * refreshForNewConnection. It is volatile, so the value is seen across threads.
     */
    @Volatile
    internal var retryPlaybackWhenOnline = false

    /**
     * Set after the first successful startService in ensureStartedState, so the service starts
     * itself at most once per instance.
     */
    private var selfStarted = false
    /**
     * Output manager created in onCreate. When present it supplies the track selector and track
     * parameters; onDestroy stops it and drops it.
     */
    private var spatialAudioManager: AudioOutputManager? = null

    @Inject
    lateinit var tokenManagerProvider: Lazy<TokenSyncRepository>
    /**
     * Resolves the Lazy on each read; ensureAuth and hasUsableSession go through it.
     */
    val tokenManager: TokenSyncRepository get() = tokenManagerProvider.get()

    /**
     * Cleared by unregisterNetworkMonitor. It is volatile, so a write on one thread is seen on
     * others.
     */
    @JvmField
    @Volatile var validatedNetwork: android.net.Network? = null

    /**
     * Cached outcome of ensureAuth. UNKNOWN and UNAVAILABLE allow retries after an interval.
     * SIGNED_OUT makes loadChildrenWithRetry return null and turns browse and playback errors into
     * sign-in errors.
     */
    @JvmField
    @Volatile
    var authStatus: AuthStatus = AuthStatus.UNKNOWN

    /**
     * Serializes token pulls in ensureAuth, so concurrent browse requests trigger one pull, not
     * several.
     */
    private val authMutex = Mutex()

    /**
     * Held by refillShuffleQueueIfNeeded, so two overlapping refills cannot both append songs.
     */
    private val shuffleRefillMutex = Mutex()

    /**
     * Browse parents to notify when the tree changes, backed by a ConcurrentHashMap so adds and
     * reads from different threads do not clash. refreshForNewConnection clears it, and
     * notifyBrowseTreeChanged falls back to the top nodes while it is empty.
     */
    val requestedParentIds = java.util.Collections.newSetFromMap(java.util.concurrent.ConcurrentHashMap<String, Boolean>())

    /**
     * SupervisorJob keeps one failed child from cancelling the rest, and the main dispatcher runs
     * launched work on the main thread. onDestroy cancels the whole scope.
     */
    @JvmField
    val serviceScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * URLs whose artwork load is running. loadArtworkAsync adds a URL before launching, and its
     * coroutine removes it when done.
     */
    private val artworkLoadsInFlight: MutableSet<String> = mutableSetOf()

    /**
     * Songs of the last browse load or search. cachedPlaylistFor, buildItemForMediaId and the
     * single-song resolve path read it, and setCurrentPlaylist replaces it.
     */
    private var currentPlaylist: List<Song> = emptyList()

    /**
     * timelineMatchesRadioList compares this list item by item with the player's timeline, so the
     * two must stay in the same order.
     */
    @JvmField
    var radioStationList = emptyList<RadioStation>() // This is the currently active channel queue.
    /**
     * Index into radioStationList of the station playing; a negative value makes
     * playNextRadioStation and playPreviousRadioStation do nothing.
     */
    @JvmField
    var currentRadioIndex = 0

    // Stations of the most recently loaded radio category.
    @JvmField
    var lastLoadedRadioCategoryStations = emptyList<RadioStation>()

    /**
     * Cached recommendations: the items shown, plus the songs and stations they came from, so
     * buildItemForMediaId and the resolve methods can look ids up in them.
     */
    private var recommendationItems: List<MediaItem> = emptyList()
    private var recommendationSongs: List<Song> = emptyList()
    private var recommendationStations: List<RadioStation> = emptyList()
    /**
     * Starts at -1, so it never equals persistedStateGeneration (which starts at 0) before the
     * first build, and that first build is always made.
     */
    private var recommendationsGeneration: Int = -1
    /**
     * Serializes loadRecommendations, so concurrent browse requests share one build.
     */
    private val recommendationMutex = Mutex()

    /**
     * The music queue being played; the player's timeline mirrors it whenever
     * timelineMatchesActivePlaylist holds. A resume may fill it with id-only placeholder songs.
     */
    @JvmField
    var activePlaybackPlaylist: List<Song> = emptyList()
    /**
     * Song ids whose source retrySongFromDetailOrSkip has already refetched once; a second failure
     * of the same song skips it.
     */
    @JvmField
    val sourceRefreshAttemptedSongIds: MutableSet<Long> = mutableSetOf()
    /**
     * Ids of songs that failed in this queue. failSongAndSkip trims it to songs still in the queue
     * and stops playback once every song has failed.
     */
    @JvmField
    val failedSongSkipIds = mutableSetOf<Long>()
    /**
     * Ids whose heal is in progress. hydrateQueueMetadata skips them, and pruneMetadataLedger
     * keeps their attempt counts.
     */
    val metadataHealInFlight = mutableSetOf<Long>()
    /**
     * Heal attempts per song id. fetchSongMetadataWithRetry and healSongMetadata stop at four, and
     * retireMetadataHeal sets Int.MAX_VALUE so the song is never tried again.
     */
    val metadataHealAttempts: MutableMap<Long, Int> = mutableMapOf()
    val searchResultCache: MutableMap<String, List<MediaItem>> = mutableMapOf()

    /**
     * Lyric lines of the current song, filled by startLyricsForSong and read by syncLyricLine.
     */
    var currentLyricLines: List<LyricLine> = emptyList()
    /**
     * Index of the active lyric line; -1 means playback is before the first line or no lyrics are
     * loaded.
     */
    var currentLyricIndex = -1
    /**
     * Song id the loaded lyrics belong to; a lyrics fetch that finishes for another id is dropped.
     */
    @JvmField
    var currentLyricSongId = -1L
    /**
     * Artist text put back on the now-playing item when the lyric text is blank.
     */
    private var currentSongArtist: String = ""

    /**
     * Resume state (song or station, position, queue ids, display metadata), opened lazily on
     * first use.
     */
    val prefs: SharedPreferences by lazy { getSharedPreferences(PREFS_NAME, MODE_PRIVATE) }
    /**
     * Recently played songs and stations, stored as JSON arrays and opened lazily on first use.
     */
    val recentPrefs: SharedPreferences by lazy { getSharedPreferences(RECENT_PREFS_NAME, MODE_PRIVATE) }

    /**
     * Library callback built with this service and handed to the session builder in
     * initializeMediaSession.
     */
    private val mediaLibraryCallback = AutoMediaCallback(this)

    /**
     * Stores a browse result together with the source id that cachedPlaylistFor matches against.
     */
    private fun setCurrentPlaylist(list: List<Song>, currentPlaylistSourceId: String?) {
        this.currentPlaylist = list
        this.currentPlaylistSourceId = currentPlaylistSourceId
    }

    companion object {
        /**
         * Intent action sent when the car app closes; onStartCommand then only schedules an idle
         * shutdown.
         */
        const val ACTION_CAR_APP_CLOSED = "cv.tvplus.ACTION_CAR_APP_CLOSED"
        private const val ACTION_TOGGLE_FAVOURITE = "cv.tvplus.ACTION_TOGGLE_FAVOURITE"
        private const val ALBUM_PREFIX = "album_"
        private const val ARTIST_PREFIX = "artist_"
        private const val AUTH_ATTEMPT_TIMEOUT_MS = 10000L
        private const val AUTH_RECHECK_WHEN_SIGNED_OUT_MS = 3000L
        private const val AUTH_RETRY_AFTER_FAILURE_MS = 15000L
        private const val BROWSE_FUTURE_TIMEOUT_MS = 12000L
        private const val BROWSE_TIMEOUT_MS = 8000L
        /**
         * Channel used both by the placeholder notification and by the media notification
         * provider; it is created in onCreate.
         */
        private const val CHANNEL_ID = "auto_media_channel"
        private const val CONNECTION_REFRESH_THROTTLE_MS = 5000L
        private const val EMBEDDED_ARTWORK_EDGE = 256
        private const val EMBEDDED_ARTWORK_QUALITY = 82
        private const val FOREGROUND_HANDOVER_TIMEOUT_MS = 20000L
        /**
         * Wait before an idle stop; accelerateForTv halves it on a TV.
         */
        private const val IDLE_SHUTDOWN_DELAY_MS = 30000L
        private const val LYRICS_TIMEOUT_MS = 8000L
        private const val MAX_EMBEDDED_ARTWORK_BYTES = 98304
        private const val MAX_RADIO_PAGES = 20
        private const val MAX_RECENT_RADIO_STATIONS = 10
        private const val MAX_RECENT_SONGS = 30
        private const val MAX_RECOMMENDATIONS = 10
        private const val MAX_RECOMMENDATIONS_PER_ARTIST = 2
        private const val MAX_RECOMMENDED_STATIONS = 2
        private const val METADATA_HEAL_CONCURRENCY = 4
        private const val METADATA_HEAL_MAX_ATTEMPTS = 4
        private const val METADATA_HEAL_QUEUE_RADIUS = 12
        private const val METADATA_HEAL_RETRY_BASE_MS = 1200L
        private const val METADATA_HEAL_TIMEOUT_MS = 6000L
        private const val MUSIC_ALBUMS = "music_albums"
        private const val MUSIC_ARTISTS = "music_artists"
        private const val MUSIC_LATEST = "music_latest"
        private const val MUSIC_PLAYLISTS = "music_playlists"
        private const val MUSIC_RANDOM = "music_random"
        private const val MUSIC_RECENT = "music_recent"
        private const val MUSIC_ROOT = "music"
        private const val NOTIFICATION_ID = 2001
        private const val PLAYBACK_REQUEST_TIMEOUT_MS = 15000L
        private const val PLAYLIST_PREFIX = "playlist_"
        private const val PLAY_ALL_ALBUM_PREFIX = "play_all_album_"
        private const val PLAY_ALL_ARTIST_PREFIX = "play_all_artist_"
        private const val PLAY_ALL_PLAYLIST_PREFIX = "play_all_playlist_"
        private const val PLAY_ALL_RANDOM = "play_all_random"
        private const val PREFETCH_ATTEMPTS_FAR = 1
        private const val PREFETCH_ATTEMPTS_MID = 2
        private const val PREFETCH_ATTEMPTS_NEAR = 4
        private const val PREFETCH_BAND_MID = 6
        private const val PREFETCH_BAND_NEAR = 2
        private const val PREFETCH_LEDGER_MAX_ENTRIES = 512
        private const val PREFETCH_SCAN_INTERVAL_MS = 4000L
        private const val PREFS_NAME = "auto_media_resume"
        private const val PREF_ALBUM = "album"
        private const val PREF_ARTIST = "artist"
        private const val PREF_DURATION = "duration"
        private const val PREF_IMAGE_URL = "image_url"
        private const val PREF_IS_RADIO = "is_radio"
        private const val PREF_PLAYLIST_IDS = "playlist_ids"
        private const val PREF_PLAYLIST_INDEX = "playlist_index"
        private const val PREF_POSITION = "position"
        private const val PREF_RADIO_ID = "radio_id"
        private const val PREF_RECENT_RADIO_STATIONS = "recent_radio_stations"
        private const val PREF_RECENT_SONGS = "recent_songs"
        private const val PREF_SONG_ID = "song_id"
        private const val PREF_TITLE = "title"
        private const val RADIO_CATEGORY_PREFIX = "radio_cat_"
        private const val RADIO_FAVOURITES = "radio_favourites"
        private const val RADIO_PREFIX = "radio_"
        private const val RADIO_REQUEST_SCHEME = "cvtvradio"
        private const val RADIO_ROOT = "radio"
        private const val RECENT_PREFS_NAME = "auto_media_recent"
        private const val RECOMMENDATION_CACHE_TTL_MS = 600000L
        private const val RECOMMENDATION_HISTORY_SEEDS = 3
        private const val RECOMMENDATION_NOTIFY_THROTTLE_MS = 60000L
        private const val RECOMMENDATION_SEED_ARTISTS = 2
        private const val RECOMMENDED_ROOT = "recommended"
        private const val RECOVERY_THROTTLE_MS = 2500L
        private const val ROOT_ID = "root"
        private const val SHUFFLE_REFILL_AHEAD_COUNT = 5
        private const val SHUFFLE_REFILL_COUNT = 20
        private const val SIGN_IN_REQUEST_CODE = 2101
        private const val SONG_PREFIX = "song_"
        private const val SONG_REQUEST_SCHEME = "cvtvsong"
        private const val TAG = "AutoMediaService"
        /**
         * Error code used in SessionError for the no-connection and load-failed errors.
         */
        private const val AAOS_NO_MEDIA_ERROR = -5
        /**
         * Minimum gap between token pulls while authStatus is UNKNOWN.
         */
        private val AUTH_ATTEMPT_INTERVAL_MS = 3_000L
        /**
         * Minimum gap between token pulls while authStatus is UNAVAILABLE.
         */
        private const val TOKEN_CHECK_RETRY_ATTEMPT_MS = 15_000L

        /**
         * Parents notified by notifyBrowseTreeChanged when none have been recorded.
         */
        private const val NODE_RECOMMENDED = "recommended"
        private const val NODE_MUSIC    = "music"
        private const val NODE_RADIO    = "radio"

        // Prefixes para itens clicáveis
        private const val PREFIX_RADIO  = "radio_"
        /**
         * Same value as the provider's notification id in onCreate, so the placeholder and the
         * media notification occupy one notification slot.
         */
        private const val PLACEHOLDER_NOTIFICATION_ID = 2001
        /**
         * Minimum gap between prefetchUpcomingMetadata scans.
         */
        private const val PREFETCH_SCAN_COOLDOWN_MS = 4_000L

        /**
         * Compiled on first use; normalizeQuery applies all three.
         */
        private val DIACRITICS_REGEX by lazy { Regex("\\p{Mn}+") }
        private val NON_ALPHANUMERIC_REGEX by lazy { Regex("[^\\p{L}\\p{N}]+") }
        private val WHITESPACE_REGEX by lazy { Regex("\\s+") }

        // Spoken and written forms of the app name.
        private val APP_NAME_ALIASES: List<String> = listOf(
            "CVTV+", "CVTV Plus", "CVTV", "CVTV App",
            "CVTV Music", "CV TV+", "CV TV Plus", "CV TV", "C V T V+", "C V T V Plus", "C V T V",
            "See Vee Tee Vee Plus", "See Vee Tee Vee", "See V TV Plus", "See V TV", "BrightwaveTV+",
            "BrightwaveTV Plus", "BrightwaveTV", "Brightwave TV+", "Brightwave TV Plus", "Brightwave TV",
            "Brightwave Television+", "Brightwave Television Plus", "Brightwave Television", "Brightwave+",
            "Brightwave Plus", "Brightwave", "Bright Wave TV+", "Bright Wave TV Plus", "Bright Wave TV",
            "Bright Wave Television+", "Bright Wave Television Plus", "Bright Wave Television", "Bright Wave+",
            "Bright Wave Plus", "Bright Wave"
        )

        // Normalized app name variants (with and without "plus", "television" shortened to "tv"),
        // without duplicates and blanks, longest first.
        private val APP_NAME_PATTERNS: List<String> by lazy {
            // Each alias yields three forms: lowercased, without " plus", and with " television"
            // shortened to " tv". For example, "Some Television Plus" gives "some television
            // plus", "some television" and "some tv plus". Longest first matters because
            // removeTokenPhrases applies the patterns in order, so a long phrase is removed before
            // a shorter one inside it.
            APP_NAME_ALIASES.flatMap { alias ->
                val normalized = normalizeVoiceText(alias)
                listOf(
                    normalized,
                    normalized.replace(" plus", "").trim(),
                    normalized.replace(" television", " tv").trim()
                )
            }
                .filter { !it.isBlank() }
                .distinct()
                .sortedByDescending { it.length }
        }

        /**
         * Wake phrases removed from voice queries as whole words, longest first, so a two-word
         * phrase goes before the single word it contains.
         */
        private val VOICE_ASSISTANT_PATTERNS: List<String> by lazy {
            listOf(
                "hey google", "ok google", "okay google", "google assistant", "assistant", "gemini",
                "google gemini", "hey gemini"
            ).map { normalizeQuery(it) }
                .sortedByDescending { it.length }
        }

        /**
         * removeLeadingPhrases tries these at the start of the query in this order. Longest first
         * means "play some jazz" loses "play some" and becomes "jazz", whereas "play" alone would
         * leave "some jazz".
         */
        private val VOICE_COMMAND_PREFIXES: List<String> by lazy {
            listOf(
                "could you please play", "can you please play", "would you please play",
                "i would like to listen to", "i want to listen to", "i wanna listen to", "i would like to hear",
                "i want to hear", "play me some", "play some", "play me", "play the", "play a", "start playing",
                "listen to", "put on", "search for", "find", "stream", "play", "start", "hear", "ask", "tell",
                "open", "launch", "tolong mainkan", "tolong putarkan", "sila mainkan", "mainkan", "putarkan",
                "putar", "dengar", "dengarkan", "buka", "reproduce", "pon", "toca", "joue", "ecoute", "ecouter",
                "chalao", "bajao", "suno"
            ).map { normalizeQuery(it) }
                .filter { !it.isBlank() }
                .distinct()
                .sortedByDescending { it.length }
        }

        /**
         * removeEdgeFillerWords drops these only at either end of a query, one whole word at a
         * time, so "da musica jazz" becomes "jazz".
         */
        private val VOICE_EDGE_FILLER_WORDS = setOf("da", "de", "do", "dos", "das", "uma", "um", "o", "a", "os", "as", "musica", "música", "track")

        /**
         * A query that equals one of these after stripAppName, or is empty after it, counts as
         * generic and plays random songs.
         */
        private val GENERIC_MUSIC_KEYWORDS: Set<String> by lazy {
            setOf(
                "music", "songs", "song", "some music", "some songs", "shuffle", "random", "random music",
                "random songs", "something", "anything", "tunes", "tracks", "jams", "jam", "vibes", "beats",
                "bangers", "playlist", "some tunes", "my music", "muzik", "musik", "lagu", "lagu lagu",
                "nyanyian", "musica", "canciones", "cancion", "temas", "musique", "chansons", "chanson",
                "sangeet", "gaane", "gana", "kanta", "mga kanta", "paadal", "isai", "yin yue", "ge qu",
                "musiqa", "aghani"
            ).map { normalizeQuery(it) }.toSet()
        }

        /**
         * isRadioQuery checks these as the whole query, as a leading or trailing phrase, or as a
         * single word of it.
         */
        private val RADIO_KEYWORDS: Set<String> by lazy {
            setOf(
                "radio", "live radio", "radio station", "radio stations", "station", "stations", "fm",
                "fm radio", "am radio", "stream radio", "online radio", "internet radio", "radio channel",
                "radio channels", "stesen radio", "stasiun radio", "siaran radio", "radio langsung",
                "radio online", "radio live", "emisora", "emisoras", "radio en vivo", "station de radio",
                "radio en direct", "dian tai", "shou yin ji"
            ).map { normalizeQuery(it) }.toSet()
        }

        // Longest patterns first
        private val RADIO_QUERY_FILLER_PATTERNS: List<String> by lazy {
            (RADIO_KEYWORDS + setOf("live", "channel", "channels", "station", "stations").map { normalizeQuery(it) })
                .filter { !it.isBlank() }
                .distinct()
                .sortedByDescending { it.length }
        }

        /**
         * loadRecommendations compares this with recommendationsGeneration; a different value
         * forces a rebuild even of a fresh cache.
         */
        @JvmField
        val persistedStateGeneration = AtomicInteger(0)

        /**
         * Initializes every lazy pattern table and regex of this companion, so their first use
         * later pays no set-up cost (DiagnosticsTask kind 0 calls it).
         */
        @JvmStatic
        fun warmUpLazyPatterns() {
            // Reading each property forces its lazy initializer to run now.
            APP_NAME_PATTERNS.size
            VOICE_ASSISTANT_PATTERNS.size
            VOICE_COMMAND_PREFIXES.size
            GENERIC_MUSIC_KEYWORDS.size
            RADIO_KEYWORDS.size
            RADIO_QUERY_FILLER_PATTERNS.size
            DIACRITICS_REGEX.pattern
            NON_ALPHANUMERIC_REGEX.pattern
            WHITESPACE_REGEX.pattern
        }

        /**
         * Key for comparing artists without regard to case, e.g. " The Band " becomes "the band";
         * both recommendation seeding and the per-artist cap use it.
         */
        fun normalizeArtistKey(artist: String): String = artist.trim().lowercase()

        /**
         * Only lowercases; used to build APP_NAME_PATTERNS.
         */
        fun normalizeVoiceText(text: String): String = text.lowercase()

        /**
         * Lowercases, drops accents (NFD marks), turns every run of non-letters and non-digits into
         * one space and trims, so "Música  Pop!" becomes "musica pop". Queries and the keyword
         * tables pass through it alike.
         */
        @JvmStatic
        fun normalizeQuery(text: String): String {
            // Lowercasing uses Locale.ROOT, so the result does not depend on the device language,
            // such as the Turkish dotted i.
            val decomposed = java.text.Normalizer.normalize(text.lowercase(Locale.ROOT), java.text.Normalizer.Form.NFD)
            return decomposed.replace(DIACRITICS_REGEX, "")
                .replace(NON_ALPHANUMERIC_REGEX, " ")
                .replace(WHITESPACE_REGEX, " ")
                .trim()
        }

        /** Queue entry as stored in the "playlist_ids" preference: the song id. */
        @JvmStatic
        fun serializeQueueItem(song: Song): String = song.id.toString()
    }

    /**
     * Keeps at most 30 songs, newest first. Entries with the same id are dropped, the song goes to
     * the front, and at most 29 older entries follow. Any JSON or storage error leaves the list
     * unchanged.
     */
    fun addToRecentlyPlayed(song: Song) {
        try {
            val existing = recentPrefs.getString("recent_songs", null)
            val recentArray = if (existing != null) JSONArray(existing) else JSONArray()
            val filtered = JSONArray()
            for (i in 0 until recentArray.length()) {
                val entry = recentArray.getJSONObject(i)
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
            // 29 older entries plus the new one make 30. With 30 stored and the song not among
            // them, the oldest one falls off.
            val keep = minOf(filtered.length(), 29)
            for (i in 0 until keep) {
                updated.put(filtered.getJSONObject(i))
            }
            recentPrefs.edit().putString("recent_songs", updated.toString()).apply()
            // A new history entry changes the recommendation seeds, so the cache is marked stale.
            invalidateRecommendations()
        } catch (e: Exception) {
        }
    }

    /**
     * Same newest-first scheme as addToRecentlyPlayed, capped at 10; stations without an id are
     * not recorded.
     */
    private fun addToRecentlyPlayedRadio(station: RadioStation) {
        val stationId = station.id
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
            // JSONObject.NULL keeps the key with a null value, which
            // getRecentlyPlayedRadioStations reads back as no category.
            stationJson.put("categoryId", station.categoryId ?: JSONObject.NULL)
            stationJson.put("categoryName", station.categoryName ?: "")
            updated.put(stationJson)
            // Newest first, at most 10 entries
            for (i in 0 until recentArray.length()) {
                val entry = recentArray.optJSONObject(i)
                // The length check counts the new station too, so at most nine older stations are
                // kept.
                if (entry != null && entry.optString("id") != stationId && updated.length() < 10) {
                    updated.put(entry)
                }
            }
            recentPrefs.edit().putString("recent_radio_stations", updated.toString()).apply()
            invalidateRecommendations()
        } catch (e: Exception) {
        }
    }

    /**
     * Heal attempts allowed by distance from the current song: 4 within 2 positions, 2 within 6,
     * and 1 further away. For example, distance 5 allows 2.
     */
    private fun allowedPrefetchAttempts(count: Int): Int {
        if (count <= 2) return 4
        if (count <= 6) return 2
        return 1
    }

    /**
     * Attaches downloaded artwork bytes to the current timeline item. An out-of-range index, or an
     * item whose artwork URI differs from artUrl, is left alone, so a load that finishes after the
     * track changed does not paint the wrong item.
     */
    fun applyArtworkToCurrentItem(artUrl: String, artData: ByteArray?) {
        exoPlayer?.apply {
            val index = currentMediaItemIndex
            if (index < 0 || index >= mediaItemCount) return
            
            val currentItem = this.getMediaItemAt(index)
            
            // Only update if the URL matches what we were trying to load
            if (currentItem.mediaMetadata.artworkUri?.toString() != artUrl) return

            val updatedMetadata = currentItem.mediaMetadata.buildUpon()
                .setArtworkData(artData, MediaMetadata.PICTURE_TYPE_FRONT_COVER)
                .build()
                
            val updatedItem = currentItem.buildUpon().setMediaMetadata(updatedMetadata).build()
            replaceMediaItem(index, updatedItem)
        }
    }

    /**
     * Sets the current item's artist and subtitle to the given text, or back to currentSongArtist
     * when the text is blank; syncLyricLine passes the active lyric line here. Replace failures
     * are ignored.
     */
    private fun applyLyricLineToNowPlaying(artworkUrl: String?) {
        exoPlayer?.apply {
            val current = this.currentMediaItem ?: return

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
        // Updates the timeline item of a fetched song. The caller's index is used only if it is in
        // range and holds the song's id; otherwise the first item with "song_<id>" is used, and
        // nothing happens when there is none. Only non-blank fields overwrite, and duration is in
        // seconds, so 215 becomes 215000 ms.
        val player = exoPlayer ?: return
        val expectedMediaId = "song_${fetchedSong.id}"
        val resolvedIndex = explicitTimelineIndex?.takeIf { idx ->
            idx in 0 until player.mediaItemCount && player.getMediaItemAt(idx).mediaId == expectedMediaId
        } ?: (0 until player.mediaItemCount).firstOrNull { idx ->
            player.getMediaItemAt(idx).mediaId == expectedMediaId
        }
        val index = resolvedIndex ?: return

        val item = player.getMediaItemAt(index)
        val artistStr = fetchedSong.artistsText

        val meta = item.mediaMetadata.buildUpon().apply {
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
                setDurationMs(fetchedSong.duration * 1000L)
            }
        }.build()

        try {
            player.replaceMediaItem(index, item.buildUpon().setMediaMetadata(meta).build())
        } catch (e: Exception) {
            return
        }

        // When the healed song is the one playing, the saved resume state, the history and the
        // now-playing tracker get the new details too.
        if (index == player.currentMediaItemIndex) {
            savePlaybackState(fetchedSong)
            addToRecentlyPlayed(fetchedSong)
            if (!fetchedSong.title.isNullOrBlank()) {
                PlaybackTracker.updateNowPlaying(fetchedSong.title, artistStr)
            }
        }
    }

    /**
     * Cancels any earlier watchdog first, so only one runs and the wait starts over.
     */
    private fun armForegroundHandoverWatchdog() {
        foregroundHandoverJob?.cancel()
        // AutoMediaCoroutine kind 0 waits FOREGROUND_HANDOVER_TIMEOUT_MS and then drops the
        // placeholder foreground if it is still held.
        foregroundHandoverJob = serviceScope.launch(block = AutoMediaCoroutine(this@AutoMediaService, null, 0) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Blocks the calling thread until the source lookup finishes. Any failure becomes null, which
     * the resolving data source turns into an IOException.
     */
    private fun blockingResolveRadioUrl(url: String): String? {
        return try {
            runBlocking(Dispatchers.IO) {
                resolveRadioSourceUrl(url)
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Builds the item for a media id without loading its children. Order matters: exact ids and
     * the "radio_cat_" prefix are checked before the plain "radio_" prefix, so "radio_favourites"
     * and "radio_cat_3" are not read as station ids. Unknown ids give null.
     */
    fun buildItemForMediaId(mediaId: String): MediaItem? {
        return when {
            mediaId == "root" -> buildRootItem()
            mediaId == "music" -> buildBrowsableItem("music", "Music", R.drawable.ic_music_note, isCategory = true)
            mediaId == "radio" -> buildBrowsableItem("radio", "Radio", R.drawable.ic_radio, isGrid = true)
            mediaId == "music_recent" -> buildBrowsableItem("music_recent", "Recently Played", R.drawable.ic_history)
            mediaId == "music_latest" -> buildBrowsableItem("music_latest", "Latest Songs", R.drawable.ic_music_note)
            mediaId == "music_random" -> buildBrowsableItem("music_random", "Shuffle Play", R.drawable.ic_shuffle)
            mediaId == "music_artists" -> buildBrowsableItem("music_artists", "Artists", R.drawable.ic_person)
            mediaId == "music_albums" -> buildBrowsableItem("music_albums", "Albums", R.drawable.ic_album)
            mediaId == "music_playlists" -> buildBrowsableItem("music_playlists", "Playlists", R.drawable.ic_playlist)
            mediaId == "radio_favourites" ->
                buildBrowsableItem("radio_favourites", "Favourite", R.drawable.ic_favorite, isGrid = true)
            mediaId == "recommended" -> buildRecommendedRootItem()
            mediaId.startsWith("artist_") -> buildBrowsableMediaItem(
                mediaId,
                mediaId.removePrefix("artist_"),
                mediaType = MediaMetadata.MEDIA_TYPE_ARTIST
            )
            mediaId.startsWith("album_") -> buildBrowsableMediaItem(
                mediaId,
                mediaId.removePrefix("album_"),
                mediaType = MediaMetadata.MEDIA_TYPE_ALBUM
            )
            mediaId.startsWith("playlist_") -> buildBrowsableMediaItem(
                mediaId,
                mediaId.removePrefix("playlist_"),
                mediaType = MediaMetadata.MEDIA_TYPE_PLAYLIST
            )
            mediaId.startsWith("radio_cat_") -> buildBrowsableMediaItem(
                mediaId,
                "Radio",
                extras = buildGridBrowseExtras(),
                mediaType = MediaMetadata.MEDIA_TYPE_FOLDER_RADIO_STATIONS
            )
            // Titles are looked up in memory only; without a match the generic title is used, and
            // no network call is made.
            mediaId.startsWith("song_") -> {
                // Look in the current playlist first, then in the recommendations
                val title = currentPlaylist.firstOrNull { "song_${it.id}" == mediaId }?.title
                    ?: recommendationSongs.firstOrNull { "song_${it.id}" == mediaId }?.title
                    ?: "Song"
                buildPlayableMediaItem(mediaId, title)
            }
            mediaId.startsWith("radio_") -> {
                val title = radioStationList.firstOrNull { "radio_${it.id}" == mediaId }?.name
                    ?: recommendationStations.firstOrNull { "radio_${it.id}" == mediaId }?.name
                    ?: "Radio"
                buildPlayableMediaItem(mediaId, title, mediaType = MediaMetadata.MEDIA_TYPE_RADIO_STATION)
            }
            mediaId.startsWith("play_all_artist_") ||
                mediaId.startsWith("play_all_album_") ||
                mediaId.startsWith("play_all_playlist_") ||
                mediaId == "play_all_random" -> buildPlayableMediaItem(mediaId, "Play All")
            else -> null
        }
    }

    /**
     * Quick-pick rows come first, then library rows, each tagged with a group title for the car
     * list; includeRecent adds the Recently Played row.
     */
    private fun buildMusicCategoryItems(includeRecent: Boolean): List<MediaItem> {
        val quickPicksGroup = getString(R.string.auto_section_quick_picks)
        val libraryGroup = getString(R.string.auto_section_library)
        return buildList {
            if (includeRecent) {
                add(buildBrowsableItem("music_recent", "Recently Played", R.drawable.ic_history).withGroupTitle(quickPicksGroup))
            }
            add(buildBrowsableItem("music_latest", "Latest Songs", R.drawable.ic_music_note).withGroupTitle(quickPicksGroup))
            add(buildBrowsableItem("music_random", "Shuffle Play", R.drawable.ic_shuffle).withGroupTitle(quickPicksGroup))
            add(buildBrowsableItem("music_artists", "Artists", R.drawable.ic_person).withGroupTitle(libraryGroup))
            add(buildBrowsableItem("music_albums", "Albums", R.drawable.ic_album).withGroupTitle(libraryGroup))
            add(buildBrowsableItem("music_playlists", "Playlists", R.drawable.ic_playlist).withGroupTitle(libraryGroup))
        }
    }

    /**
     * isCategory wins over isGrid when both are set. The icon is a resource URI inside the app
     * package.
     */
    private fun buildBrowsableItem(
        mediaId: String,
        title: String,
        iconRes: Int,
        isGrid: Boolean = false,
        isCategory: Boolean = false
    ): MediaItem {
        val extras = when {
            isCategory -> buildCategoryBrowseExtras(isGrid)
            isGrid -> buildGridBrowseExtras()
            else -> buildListBrowseExtras()
        }
        
        val mediaType = MediaMetadata.MEDIA_TYPE_FOLDER_MIXED

        val metadata = MediaMetadata.Builder()
            .setTitle(title)
            .setArtworkUri("android.resource://$packageName/$iconRes".toUri())
            .setIsBrowsable(true)
            .setIsPlayable(false)
            .setMediaType(mediaType)
            .setExtras(extras)
            .build()
        return MediaItem.Builder().setMediaId(mediaId).setMediaMetadata(metadata).build()
    }

    /**
     * The two hints set how browsable and playable children are drawn; the values are the list,
     * grid and category styles noted inline.
     */
    private fun buildListBrowseExtras(browsable: Boolean = true, playable: Boolean = true): Bundle {
        return Bundle().apply {
            if (browsable) putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 1) // LIST
            if (playable) putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 1)   // LIST
        }
    }

    private fun buildGridBrowseExtras(browsable: Boolean = true, playable: Boolean = true): Bundle {
        return Bundle().apply {
            if (browsable) putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 2) // GRID
            if (playable) putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 2)   // GRID
        }
    }

    private fun buildCategoryBrowseExtras(isGrid: Boolean): Bundle {
        return Bundle().apply {
            if (isGrid) {
                putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 4) // CATEGORY_GRID
                putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 2)  // GRID
            } else {
                putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 3) // CATEGORY_LIST
                putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 1)  // LIST
            }
        }
    }

    /**
     * General browsable folder; artwork is set only for a non-blank URL.
     */
    fun buildBrowsableMediaItem(
        mediaId: String,
        title: String,
        subtitle: String? = null,
        description: String? = null,
        artworkUrl: String? = null,
        extras: Bundle = buildListBrowseExtras(),
        mediaType: Int = MediaMetadata.MEDIA_TYPE_FOLDER_MIXED
    ): MediaItem {
        val metadata = MediaMetadata.Builder()
            .setTitle(title)
            .setSubtitle(subtitle)
            .setDescription(description)
            .setIsBrowsable(true)
            .setIsPlayable(false)
            .setMediaType(mediaType)
            .setExtras(extras)
             .apply {
                if (!artworkUrl.isNullOrBlank()) {
                    setArtworkUri(artworkUrl.toUri())
                }
            }
            .build()
        return MediaItem.Builder().setMediaId(mediaId).setMediaMetadata(metadata).build()
    }

    /**
     * Playable row at the top of a song list. Its mediaId is the Play All id that
     * resolveMediaIdForPlayback matches.
     */
    private fun buildPlayAllItem(mediaId: String, title: String): MediaItem {
        val metadata = MediaMetadata.Builder()
            .setTitle(title)
            .setArtworkUri("android.resource://$packageName/${R.drawable.ic_play}".toUri())
            .setIsBrowsable(false)
            .setIsPlayable(true)
            .setMediaType(MediaMetadata.MEDIA_TYPE_MUSIC)
            .setExtras(buildListBrowseExtras(browsable = false))
            .build()
        return MediaItem.Builder().setMediaId(mediaId).setMediaMetadata(metadata).build()
    }

    /**
     * Station browse tile; without a non-blank source URL the item carries no URI.
     */
    private fun buildPlayableRadioItem(station: RadioStation): MediaItem {
        val title = station.name ?: "Radio"
        val description = radioSubtitle(station)
        val metadata = MediaMetadata.Builder()
            .setTitle(title)
            .setArtist(description)
            .setDescription(station.description.orEmpty())
            .setIsBrowsable(false)
            .setIsPlayable(true)
            .setMediaType(MediaMetadata.MEDIA_TYPE_RADIO_STATION)
            .setExtras(buildGridBrowseExtras(browsable = false))
            .apply {
                station.logoUrl?.takeIf { it.isNotBlank() }?.let { setArtworkUri(it.toUri()) }
            }
            .build()
        return MediaItem.Builder()
            .setMediaId("radio_${station.id}")
            .setMediaMetadata(metadata)
            .apply {
                station.sourceUrl?.takeIf { it.isNotBlank() }?.let { setUri(it.toUri()) }
            }
            .build()
    }

    /**
     * Browse item for a song. The duration is stored in seconds and multiplied by 1000; a negative
     * result leaves the duration unset.
     */
    fun buildPlayableItem(song: Song): MediaItem {
        val title = song.title ?: "Unknown"
        val artist = song.artists?.joinToString(", ") ?: "Unknown Artist"
        val album = song.albumName ?: ""
        val streamUrl = song.streamUrl
        val coverUrl = song.coverUrl
        val duration = song.duration

        val durationMs = duration * 1000L

        val metadata = MediaMetadata.Builder()
            .setTitle(title)
            .setArtist(artist)
            .setAlbumTitle(album)
            .setDurationMs(if (durationMs >= 0) durationMs else null)
            .setIsBrowsable(false)
            .setIsPlayable(true)
            .setMediaType(MediaMetadata.MEDIA_TYPE_MUSIC)
            .setExtras(buildListBrowseExtras(browsable = false))
            .apply {
                if (!coverUrl.isNullOrBlank()) {
                    setArtworkUri(coverUrl.toUri())
                }
            }
            .build()
        return MediaItem.Builder()
            .setMediaId("song_${song.id}")
            .setMediaMetadata(metadata)
            .apply {
                if (!streamUrl.isNullOrBlank()) {
                    setUri(streamUrl.toUri())
                }
            }
            .build()
    }

    private fun buildPlayableMediaItem(
        mediaId: String,
        title: String,
        subtitle: String? = null,
        description: String? = null,
        artworkUrl: String? = null,
        streamUrl: String? = null,
        extras: Bundle = buildListBrowseExtras(browsable = false),
        mediaType: Int = MediaMetadata.MEDIA_TYPE_MUSIC,
        durationMs: Long? = null
    ): MediaItem {
        val metadata = MediaMetadata.Builder()
            .setTitle(title)
            .setArtist(subtitle)
            .setDescription(description)
            .setDurationMs(if (durationMs != null && durationMs >= 0) durationMs else null)
            .setIsBrowsable(false)
            .setIsPlayable(true)
            .setMediaType(mediaType)
            .setExtras(extras)
             .apply {
                if (!artworkUrl.isNullOrBlank()) {
                    setArtworkUri(artworkUrl.toUri())
                }
            }
            .build()
        return MediaItem.Builder()
            .setMediaId(mediaId)
            .setMediaMetadata(metadata)
            .apply {
                if (!streamUrl.isNullOrBlank()) {
                    setUri(streamUrl.toUri())
                }
            }
            .build()
    }

    // Fetches the song synchronously and returns its stream URL, or null when none is available.
    private fun blockingResolveSongUrl(songId: Long): String? {
        return try {
            val response = runBlocking(Dispatchers.IO) { musicApiService.getSong(songId) }
            val song = TrackMapper.toEntry(response.body()?.data, true, songId) ?: return null
            val streamUrl = song.streamUrl?.takeIf { it.isNotBlank() } ?: return null
            // The merged song is applied on the service scope, not on the thread blocked here.
            serviceScope.launch {
                replaceActiveSong(song)
            }
            streamUrl
        } catch (e: Exception) { null }
    }

    /**
     * Minimal ongoing notification for the placeholder foreground. It shows the last saved title
     * and artist, or the app name when no title is saved.
     */
    private fun buildPlaceholderNotification(): Notification {
        val builder = NotificationCompat.Builder(this, "auto_media_channel")
        builder.setSmallIcon(R.drawable.ic_music_note)
        
        val title = prefs.getString("title", null) 
            ?: getString(R.string.app_name)

        builder.setContentTitle(title)

        val artist = prefs.getString("artist", null)
        builder.setContentText(if (artist == null || artist.isBlank()) null else artist)

        builder.setPriority(NotificationCompat.PRIORITY_LOW)
        builder.setCategory(NotificationCompat.CATEGORY_TRANSPORT)
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        builder.setOngoing(true)
        builder.setLocalOnly(true)

        return builder.build()
    }

    /**
     * Timeline item for a song. A blank stream URL becomes a custom song URI carrying the id,
     * which the resolving data source in initializePlayer swaps for the real URL when loading
     * starts. A blank title is shown as an ellipsis.
     */
    fun buildPlaybackMediaItem(song: Song): MediaItem {
        val mediaId = "song_" + song.getId()
        val songTitle = song.getTitle()
        val displaySongTitle = songTitle.ifBlank { "\u2026" }
        val songArtist = song.getArtistsText()
        val songAlbum = song.getAlbumName()
        val songImageUrl = song.getCoverUrl()
        val songStreamUrl = song.getStreamUrl()

        return buildPlayableMediaItem(
            mediaId = mediaId,
            title = displaySongTitle,
            subtitle = songArtist,
            description = songAlbum,
            artworkUrl = songImageUrl,
            streamUrl = songStreamUrl.ifBlank { "cvtvsong://song/" + song.getId() },
            durationMs = song.getDuration() * 1000L
        )
    }

    /**
     * Timeline item for a station. Without mediaUri it gets a custom station URI that is resolved
     * when loading starts, so a whole station list can be queued without fetching every stream.
     */
    private fun buildRadioTimelineItem(station: RadioStation, mediaUri: String? = null): MediaItem {
        val stationId = station.id
        val name = station.name
        return buildPlayableMediaItem(
            mediaId = "radio_" + stationId,
            title = name,
            subtitle = radioSubtitle(station),
            description = station.description.orEmpty().ifBlank { "Live Radio" },
            artworkUrl = radioArtworkUri(station),
            streamUrl = mediaUri ?: ("cvtvradio://station/" + stationId),
            mediaType = MediaMetadata.MEDIA_TYPE_RADIO_STATION
        )
    }

    /**
     * Builds up to 10 recommendation entries in passes: up to 3 recent songs, one per artist; up
     * to 2 stations, recent ones first; songs of up to 2 seed artists; latest songs; random songs;
     * then any leftovers with no artist cap. Each song id and station id is used once, and the
     * default cap is 2 songs per artist.
     */
    suspend fun buildRecommendations(): RecommendationResult {
        val mediaItems = mutableListOf<MediaItem>()
        val songsList = mutableListOf<Song>()
        val stationsList = mutableListOf<RadioStation>()
        val seenSongIds = mutableSetOf<Long>()
        val seenStationIds = mutableSetOf<String>()
        val songArtistCount = mutableMapOf<String, Int>()
        val recentSongs = getRecentlyPlayedSongs()
        val recentStations = getRecentlyPlayedRadioStations()

        for (song in recentSongs) {
            // Example: a history of A1, A2, B1, C1 by artists A, B and C gives A1, B1 and C1. A2
            // is rejected by the cap of 1, and its id is released for a later pass.
            if (songsList.size >= 3) break
            addSong(seenSongIds, songArtistCount, mediaItems, songsList, song, maxSongsPerArtist = 1)
        }

        // Up to two distinct lead artists from the listening history seed the recommendations.
        val seedArtistKeys = recentSongs.asSequence()
            .map { song -> (song.getArtists() as? List<*>)?.firstOrNull() as? String }
            .filterNotNull()
            .map { it.trim() }
            .filter { it.isNotBlank() }
            .distinctBy { normalizeArtistKey(it) }
            .take(2)
            .toList()
        // coroutineScope ties the parallel loaders to this call, so it returns only after all of
        // them finish, and a failure cancels the rest.
        val recommendationSources: RecommendationSources = coroutineScope {
            loadRecommendationSources(seedArtistKeys)
        }
        val suggestedStations = recommendationSources.stations
        val extraSongs = recommendationSources.extraSongs
        val suggestedSongs = recommendationSources.suggestedSongs
        val songsByArtist = recommendationSources.songsByArtist

        val candidateStations = recentStations + suggestedStations
        for (station in candidateStations) {
            // The loop stops once an add fails after two stations are taken. Failures before that,
            // such as a duplicate or blank id, just move on to the next candidate.
            if (!addStation(seenStationIds, stationsList, mediaItems, station) && stationsList.size >= 2) break
        }

        // songsByArtist is keyed by the same trimmed names as seedArtistKeys, so this lookup finds
        // them.
        for (artistKey in seedArtistKeys) {
            if (room(mediaItems) <= 0) break
            songsByArtist[artistKey].orEmpty().let { artistSongs ->
                for (song in artistSongs) {
                    if (room(mediaItems) <= 0) break
                    addSong(seenSongIds, songArtistCount, mediaItems, songsList, song)
                }
            }
        }

        for (song in suggestedSongs) {
            if (room(mediaItems) <= 0) break
            addSong(seenSongIds, songArtistCount, mediaItems, songsList, song)
        }

        for (song in extraSongs) {
            if (room(mediaItems) <= 0) break
            addSong(seenSongIds, songArtistCount, mediaItems, songsList, song)
        }

        // The last pass revisits every source with no per-artist cap, so a library with few
        // artists can still fill all 10 slots.
        if (room(mediaItems) > 0) {
            // Fill the remaining slots without the per-artist limit.
            val additionalSongs = recentSongs + suggestedSongs + extraSongs +
                seedArtistKeys.flatMap { songsByArtist[it].orEmpty() }
            for (song in additionalSongs) {
                if (room(mediaItems) <= 0) break
                addSong(seenSongIds, songArtistCount, mediaItems, songsList, song, maxSongsPerArtist = Int.MAX_VALUE)
            }
        }

        return RecommendationResult(mediaItems, songsList, stationsList)
    }

    /**
     * Loads the recommendation candidates in parallel inside the caller's scope: stations, latest
     * songs (suggested), random songs (extra) and the songs of each seed artist.
     */
    private suspend fun CoroutineScope.loadRecommendationSources(seedArtistKeys: List<String>): RecommendationSources {
        val stations = async { recommendationStationCandidates() }
        val suggestedSongs = async { recommendationLatestSongs() }
        val extraSongs = async { recommendationRandomSongs() }
        // One request per seed artist, started together with the other three loaders.
        val artistSongs = seedArtistKeys.map { artist -> artist to async { recommendationArtistSongs(artist) } }
        return RecommendationSources(
            stations.await(),
            suggestedSongs.await(),
            extraSongs.await(),
            artistSongs.associate { (artist, songs) -> artist to songs.await() }
        )
    }

    /**
     * Adds one song if a slot is free, its id is unseen and its artist is under maxSongsPerArtist.
     * When the song is rejected after its id was claimed, the id is released again, so a later
     * pass with a higher cap can still take the song.
     */
    private fun addSong(
        seenSongIds: MutableSet<Long>,
        songArtistCount: MutableMap<String, Int>,
        mediaItems: MutableList<MediaItem>,
        songs: MutableList<Song>,
        song: Song,
        maxSongsPerArtist: Int = 2
    ): Boolean {
        if (room(mediaItems) <= 0) return false
        if (!seenSongIds.add(song.getId())) return false
        val artistKey = recommendationArtistKey(song)
        if ((songArtistCount[artistKey] ?: 0) >= maxSongsPerArtist) {
            seenSongIds.remove(song.getId())
            return false
        }
        val mediaItem = runCatching { buildRecommendedSongItem(song) }.getOrNull() ?: run {
            seenSongIds.remove(song.getId())
            return false
        }
        songArtistCount[artistKey] = (songArtistCount[artistKey] ?: 0) + 1
        mediaItems += mediaItem
        songs += song
        return true
    }

    /**
     * Adds a station while there are fewer than 10 items and fewer than 2 stations. Blank and
     * repeated ids are refused, and a failed build releases the id.
     */
    private fun addStation(
        seenStationIds: MutableSet<String>,
        stations: MutableList<RadioStation>,
        mediaItems: MutableList<MediaItem>,
        station: RadioStation
    ): Boolean {
        if (room(mediaItems) <= 0 || stations.size >= 2) return false
        if (station.id.isBlank()) return false
        val stationId = station.id
        if (!seenStationIds.add(stationId)) return false
        val mediaItem = runCatching { buildRecommendedStationItem(station) }.getOrNull() ?: run {
            seenStationIds.remove(stationId)
            return false
        }
        mediaItems += mediaItem
        stations += station
        return true
    }

    // Free slots left out of ten recommendation entries.
    private fun room(mediaItems: List<MediaItem>): Int =
        10 - mediaItems.size

    /**
     * The Recommended node, drawn as a grid.
     */
    fun buildRecommendedRootItem(): MediaItem =
        buildBrowsableItem(
            "recommended",
            getString(R.string.auto_recommended_title),
            R.drawable.ic_recommended,
            true
        )

    /**
     * Recommendation song tile. Blank artwork falls back to the music note icon, and a zero
     * duration is left unset.
     */
    private fun buildRecommendedSongItem(song: Song): MediaItem =
        buildPlayableMediaItem(
            mediaId = "song_" + song.getId(),
            title = song.getTitle() ?: "Unknown",
            subtitle = song.getArtists()?.joinToString(", ") ?: "Unknown Artist",
            artworkUrl = recommendationArtworkUri(song.getCoverUrl(), R.drawable.ic_music_note),
            streamUrl = song.getStreamUrl()?.takeIf { it.isNotBlank() },
            extras = buildGridBrowseExtras(false),
            mediaType = MediaMetadata.MEDIA_TYPE_MUSIC,
            durationMs = (song.getDuration() * 1000L).takeIf { it > 0L }
        )

    private fun buildRecommendedStationItem(station: RadioStation): MediaItem =
        buildPlayableMediaItem(
            mediaId = "radio_" + station.id,
            title = station.name ?: "Radio",
            subtitle = radioSubtitle(station),
            artworkUrl = recommendationArtworkUri(station.logoUrl, R.drawable.ic_radio),
            streamUrl = station.sourceUrl?.takeIf { it.isNotBlank() },
            extras = buildGridBrowseExtras(false),
            mediaType = MediaMetadata.MEDIA_TYPE_RADIO_STATION,
            durationMs = null
        )

    /**
     * Root node with category-list styling.
     */
    fun buildRootItem(): MediaItem =
        buildBrowsableItem(
            "root",
            "CVTV+ - CheervisionTV+",
            R.drawable.ic_music_note,
            false,
            true
        )

    /**
     * Top-level children: Recommended, Music (category list) and Radio (grid).
     */
    private fun buildRootItems(): List<MediaItem> =
        buildList {
            add(buildRecommendedRootItem())
            add(
                buildBrowsableItem(
                    "music",
                    "Music",
                    R.drawable.ic_music_note,
                    false,
                    true
                )
            )
            add(
                buildBrowsableItem(
                    "radio",
                    "Radio",
                    R.drawable.ic_radio,
                    true
                )
            )
        }

    /**
     * The session drives this wrapper rather than the ExoPlayer directly.
     */
    private fun buildSessionPlayer(player: ExoPlayer): Player =
        AutoMediaPlayer(player, this)

    /**
     * Service intent aimed at the car app service, used as the sign-in resolution action; null if
     * it cannot be created.
     */
    private fun buildSignInPendingIntent(): PendingIntent? =
        try {
            PendingIntent.getService(
                this,
                2101,
                Intent(this, CvtvCarAppService::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } catch (e: Exception) {
            null
        }

    /**
     * Reuses the browse result when it came from the same source id and is not empty, e.g.
     * "play_all_album_7" after album 7 was browsed; otherwise the caller fetches again.
     */
    private fun cachedPlaylistFor(sourceId: String): List<Song>? {
        val queue = currentPlaylist
        if (queue.isNotEmpty() && currentPlaylistSourceId == sourceId) return queue
        return null
    }

    /**
     * Cancels any lyrics fetch and resets the lyric state and the published lyrics to empty. Radio
     * playback start and onDestroy call it.
     */
    private fun clearLyrics() {
        lyricsLoadJob?.cancel()
        lyricsLoadJob = null
        currentLyricLines = emptyList()
        currentLyricIndex = -1
        currentLyricSongId = -1
        currentSongArtist = ""
        PlaybackTracker.lyricsState.value = LyricsState("", "", emptyList<LyricLine>(), -1, false, false)
    }

    // ─── Notification Boilerplate ────────────────────────────────────────────

    private fun createNotificationChannel() {
        // Low importance and no badge, so the playback notification stays quiet.
        val channel = NotificationChannel(CHANNEL_ID, "Android Auto Playback", NotificationManager.IMPORTANCE_LOW).apply {
            description = "Music playback controls for Android Auto"
            setShowBadge(false)
        }
        getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
    }

    // Written from its call site (declared nowhere in the first commit): once the session is
    // built, asks media3 to redraw the playback notification for it.
    private fun applyAutoNotificationTuning() {
        if (mediaLibrarySession == null) return
        triggerNotificationUpdate()
    }

    /**
     * Picks the browse error: an expired sign-in when signed out (with a sign-in action only if
     * asked for), otherwise no-connection or load-failed, as hasActiveNetwork decides.
     */
    private fun currentFailureError(allowSignInResolution: Boolean = false): SessionError {
        return if (authStatus == AuthStatus.SIGNED_OUT) {
            SessionError(
                SessionError.ERROR_SESSION_AUTHENTICATION_EXPIRED,
                getString(R.string.auto_error_sign_in_required),
                if (allowSignInResolution) signInResolutionExtras() else Bundle(),
            )
        } else {
            if (!hasActiveNetwork())
                SessionError(
                    AAOS_NO_MEDIA_ERROR,
                    getString(R.string.auto_error_no_connection),
                )
            else
                SessionError(
                    AAOS_NO_MEDIA_ERROR,
                    getString(R.string.auto_error_load_failed),
                )
        }
    }

    /**
     * Returns AUTHENTICATED at once when already authenticated. Otherwise, under authMutex, it
     * pulls the token unless a recent attempt falls inside the retry interval, maps the token
     * state to a status, and notifies browsers when the status changed. forceRefresh skips both
     * shortcuts.
     */
    suspend fun ensureAuth(forceRefresh: Boolean = false): AuthStatus {
        if (!forceRefresh && authStatus == AuthStatus.AUTHENTICATED) {
            return AuthStatus.AUTHENTICATED
        }

        var authChanged = false
        var status = authStatus
        authMutex.withLock {
            // Checked again inside the lock, because another caller may have authenticated while
            // this one waited.
            if (!forceRefresh && authStatus == AuthStatus.AUTHENTICATED) {
                status = authStatus
                return@withLock
            }

            val now = SystemClock.elapsedRealtime()
            // Example: with status UNKNOWN and the last attempt 1 s ago, the old status is
            // returned, since 3 s must pass; UNAVAILABLE waits 15 s, and the other states retry at
            // once.
            val minAttemptInterval = when (authStatus) {
                AuthStatus.UNAVAILABLE -> TOKEN_CHECK_RETRY_ATTEMPT_MS
                AuthStatus.UNKNOWN -> AUTH_ATTEMPT_INTERVAL_MS
                AuthStatus.AUTHENTICATED, AuthStatus.SIGNED_OUT -> 0L
            }
            if (!forceRefresh && minAttemptInterval > 0L && now - lastAuthAttemptAt < minAttemptInterval) {
                status = authStatus
                return@withLock
            }
            lastAuthAttemptAt = now

            status = try {
                val state = withContext(Dispatchers.IO) {
                    tokenManager.pullToken()
                }
                when (state) {
                    is TokenState.Authenticated,
                    is TokenState.Renewed -> AuthStatus.AUTHENTICATED
                    is TokenState.SignedOut -> AuthStatus.SIGNED_OUT
                    is TokenState.SessionExpired -> {
                        // For an expired session, a cached access token still counts as
                        // authenticated. Otherwise checkValidity returning true gives UNAVAILABLE,
                        // and false gives SIGNED_OUT.
                        val cachedToken = tokenManager.settingsStore.accessToken.first()
                        when {
                            cachedToken != null -> AuthStatus.AUTHENTICATED
                            withContext(Dispatchers.IO) { tokenManager.checkValidity() } -> {
                                AuthStatus.UNAVAILABLE
                            }
                            else -> AuthStatus.SIGNED_OUT
                        }
                    }
                }
            } catch (_: Exception) {
                AuthStatus.UNAVAILABLE
            }
            // The flag is computed inside the lock, and the notification is sent after leaving it.
            authChanged = status != authStatus
            authStatus = status
        }
        if (authChanged) {
            // Let connected browsers reload after the auth state changed.
            notifyBrowseTreeChanged()
        }
        return status
    }

    /**
     * Fetches song detail without a stream and merges it: fields the song already has are kept,
     * empty ones are filled from the fetch, and the stream URL is never changed. Returns null for
     * an unsuccessful response or an unmappable body; the merged song also replaces the queued
     * copy.
     */
    suspend fun fetchSongMetadataOnly(song: Song): Song? {
        val response = withContext(Dispatchers.IO) {
            LoadSongCoroutine(this@AutoMediaService, song).fetchSongDetail()
        }
        if (!response.isSuccessful) {
            return null
        }
        val apiSong = response.body()?.data
        val fetched = TrackMapper.toEntry(apiSong, false, song.id) ?: return null
        val updated = song.copy(
            song.id,
            if (song.title.isEmpty()) fetched.title else song.title,
            if (!song.artists.isEmpty()) song.artists else fetched.artists,
            if (song.albumName.isEmpty()) fetched.albumName else song.albumName,
            if (song.source.isEmpty()) fetched.source else song.source,
            song.streamUrl,
            if (song.coverUrl.isEmpty()) fetched.coverUrl else song.coverUrl,
            if (song.duration > 0) song.duration else fetched.duration,
            if (song.bitrateKbps > 0) song.bitrateKbps else fetched.bitrateKbps,
            song.playCount
        )
        replaceActiveSong(updated)
        return updated
    }

    // Songs without a stream URL are fetched again and mapped as playable;
    // the mapped result may be null, which callers handle as a failure.
    suspend fun ensurePlayableSong(song: Song): Song? {
        // A song that already has a stream URL is returned unchanged, with no request.
        if (!song.streamUrl.isEmpty()) return song
        val response = withContext(Dispatchers.IO) {
            LoadSongCoroutine(this@AutoMediaService, song).fetchSongDetail()
        }
        val apiSong = response.body()?.data
        return TrackMapper.toEntry(apiSong, true, song.id)
    }

    /**
     * Shows a toast, records the failure, and skips to the next song unless every distinct song in
     * the queue has failed; then playback stops. Example: a queue of four songs skips after each
     * of the first three failures and stops on the fourth.
     */
    fun failSongAndSkip(song: Song, reason: String) {
        android.widget.Toast.makeText(
            applicationContext,
            "Failed to play \"${song.title}\" ($reason), switching next song...",
            android.widget.Toast.LENGTH_LONG
        ).show()
        failedSongSkipIds.add(song.id)
        // Ids from earlier queues are dropped, so only failures in the current queue count.
        failedSongSkipIds.retainAll(activePlaybackPlaylist.map { it.id }.toSet())
        val totalSongs = activePlaybackPlaylist.map { it.id }.distinct().size
        val shouldSkip = activePlaybackPlaylist.isNotEmpty() && (totalSongs <= 0 || failedSongSkipIds.size < totalSongs)
        if (shouldSkip) {
            playNext()
        } else {
            exoPlayer?.stop()
            stopPositionUpdates()
            updatePlaybackState()
        }
    }

    // Signed-out users get an error whose params carry a sign-in resolution.
    fun <T : Any> failureResult(params: MediaLibraryService.LibraryParams?): LibraryResult<T> {
        // Signed-out errors carry the sign-in resolution both in the error and in the returned
        // params.
        val signedOut = authStatus == AuthStatus.SIGNED_OUT
        val error = currentFailureError(signedOut)
        val resultParams = if (signedOut) params.withSignInResolution() else params
        return if (resultParams != null) {
            LibraryResult.ofError<T>(error, resultParams)
        } else {
            LibraryResult.ofError<T>(error)
        }
    }

    /**
     * Starts this service via startService() the first time it is called,
     * so it runs as a started service and not only as a bound one.
     */
    private fun ensureStartedState() {
        // Calling startService keeps the service running after clients unbind, until it stops
        // itself. A refused start is reported, and the flag stays false so a later bind tries
        // again.
        if (selfStarted) return
        try {
            startService(Intent(this, AutoMediaService::class.java))
            selfStarted = true
        } catch (e: Exception) {
            // A rejected start is reported; errors while reporting are ignored.
            try {
                FirebaseCrashlytics.getInstance().recordException(
                    IllegalStateException("Auto started-service pin rejected", e)
                )
            } catch (ignored: Throwable) {
            }
        }
    }

    // Loads the first page, then the remaining pages (at most 20 in total),
    // and drops duplicate stations by id. Returns null if the first request fails.
    // [limit] is the category id (loadRadioCategoryStations); null loads every station.
    suspend fun fetchAllRadioStations(limit: Int? = null): List<RadioStation>? {
        // An exception from any of the later page requests is not caught here and ends the call.
        val response = withContext(Dispatchers.IO) { apiService.getRadioStations(limit) }
        if (!response.isSuccessful) {
            return null
        }
        val first: RadioStationsResponse? = response.body()
        val all = mutableListOf<RadioStation>()
        all.addAll(first?.stations.orEmpty())
        // totalPages is capped at 20, so a listing of 35 pages fetches pages 2 to 20 (19 extra
        // requests). Missing pagination counts as one page.
        val totalPages = (first?.pagination?.totalPages ?: 1).coerceAtMost(20)
        if (totalPages > 1) {
            withContext(Dispatchers.IO) {
                // Pages 2..totalPages are fetched in parallel and added in page order.
                (2..totalPages).map { page ->
                    async {
                        (if (limit != null) apiService.getRadioStationsPage(limit, page) else apiService.searchStations("", page))
                            .body()?.stations.orEmpty()
                    }
                }.forEach { all.addAll(it.await()) }
            }
        }
        // distinctBy keeps the first station with each id, so earlier pages win.
        return all.distinctBy { it.id }
    }

    // Tries up to four times per song, waiting longer after each failed attempt.
    // Returns as soon as a result with a non-blank title comes back.
    suspend fun fetchSongMetadataWithRetry(song: Song): Song? {
        // The attempt count lives in metadataHealAttempts, so it is shared with healSongMetadata
        // and kept between calls. The waits grow by 1.2 s per attempt: 1.2 s, 2.4 s, 3.6 s. After
        // the fourth attempt the last result is returned even without a title, and any later call
        // returns null.
        while (true) {
            val attempt = metadataHealAttempts[song.id] ?: 0
            if (attempt >= 4) return null

            val nextAttempt = attempt + 1
            metadataHealAttempts[song.id] = nextAttempt

            val fetched = try {
                withTimeout(6_000) { fetchSongMetadataOnly(song) }
            } catch (e: TimeoutCancellationException) {
                song.id
                null
            } catch (e: Exception) {
                song.id
                null
            }
            if (fetched != null && !fetched.title.isNullOrBlank()) {
                // Marks the song as retired, so no further heal attempts are made.
                retireMetadataHeal(song.id)
                return fetched
            }
            if (nextAttempt >= 4) {
                return fetched
            }
            kotlinx.coroutines.delay(1_200L * nextAttempt)
        }
    }

    /**
     * Fetches the song's detail including its stream source and makes the merged
     * song the active one. Returns the merged song, or null when no usable source
     * came back.
     */
    suspend fun fetchSongWithSource(song: Song): Song? {
        // An unsuccessful response, a body not flagged as a success, or a blank stream URL gives
        // null. The merge keeps the song's own display fields and takes the fresh URL, source and
        // bitrate.
        val response = withContext(Dispatchers.IO) { musicApiService.getSong(song.id) }
        val entry: Song? = if (response.isSuccessful && response.body()?.success == true) {
            val freshEntry = TrackMapper.toEntry(response.body()?.data, true, song.id)
            freshEntry
        } else {
            song.id
            response.code()
            null
        }
        val freshUrl = entry?.streamUrl?.takeIf { it.isNotBlank() } ?: return null
        val merged = mergeFetchedSongSource(song, entry, freshUrl).also(::replaceActiveSong)
        return merged
    }

    // Builds media items for the active stations, skipping any that fail to build.
    private fun filterPlayableStations(stations: List<RadioStation>): List<MediaItem> {
        // Inactive stations, and stations whose item fails to build, are left out; the order
        // follows the input.
        val playableItems = ArrayList<MediaItem>()
        stations.forEach { station ->
            runCatching {
                if (isActiveRadioStation(station)) buildPlayableRadioItem(station) else null
            }.onSuccess { mediaItem -> playableItems.add(mediaItem ?: return@onSuccess) }
        }
        val result = ArrayList(playableItems)
        return result
    }

    /**
     * Searches the last category, the active list and the recommendations before asking the API; a
     * station matches by id or by name. A non-empty API result becomes the new radioStationList,
     * and any error gives null.
     */
    suspend fun findStationById(stationId: String): RadioStation? {
        val stationIdValue = stationId
        val stationById = lastLoadedRadioCategoryStations.lookupStationById(stationId)
        if (stationById != null) return stationById

        val stationList = radioStationList.lookupStationById(stationIdValue)
        if (stationList != null) return stationList

        val recommendation = recommendationStations.lookupStationById(stationIdValue)
        if (recommendation != null) return recommendation

        return try {
            ensureAuth()
            val apiStations = withContext(Dispatchers.IO) { apiService.getStations() }.body()?.stations.orEmpty()
            if (apiStations.isNotEmpty()) {
                radioStationList = apiStations
            }
            apiStations.lookupStationById(stationId)
        } catch (e: Exception) {
            null
        }
    }

    private fun List<RadioStation>.lookupStationById(id: String): RadioStation? {
        val lookupId = id
        val stationList = this
        return stationList.firstOrNull { station ->
            station.id == lookupId || station.name == lookupId
        }
    }

    /**
     * Bridges a suspend block into a ListenableFuture for the session callbacks. The block runs on
     * the service scope under a 12 s default timeout. A timeout, an exception or scope
     * cancellation completes the future exceptionally through the completion handler.
     */
    fun <T> futureFromScope(
        timeoutMs: Long = 12_000L,
        block: suspend CoroutineScope.() -> T,
    ): ListenableFuture<T> = SettableFuture.create<T>().also { ad ->
        serviceScope.launch {
            ad.set(withTimeout(timeoutMs) { block() })
        }.also { awaitedJob ->
            awaitedJob.invokeOnCompletion { cause ->
                if (!ad.isDone) {
                    ad.setException(cause ?: IllegalStateException("Service stopped before the request completed"))
                }
            }
        }
    }

    val apiService: ApiService
        get() = apiServiceProvider.get()

    /**
     * True while at least one client is bound.
     */
    val clientBound: Boolean
        get() = boundClients > 0

    val musicApiService: MusicApi
        get() = musicApiServiceProvider.get()

    val musicRepository: AlbumArtistRepository
        get() = musicRepositoryProvider.get()

    /**
     * Voice handler: a radio query plays a matching station; a song search with results plays them
     * from the first song; otherwise random songs play.
     */
    suspend fun handleGenreOrCategoryQuery(query: String) {
        val normalized = query.lowercase(Locale.ROOT).trim()
        if (isRadioQuery(normalized)) {
            playRadioForVoice(normalized)
            return
        }
        // searchSongs refreshes currentPlaylist with the results
        searchSongs(query)
        if (currentPlaylist.isNotEmpty()) {
            isRadioMode = false
            // The list is copied before it is used, so a later browse load that replaces
            // currentPlaylist does not alter this queue.
            val playlist = currentPlaylist.toList()
            activePlaybackPlaylist = playlist
            activePlaybackIndex = 0
            playSong(playlist[0])
            return
        }
        playRandomSongsForVoice()
    }

    /**
     * A missing ConnectivityManager counts as online. No active network, or no capability data,
     * counts as offline; otherwise the internet capability decides.
     */
    private fun hasActiveNetwork(): Boolean {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return true
        val activeNetwork = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * A radio state needs a non-blank station id, and a song state needs a non-zero song id.
     */
    fun hasSavedPlaybackState(): Boolean {
        if (prefs.getBoolean("is_radio", false)) {
            val radioId = prefs.getString("radio_id", null)
            return radioId != null && !radioId.isBlank()
        }
        return prefs.getLong("song_id", 0L) != 0L
    }

    // A stored token counts as a session; otherwise a refresh decides. Errors are treated as usable.
    suspend fun hasUsableSession(): Boolean {
        // A stored token is enough; otherwise forceRefreshToken's result decides. An exception
        // counts as usable, so an error here never makes loadChildrenWithRetry mark the user
        // signed out.
        return try {
            if (tokenManager.settingsStore.accessToken.first() != null) return true
            withContext(Dispatchers.IO) { tokenManager.forceRefreshToken() }
        } catch (_: Exception) {
            true
        }
    }

    /**
     * Starts a hydration pass first. Then, for a song with a positive id, a missing title or cover
     * and fewer than 4 attempts, it records one more attempt while marking the song in flight.
     */
    fun healSongMetadata(song: Song, index: Int) {
        hydrateQueueMetadata()
        if (!needsMetadataHeal(song) || song.id <= 0L) return
        val attemptsUsed = metadataHealAttempts[song.id] ?: 0
        if (attemptsUsed >= 4) return
        serviceScope.launch {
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
        // Radio queues have no song metadata to heal.
        if (isRadioMode) return
        if (queueHydrationJob?.isActive == true) return
        pruneMetadataLedger()

        val currentIndex = activePlaybackIndex
        val songsToHeal = activePlaybackPlaylist
            .asSequence()
            .withIndex()
            .filter { (index, song) ->
                val distance = abs(index - currentIndex)
                // Example with the current index at 5: index 3 (distance 2) is picked while it has
                // had fewer than 4 attempts, index 12 (distance 7) only before its first attempt,
                // and index 20 (distance 15) never.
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

        // The job guard above keeps the calls that healSongMetadata makes back into this method
        // from starting a second pass while this one runs.
        queueHydrationJob = serviceScope.launch {
            songsToHeal.forEach { (index, song) -> healSongMetadata(song, index) }
        }
    }

    @UnstableApi
    private fun initializeMediaSession() {
        // The session activity opens the launcher activity in a new task.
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

        // Needs the player from initializePlayer; without it no session is built.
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
            // Completes the deferred with the session's platform token; completing an already
            // completed deferred just returns false.
            platformTokenDeferred.complete(mediaLibrarySession?.platformToken)
        } catch (_: Throwable) {
        }

        // Puts the saved track back on the player, so the host can show it before anything plays.
        restoreSessionMetadata()
        serviceScope.launch {
            delay(800)
            applyAutoNotificationTuning()
        }
    }

    /**
     * Reads the stored stations back. Entries that are not objects or have a blank id are skipped,
     * and repeated ids keep their first entry; a parse error gives an empty list.
     */
    private fun getRecentlyPlayedRadioStations(): List<RadioStation> {
        return try {
            val json = recentPrefs.getString("recent_radio_stations", null) ?: return emptyList()
            val arr = JSONArray(json)
            (0 until arr.length()).mapNotNull { i ->
                val obj = arr.optJSONObject(i) ?: return@mapNotNull null
                val normalizedId = obj.optString("id").trim()
                if (normalizedId.isBlank()) return@mapNotNull null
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

    /**
     * Rebuilds songs from the stored JSON with empty source and stream fields. A single malformed
     * entry makes the whole list empty, since the error is caught outside the map.
     */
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

    /**
     * When the app task is swiped away, the service stops unless the player is set to play.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        val player = exoPlayer
        if (player == null || !player.playWhenReady) stopSelf()
    }

    /**
     * Builds the ExoPlayer: renderers with extension decoders and decoder fallback, a codec
     * selector with MIME fallbacks, the output manager's track selector when there is one, media
     * audio attributes, a data source that resolves the custom station and song URIs, and a buffer
     * scaled to memory.
     */
    private fun initializePlayer() {
        val renderersFactory = DefaultRenderersFactory(this)
            .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)
            .setEnableDecoderFallback(true)
            .setEnableAudioFloatOutput(true)
            .also { factory ->
                // Falls back to a related MIME type when no decoder handles the requested one
                factory.setMediaCodecSelector { mimeType, requiresDecoder, requiresTunnelingDecoder ->
                    val defaultSelector = MediaCodecSelector.DEFAULT
                    // Example: "audio/eac3-joc" with no decoder retries once as "audio/eac3". The
                    // fallback is not chained, so "audio/alac" tries "audio/flac" but never goes
                    // on to "audio/raw". With no fallback decoders, the empty original list is
                    // returned.
                    val decoders = defaultSelector.getDecoderInfos(mimeType, requiresDecoder, requiresTunnelingDecoder)
                    if (decoders.isEmpty()) {
                        val fallbackMime = when (mimeType) {
                            "audio/true-hd" -> "audio/ac3"
                            "audio/eac3-joc" -> "audio/eac3"
                            "audio/eac3" -> "audio/ac3"
                            "audio/alac" -> "audio/flac"
                            "audio/flac" -> "audio/raw"
                            "audio/opus" -> "audio/vorbis"
                            "audio/amr-wb", "audio/3gpp",
                            "audio/vnd.dts.hd", "audio/vnd.dts",
                            "audio/vorbis", "audio/x-wav",
                            "audio/ac3", "audio/raw",
                            "audio/aiff",
                            "audio/mha1", "audio/mha2",
                            "audio/mhm1", "audio/mhm2",
                            "audio/vnd.dts.hd;profile=lbr",
                            "audio/g711-alaw", "audio/g711-mlaw" ->
                                "audio/mp4a-latm"
                            else -> null
                        }
                        if (fallbackMime != null) {
                            val fallbackDecoders = defaultSelector.getDecoderInfos(fallbackMime, requiresDecoder, requiresTunnelingDecoder)
                            if (fallbackDecoders.isNotEmpty()) return@setMediaCodecSelector fallbackDecoders
                        }
                    }
                    decoders
                }
            }

        // Without a manager, a default selector allows any channel count and prefers the listed
        // formats in the order given.
        val trackSelector = spatialAudioManager?.buildTrackSelector() ?: DefaultTrackSelector(this).apply {
            parameters = buildUponParameters()
                .setMaxAudioChannelCount(Int.MAX_VALUE)
                .setPreferredAudioMimeTypes(
                    "audio/mha1", "audio/mhm1",
                    "audio/eac3-joc", "audio/eac3",
                    "audio/ac3", "audio/mp4a-latm"
                )
                .build()
        }

        // ALLOW_CAPTURE_BY_NONE stops other apps from recording this audio. Passing true as the
        // second argument of setAudioAttributes below makes the player manage audio focus.
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
            .setAllowedCapturePolicy(C.ALLOW_CAPTURE_BY_NONE)
            .setSpatializationBehavior(C.SPATIALIZATION_BEHAVIOR_AUTO)
            .build()

        // Resolves cvtvradio/cvtvsong URIs to real stream URLs when loading starts
        val audioOnlyDataSourceFactory =
            androidx.media3.datasource.ResolvingDataSource.Factory(
                DefaultDataSource.Factory(this)
            ) { dataSpec ->
                when (dataSpec.uri.scheme) {
                    "cvtvradio" -> {
                        // The last path segment is the station id. A missing id or a failed lookup
                        // throws IOException, so the player reports a load error.
                        val stationId = dataSpec.uri.lastPathSegment
                        if (stationId != null) {
                            val url = blockingResolveRadioUrl(stationId)
                            if (url != null) dataSpec.withUri(Uri.parse(url))
                            else { android.util.Log.e(TAG, "No stream URL for radio station $stationId"); throw java.io.IOException("No stream URL for radio station $stationId") }
                        } else { android.util.Log.e(TAG, "Invalid radio request URI: " + dataSpec.uri); throw java.io.IOException("Invalid radio request URI: " + dataSpec.uri) }
                    }
                    "cvtvsong" -> {
                        // A segment that is not a number counts as a missing id.
                        val songId = dataSpec.uri.lastPathSegment?.toLongOrNull()
                        if (songId != null) {
                            val url = blockingResolveSongUrl(songId)
                            if (url != null) dataSpec.withUri(Uri.parse(url))
                            else { android.util.Log.e(TAG, "No stream URL for song $songId"); throw java.io.IOException("No stream URL for song $songId") }
                        } else { android.util.Log.e(TAG, "Invalid song request URI: " + dataSpec.uri); throw java.io.IOException("Invalid song request URI: " + dataSpec.uri) }
                    }
                    else -> dataSpec
                }
            }

        // A sixty-fourth of the heap, kept between 1 MiB and 4 MiB: a 128 MiB heap gives 2 MiB,
        // 512 MiB hits the 4 MiB ceiling, and 32 MiB the 1 MiB floor.
        val minBuffer = (Runtime.getRuntime().maxMemory() / 64).coerceIn(1_048_576L, 4_194_304L).toInt()
        val loadControl = DefaultLoadControl.Builder()
            .setTargetBufferBytes(minBuffer)
            .build()

        // WAKE_MODE_NETWORK holds wake and Wi-Fi locks while playing, and the becoming-noisy
        // handling pauses playback when the audio output is unplugged.
        exoPlayer = ExoPlayer.Builder(this)
            .setRenderersFactory(renderersFactory)
            .setMediaSourceFactory(DefaultMediaSourceFactory(audioOnlyDataSourceFactory))
            .setTrackSelector(trackSelector)
            .setLoadControl(loadControl)
            .setAudioAttributes(audioAttributes, true)
            .setHandleAudioBecomingNoisy(true)
            .setWakeMode(C.WAKE_MODE_NETWORK)
            .build()

        // The offload preference applies only when the left side yields null, as it does when
        // there is no output manager.
        exoPlayer?.let { player ->
            spatialAudioManager?.applyTrackParameters(player)
                ?: run {
                player.trackSelectionParameters =
                    player.trackSelectionParameters.buildUpon()
                        .setAudioOffloadPreferences(
                            TrackSelectionParameters.AudioOffloadPreferences.Builder()
                                .setAudioOffloadMode(TrackSelectionParameters.AudioOffloadPreferences.AUDIO_OFFLOAD_MODE_ENABLED)
                                .setIsGaplessSupportRequired(true)
                                .build()
                        )
                        .build()
            }
        }
        // Player events are handled by this listener, which is built with the service.
        exoPlayer?.addListener(AutoMediaPlayerListener(this))
    }

    /**
     * Resetting recommendationsBuiltAt always marks the cache stale. The notice to browsers is
     * throttled to one per minute and is skipped when there is no session.
     */
    private fun invalidateRecommendations() {
        recommendationsBuiltAt = 0L
        val now = SystemClock.elapsedRealtime()
        // Notify the session at most once per minute
        if (now - lastRecommendationNotifyAt < 60_000L) return
        lastRecommendationNotifyAt = now
        val session = mediaLibrarySession ?: return
        serviceScope.launch { session.notifyChildrenChanged(NODE_RECOMMENDED, 0, null) }
    }

    /**
     * A missing or blank status counts as active; any value other than "active" (in any case)
     * excludes the station.
     */
    private fun isActiveRadioStation(station: RadioStation): Boolean {
        val status = station.status
        return status.isNullOrBlank() || status.equals("active", ignoreCase = true)
    }

    /**
     * Loads an album's songs as browse items with a Play All row first, and keeps the songs as the
     * "play_all_album_<id>" source. A body whose success flag is false, or an error, gives null; a
     * missing flag is accepted.
     */
    suspend fun loadAlbumSongs(albumId: String): List<MediaItem>? {
        return try {
            val r = withContext(Dispatchers.IO) {
                apiService.getAlbumSongs(albumId)
            }
            if (r.isSuccessful && r.body()?.success != false) {
                val entries = TrackMapper.toEntries(r.body()?.songs, false)
                setCurrentPlaylist(entries, "play_all_album_$albumId")
                val items = ArrayList(entries.mapNotNull { song ->
                    try { buildPlayableItem(song) } catch (e: Exception) { null }
                })
                prependPlayAll(items, "play_all_album_$albumId", "Play All — ${items.size} songs")
            } else null
        } catch (e: Exception) { null }
    }

    /**
     * The album name serves as its id, so "album_<name>" later passes the name to loadAlbumSongs.
     */
    suspend fun loadAlbums(): List<MediaItem>? {
        return try {
            val r = withContext(Dispatchers.IO) { apiService.getAlbums() }
            if (r.isSuccessful)
                ArrayList((r.body()?.albums ?: emptyList()).map { a ->
                    buildBrowsableMediaItem(
                        "album_${a.name}", a.name,
                        a.songCount.toString() + " songs",
                        artworkUrl = a.coverUrl,
                        mediaType = MediaMetadata.MEDIA_TYPE_ALBUM
                    )
                })
            else null
        } catch (e: Exception) { null }
    }

    /**
     * Examples: "jazz radio" ends with " radio", and "fm" matches as a word of "smooth fm jazz". A
     * query that stripAppName reduces to nothing is never a radio query.
     */
    private fun isRadioQuery(q: String): Boolean {
        val l = stripAppName(q)
        if (l.isBlank()) return false
        return l in RADIO_KEYWORDS || RADIO_KEYWORDS.any { s -> l.startsWith("$s ") || l.endsWith(" $s") || l.split(" ").contains(s) }
    }

    /**
     * A query reduced to nothing also counts as generic.
     */
    private fun isGenericMusicQuery(q: String): Boolean = stripAppName(q).let { it.isEmpty() || it in GENERIC_MUSIC_KEYWORDS }

    /**
     * Busy means set to play and neither idle nor ended, so buffering counts as busy.
     */
    fun isPlaybackBusy(): Boolean {
        val p = exoPlayer ?: return false
        return p.playWhenReady && p.playbackState != Player.STATE_IDLE && p.playbackState != Player.STATE_ENDED
    }

    /**
     * Accepts a response flagged as a success or one with no body at all. Songs that fail to build
     * are skipped before the Play All row is added.
     */
    private suspend fun loadArtistSongs(id: String): List<MediaItem>? {
        return try {
            val response = withContext(Dispatchers.IO) { apiService.getArtistSongs(id) }
            if (response.isSuccessful && (response.body()?.success == true || response.body() == null)) {
                val songs  = response.body()?.songList
                val entries = TrackMapper.toEntries(songs, false)
                setCurrentPlaylist(entries, currentPlaylistSourceId = "play_all_artist_$id")
                // Entries that fail to build are skipped
                entries.mapNotNull { entry ->
                    try {
                        buildPlayableItem(entry)
                    } catch (e: Exception) {
                        null
                    }
                }.toMutableList().let { items ->
                    prependPlayAll(items, "play_all_artist_$id", "Play All — ${items.size} songs")
                }
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }
    /**
     * The artist name serves as its id and is passed back to loadArtistSongs from "artist_<name>".
     */
    suspend fun loadArtists(): List<MediaItem>? {
        return try {
            val response = withContext(Dispatchers.IO) { apiService.getArtists() }
            if (response.isSuccessful) {
                val artists = response.body()?.data.orEmpty()

                artists.map { artist ->
                    buildBrowsableMediaItem(
                        mediaId           = "artist_${artist.name}",
                        title             = artist.name,
                        subtitle          = "${artist.songCount} songs",
                        artworkUrl        = artist.pictureUrl,
                        mediaType         = MediaMetadata.MEDIA_TYPE_ARTIST
                    )
                }.toMutableList()
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    // ── Artwork async loader ──────────────────────────────────────────────────
    /**
     * Loads the artwork for [thumbUrl] in the background, at most one load per URL at a time.
     */
    private fun loadArtworkAsync(thumbUrl: String) {
        // add returns false while a load for the URL is running, so duplicate requests are
        // dropped.
        if (!artworkLoadsInFlight.add(thumbUrl)) return  // already in flight — skip

        serviceScope.launch {
            val bitmap = withContext(Dispatchers.Default) {
                // The bytes come from BranchingSuspendLambda tag 22 (Glide at 256 px, disk-cached,
                // JPEG capped at 96 KiB); they are decoded and centre-cropped to a square.
                (BranchingSuspendLambda(this@AutoMediaService, thumbUrl, null, 22.toByte()) as suspend CoroutineScope.() -> ByteArray?)
                    .invoke(this)
                    ?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
                    ?.let { ThumbnailUtils.extractThumbnail(it, minOf(it.width, it.height), minOf(it.width, it.height)) }
            }
            // The URL is freed after the load either way, so a later call can try again.
            if (bitmap == null) {
                artworkLoadsInFlight.remove(thumbUrl)
                return@launch
            }

            artworkLoadsInFlight.remove(thumbUrl)
        }
    }

    /**
     * Load children for a media ID.
     */
    private suspend fun loadChildrenOnce(parentId: String): List<MediaItem>? = try {
        // Dispatches a parent id to its loader. An unknown id or a non-numeric category id gives
        // an empty list, and any exception gives null.
        when (parentId) {
            "radio"           -> loadRadioCategories()
            "music_artists"   -> loadArtists()
            "music_albums"    -> loadAlbums()
            "music_latest"    -> loadLatestSongs()
            "music_random"    ->  loadRandomSongs()
            "music_recent"    ->  loadRecentlyPlayed()
            "music_playlists" ->  loadPlaylists()
            "recommended"     ->  loadRecommendations()
            else -> when {
                parentId.startsWith("radio_cat_")      -> {
                    val catId = parentId.removePrefix("radio_cat_").toIntOrNull()
                    if (catId != null) loadRadioCategoryStations(catId) else mutableListOf<MediaItem>()
                }
                parentId.startsWith("artist_") -> loadArtistSongs(parentId.removePrefix("artist_"))
                parentId.startsWith("album_")  -> loadAlbumSongs(parentId.removePrefix("album_"))
                parentId.startsWith("playlist_") -> loadPlaylistSongs(parentId.removePrefix("playlist_"))
                else                                   -> mutableListOf<MediaItem>()
            }
        }
    } catch (e: Exception) {
        null
    }

    /**
     * Injected directly, unlike the Lazy providers above.
     */
    @Inject
    lateinit var musicApi: MusicApi

    /**
     * Entry point for browse children. Signed-out users get null at once. Root and music are built
     * locally, favourites and recent come from local storage, and every other node needs auth and
     * a network, then gets two tries.
     */
    suspend fun loadChildrenWithRetry(mediaId: String): List<MediaItem>? {
        if (authStatus == AuthStatus.SIGNED_OUT) return null

        return when (mediaId) {
            "root" -> buildRootItems()
            "music" -> buildMusicCategoryItems(withContext(Dispatchers.IO) { hasUsableSession() })
            "radio_favourites" -> localListOrAuthError(loadRadioFavourites())
            "music_recent" -> localListOrAuthError(loadRecentlyPlayed())
            else -> {
                val auth = ensureAuth()
                if (auth == AuthStatus.SIGNED_OUT || !hasActiveNetwork()) return null

                // Two attempts, 800 ms apart; an empty result on the last one is kept
                // only while the session is still usable, otherwise the user is signed out.
                repeat(2) { attempt ->
                    val result = loadChildrenOnce(mediaId)
                    // A non-empty result is taken at once. An empty result is retried once and
                    // then accepted, unless the session is no longer usable; that marks the user
                    // signed out and refreshes the tree.
                    if (result != null && (result.isNotEmpty() || attempt == 1)) {
                        if (result.isEmpty() && !hasUsableSession()) {
                            if (authStatus == AuthStatus.SIGNED_OUT) return null
                            authStatus = AuthStatus.SIGNED_OUT
                            notifyBrowseTreeChanged()
                            return null
                        }
                        return result
                    }
                    if (attempt == 0) delay(800)
                }
                null
            }
        }
    }

    /**
     * Takes the 50 latest songs. The one-argument setCurrentPlaylist clears the source id, so Play
     * All does not reuse this list.
     */
    suspend fun loadLatestSongs(): List<MediaItem>? {
        return try {
            val response = withContext(Dispatchers.IO) { musicApiService.getLatestSongs(50) }
            if (response.isSuccessful) {
                val songs = TrackMapper.toEntries(response.body()?.songs, false)
                setCurrentPlaylist(songs)
                songs.mapNotNull { runCatching { buildPlayableItem(it) }.getOrNull() }
            } else {
                response.code()
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    // ═══════════════════════════════════════════════════
    // COROUTINE LOADERS — fetch data, build list, return
    // ═══════════════════════════════════════════════════

    suspend fun loadRadioCategories(): List<MediaItem>? {
        // Builds the Radio node: a Favourite row plus the categories that have stations, sorted by
        // their sort order. No categories, or an unsuccessful response, falls back to the flat
        // station list; an exception gives null.
        ensureAuth()
        try {
            val response = withContext(Dispatchers.IO) { apiService.getRadioCategories() }
            if (response.isSuccessful) {
                val categories = response.body()?.radioCategories ?: emptyList()
                if (categories.isEmpty()) return loadRadioStations()
                val sortedCategories = categories
                    .filter { it.stationCountValue > 0 }
                    .sortedWith(compareBy { it.sortOrderValue })

                val items = mutableListOf<MediaItem>()
                val favTitle = getString(R.string.auto_section_quick_picks)
                items.add(buildBrowsableItem("radio_favourites", "Favourite", R.drawable.ic_favorite, true).withGroupTitle(favTitle))
                val catTitle = getString(R.string.auto_section_categories)
                items.addAll(sortedCategories.mapNotNull { cat ->
                    runCatching {
                        buildBrowsableMediaItem(
                                "radio_cat_${cat.categoryId}",
                                cat.name,
                                "${cat.stationCountValue} stations",
                                artworkUrl = cat.iconUrlText,
                                extras = buildGridBrowseExtras(false),
                                mediaType = 31
                            ).withGroupTitle(catTitle)
                    }.getOrNull()
                })
                return items
            }
            return loadRadioStations()
        } catch (_: Exception) { return null }
    }

    /**
     * Each playlist's id carries its API path, which loadPlaylistSongs fetches directly.
     */
    suspend fun loadPlaylists(): List<MediaItem>? {
        try {
            val response = withContext(Dispatchers.IO) { musicApiService.getGenres() }
            if (response.isSuccessful) {
                val members = response.body()?.playlistItems?.map { plist ->
                    buildBrowsableMediaItem("playlist_${plist.apiUrlValue}", plist.name,
                        plist.description, artworkUrl = plist.posterUrl, mediaType = 13)
                } ?: emptyList()
                return ArrayList(members)
            } else return null
        } catch (_: Exception) { return null }
    }

    /**
     * Fetches a playlist by its API path. currentPlaylist keeps the songs that convert to tracks,
     * and the items are built separately, so the two lists can differ in length when conversions
     * fail.
     */
    suspend fun loadPlaylistSongs(playlistApiPath: String): List<MediaItem>? {
        try {
            val response = withContext(Dispatchers.IO) { musicApiService.fetchUrl(playlistApiPath) }
            if (response.isSuccessful && (response.body()?.isSuccessful != false)) {
                val songs = response.body()?.payload?.songs
                val domainSongs = TrackMapper.toSongs(songs)
                setCurrentPlaylist(domainSongs.mapNotNull { song -> runCatching { song.toTrack() }.getOrNull() }, "play_all_playlist_$playlistApiPath")
                val members = domainSongs.mapNotNull { song ->
                    runCatching {
                        buildPlayableMediaItem(
                            "song_${song.songId}",
                            song.name ?: "Unknown",
                            subtitle = song.artists?.joinToString(", ") ?: "Unknown Artist",
                            artworkUrl = song.picUrl ?: "",
                            streamUrl = runCatching { song.toTrack().audioUrl }.getOrNull()
                        )
                    }.getOrNull()
                }
                val combined = members.toMutableList()
                return prependPlayAll(combined, "play_all_playlist_$playlistApiPath", "Play All — ${combined.size} songs")
            } else return null
        } catch (_: Exception) { return null }
    }

    /**
     * Load stations for a specific category on-demand.
     */
    public suspend fun loadRadioCategoryStations(categoryId: Int): List<MediaItem>? {
        // Stores only active stations as the last category list, which later station lookups and
        // the navigation order read.
        ensureAuth()
        return try {
            val stations = fetchAllRadioStations(categoryId)
            if (stations != null) {
                    lastLoadedRadioCategoryId      = categoryId
                    lastLoadedRadioCategoryStations = stations.filter { isActiveRadioStation(it) }
                return filterPlayableStations(stations)
            }
            null
        } catch (e: Exception) {
            null
        }
    }

    /** Builds playable items from the stored favourite radio stations. */
    suspend fun loadRadioFavourites(): List<MediaItem> {
        // Builds items from the stored favourites and makes them the last loaded station list, so
        // a favourite tapped next is found without an API call. Errors give an empty list.
        val repo = radioFavouriteDaoProvider.get() ?: return ArrayList()
            try {
                val favRows : List<RadioFavouriteEntity>  = repo.getAll()
                val stations: MutableList<RadioStation>   = mutableListOf()
                for (row    : RadioFavouriteEntity     in favRows) {
                    stations.add(
                        RadioStation(
                            id           = row.stationId,
                            name         = row.stationName,
                            country      = row.country,
                            logoUrl      = row.logoUrl,
                            sourceUrl    = row.sourceUrl,
                            categoryId   = row.categoryId,
                            categoryName = row.categoryName
                         )
                    )
                }
        lastLoadedRadioCategoryStations = stations
                return ArrayList(stations.map { buildPlayableRadioItem(it) })
            } catch (e: Exception) {

    }
        return ArrayList()
    }
    /**
     * Loads every station. If both the station list and its items are empty, or the first request
     * fails, auth is force-refreshed and the list is fetched once more.
     */
    suspend fun loadRadioStations(): List<MediaItem>? {
        ensureAuth()
        return try {
            var stations : List<RadioStation>?  = fetchAllRadioStations()
            if (stations != null) {
                stations    .size
                var items   : List<MediaItem>   = filterPlayableStations(stations)
                if (items   .isEmpty()  &&
                        stations.isEmpty()) {
                    // Nothing came back: refresh auth and fetch once more
                    withContext(Dispatchers.IO) { ensureAuth(true) }
                    stations = fetchAllRadioStations()
                    if (stations != null) {
                        items = filterPlayableStations(stations)
                    }
                }
                return items
            }
            withContext(Dispatchers.IO) { ensureAuth(true) }
            stations = fetchAllRadioStations()
            if (stations != null) {
                stations    .size
                return filterPlayableStations(stations)
            }
            null
        } catch (e: Exception) {
            null
        }
    }
    /**
     * Random songs with a "Play All — Shuffle" row; the list is kept as the "play_all_random"
     * source.
     */
    public suspend fun loadRandomSongs(): List<MediaItem>? {
        return try {
            val response  : Response<PlaylistResponse>  = withContext(Dispatchers.IO) { apiService.getRandomSongs() }
            if (response.isSuccessful) {
                val tracks    : List<Song>  = TrackMapper.toEntries(response      .body()?.songs, false)
                setCurrentPlaylist(tracks, "play_all_random")
                val items     : List<MediaItem>            = tracks.map { runCatching { buildPlayableItem(it) }.getOrNull() }.mapNotNull { it }
                val result    : List<MediaItem>            = prependPlayAll(items.toMutableList()     ,"play_all_random", "Play All — Shuffle")
                result
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }
    /**
     * Reads the history only, with no network call; the list is kept with no source id.
     */
    private fun loadRecentlyPlayed(): List<MediaItem> {
        val recent    : List<Song>  = getRecentlyPlayedSongs()
        setCurrentPlaylist(recent)
        return ArrayList(recent.mapNotNull { runCatching { buildPlayableItem(it) }.getOrNull() })
    }

    /**
     * Returns the cached items when there are exactly 10, built less than 10 minutes ago for the
     * current generation; otherwise it rebuilds. An empty build returns null and keeps the old
     * cache.
     */
    suspend fun loadRecommendations(): List<MediaItem>? {
        return recommendationMutex.withLock {
            val generation = persistedStateGeneration.get()
            val cacheFresh = recommendationsBuiltAt != 0L && android.os.SystemClock.elapsedRealtime() - recommendationsBuiltAt < 10 * 60_000L
            if (recommendationItems.size == 10 && cacheFresh && recommendationsGeneration == generation) {
                return@withLock ArrayList(recommendationItems)
            }

            val fresh = buildRecommendations()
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

    /**
     * Local lists: a non-empty list is returned. An empty one becomes null only when ensureAuth
     * reports signed out, so the host can show the sign-in error.
     */
    suspend fun localListOrAuthError(items: List<MediaItem>): List<MediaItem>? {
        if (items.isNotEmpty()) return items
        return if (ensureAuth() == AuthStatus.SIGNED_OUT) null else items
    }

    /**
     * Keeps the current song's display fields unless they are blank, takes the fetched source and
     * bitrate when they are set, and uses uri as the stream URL. For example, a current duration
     * of 0 and a fetched one of 200 gives 200.
     */
    fun mergeFetchedSongSource(
        current: Song,
        fetched: Song,
        uri: String
    ): Song {
        return current.copy(
            current.id,
            current.title.ifBlank { fetched.title },
            current.artists.ifEmpty { fetched.artists },
            current.albumName.ifBlank { fetched.albumName },
            fetched.source.ifBlank { current.source },
            uri,
            current.coverUrl.ifBlank { fetched.coverUrl },
            current.duration.takeIf { it > 0 } ?: fetched.duration,
            fetched.bitrateKbps.takeIf { it > 0 } ?: current.bitrateKbps,
            current.playCount
        )
    }

    /**
     * The newer song wins field by field; existing values fill only its blanks or zeros.
     */
    private fun mergeOverExisting(existing: Song, song: Song): Song {
        return song.copy(
            song.id,
            song.title.ifBlank { existing.title },
            song.artists.ifEmpty { existing.artists },
            song.albumName.ifBlank { existing.albumName },
            song.source.ifBlank { existing.source },
            song.streamUrl.ifBlank { existing.streamUrl },
            song.coverUrl.ifBlank { existing.coverUrl },
            song.duration.takeIf { it > 0 } ?: existing.duration,
            song.bitrateKbps.takeIf { it > 0 } ?: existing.bitrateKbps,
            song.plays.takeIf { it > 0 } ?: existing.plays
        )
    }

    /**
     * A blank title or cover marks a song for healing.
     */
    private fun needsMetadataHeal(song: Song): Boolean =
        song.title.isBlank() || song.coverUrl.isBlank()

    /**
     * True without a player, with an empty timeline, or while the player is idle.
     */
    fun needsResumeBeforePlayback(): Boolean {
        val player = exoPlayer ?: return true
        return player.mediaItemCount == 0 || player.playbackState == Player.STATE_IDLE
    }

    /**
     * Example: with 20 songs (lastIndex 19), the refill starts once the index reaches 14.
     */
    private fun needsShuffleRefill(): Boolean {
        return isShufflePlaybackMode &&
            !isRadioMode &&
            activePlaybackPlaylist.isNotEmpty() &&
            activePlaybackIndex >= activePlaybackPlaylist.lastIndex - 5
    }

    /**
     * Tells connected browsers to reload every recorded parent, or the root and the three top
     * nodes when none are recorded. It runs on the main dispatcher and passes Int.MAX_VALUE as the
     * child count.
     */
    suspend fun notifyBrowseTreeChanged() {
        val session = mediaLibrarySession ?: return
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
        // Play-queue requests from the car screens (SharedCacheHolder), handled by Repository kind 0.
        serviceScope.launch(block = AutoMediaCoroutine(this, null, 17) as suspend CoroutineScope.() -> Unit)
    }

    private fun observeCarRadioRequests() {
        // Station starts from the car radio lists (MediaServiceStarter.scope), handled by Repository kind 3.
        serviceScope.launch(block = AutoMediaCoroutine(this, null, 20) as suspend CoroutineScope.() -> Unit)
        // The heart of the car station lists toggles the favourite of the station playing.
        serviceScope.launch {
            CarFavouriteRequests.requests.collect {
                // The replay cache is cleared before toggling, so the same request is not
                // redelivered to a new collector and toggled twice.
                CarFavouriteRequests.requests.resetReplayCache()
                ToggleFavouriteCoroutine(this@AutoMediaService)()
            }
        }
        serviceScope.launch {
            // Refreshes the active station list from the API, keeping the old list if the refresh
            // fails or is empty. With openListOnly false it then queues every station and starts
            // the first.
            CarRadioRequestBridge.requests.collect { openListOnly ->
                ensureAuth()
                runCatching { fetchAllRadioStations() }.getOrNull()
                    ?.filter { isActiveRadioStation(it) }
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { radioStationList = it }
                if (!openListOnly && radioStationList.isNotEmpty()) {
                    isRadioMode = true
                    currentRadioIndex = 0
                    exoPlayer?.run {
                        setMediaItems(
                            radioStationList.map { buildRadioTimelineItem(it) },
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
        // Shuffle/repeat toggles from the car screens (PlaybackControlRequests), handled by Repository kind 1.
        serviceScope.launch(block = AutoMediaCoroutine(this, null, 18) as suspend CoroutineScope.() -> Unit)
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

                                // During radio with no current index, Previous restarts from the
                                // beginning.
                                isRadioMode && currentMediaItemIndex == C.INDEX_UNSET ->
                                    seekTo(0L)

                                // prepare() follows the seek, so a player left idle, for instance
                                // by an error, loads the new item.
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

                                // At the end of a radio list, Next restarts the current station
                                // instead of stopping.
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
        // Queue item selections (media ids) from the car queue screen, handled by Repository kind 2.
        serviceScope.launch(block = AutoMediaCoroutine(this, null, 19) as suspend CoroutineScope.() -> Unit)
    }

    private fun observeCarQueueRefreshRequests() {
        // Refresh requests from the car side, handled by Repository kind 4 (auth refresh, then
        // notifyBrowseTreeChanged).
        serviceScope.launch(block = AutoMediaCoroutine(this, null, 21) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Every sign-in event reloads the browse tree.
     */
    private fun observeCarSignIn() {
        serviceScope.launch {
            CarSignInBridge.events.collect {
                notifyBrowseTreeChanged()
            }
        }
    }

    /**
     * Follows the player into a new radio item. Artwork is loaded, and for a different station the
     * index, saved state and car now-playing info are updated. Items that are not in
     * radioStationList are ignored.
     */
    fun onRadioItemTransition(item: MediaItem?) {
        val id = item?.mediaId ?: return
        if (!id.startsWith("radio_", false)) return
        val stationId = id.removePrefix(PREFIX_RADIO)
        val index = radioStationList.indexOfFirst { it.id == stationId }
        if (index < 0) return
        val station = radioStationList[index]
        if (!station.logoUrl.isNullOrBlank()) loadArtworkAsync(station.logoUrl)

        if (index == currentRadioIndex) return
        currentRadioIndex = index
        saveRadioState(station)
        CarSignInBridge.updateCurrentTrack(
            station.name,
            radioSubtitle(station),
            station.logoUrl?.takeIf { !it.isBlank() },
            id,
            true,
            true
        )
        if (!station.logoUrl.isNullOrBlank()) loadArtworkAsync(station.logoUrl)
    }

    /**
     * Only the first client triggers refreshForNewConnection, and each new client cancels a
     * pending idle stop.
     */
    private fun onClientConnected() {
        val hadClients = clientBound
        boundClients++
        idleShutdownJob?.cancel()
        idleShutdownJob = null
        // Only the first bound client triggers a refresh.
        if (!hadClients) refreshForNewConnection()
    }

    /**
     * Reloads the browse tree after the network returns, at most once every 2.5 s.
     */
    fun onConnectivityRestored() {
        val now = android.os.SystemClock.elapsedRealtime()
        if (now - lastRecoveryAt < 2_500L) return
        lastRecoveryAt = now
        serviceScope.launch {
            notifyBrowseTreeChanged()
        }
    }

    /**
     * A song with a stream URL plays at once. For a song without one, the queue is staged and the
     * state saved first, then a coroutine fetches its detail and plays it.
     */
    fun playSong(audio: Song) {
        audio.title
        if (exoPlayer == null) return
        if (audio.streamUrl.isNullOrBlank()) {
            // No stream yet: stage the queue, then load the song detail before playing.
            audio.title
            audio.id
            stageActivePlaylistTimeline(audio)
            savePlaybackState(audio)
            serviceScope.launch { LoadSongCoroutine(this@AutoMediaService, audio).fetchSongAndPlay() }
            return
        }
        playSongDirect(audio)
    }

    /**
     * Chooses how to load the song. If the timeline already mirrors the queue, only that item is
     * replaced and seeked to; if the song is in the queue, the whole queue is set; otherwise the
     * song is set alone. Any load error goes to retrySongFromDetailOrSkip. On success, metadata,
     * queue, controls, saved state, history, lyrics, healing and the shuffle refill follow.
     */
    fun playSongDirect(audio: Song) {
        val player = exoPlayer ?: return
        stopConflictingMusicService()
        try {
            val currentSong = activePlaybackPlaylist.getOrNull(activePlaybackIndex)
            // The current slot is checked first, so a song that appears twice plays at its own
            // position.
            val resolvedIndex = if (currentSong?.id == audio.id) {
                activePlaybackIndex
            } else {
                activePlaybackPlaylist.indexOfFirst { it.id == audio.id }.takeIf { it >= 0 }
            }
            when {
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

    /**
     * At the end of a shuffle queue, a new shuffle batch replaces the queue. Otherwise the index
     * advances and wraps, so the last song of a 5-song queue moves on to index 0.
     */
    fun playNext() {
        if (activePlaybackPlaylist.isEmpty()) return
        if (activePlaybackIndex >= activePlaybackPlaylist.size - 1 && isShufflePlaybackMode) {
            serviceScope.launch {
                try {
                    val response = withContext(Dispatchers.IO) {
                        apiService.getSongsCollection("shuffle")
                    }
                    val songs = TrackMapper.toEntries(response.body()?.songs, false)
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
        activePlaybackIndex = (activePlaybackIndex + 1) % activePlaybackPlaylist.size
        activePlaybackPlaylist[activePlaybackIndex].title
        playSong(activePlaybackPlaylist[activePlaybackIndex])
    }

    /**
     * Moves back one song, wrapping from the first to the last.
     */
    fun playPrevious() {
        if (activePlaybackPlaylist.isEmpty()) return
        activePlaybackIndex = if (activePlaybackIndex <= 0) activePlaybackPlaylist.size - 1 else activePlaybackIndex - 1
        activePlaybackPlaylist[activePlaybackIndex].title
        playSong(activePlaybackPlaylist[activePlaybackIndex])
    }

    /**
     * Both station steps wrap around; a negative currentRadioIndex leaves them idle.
     */
    fun playNextRadioStation() {
        if (radioStationList.isEmpty() || currentRadioIndex < 0) return
        currentRadioIndex = (currentRadioIndex + 1) % radioStationList.size
        radioStationList[currentRadioIndex].name
        playRadioStation(radioStationList[currentRadioIndex])
    }

    fun playPreviousRadioStation() {
        if (radioStationList.isEmpty() || currentRadioIndex < 0) return
        currentRadioIndex = if (currentRadioIndex <= 0) radioStationList.size - 1 else currentRadioIndex - 1
        radioStationList[currentRadioIndex].name
        playRadioStation(radioStationList[currentRadioIndex])
    }

    /**
     * Fetches a shuffle collection and plays it from the first song; errors and empty results
     * leave playback as it is.
     */
    suspend fun playRandomSongsForVoice() {
        try {
            val response = withContext(Dispatchers.IO) {
                apiService.getSongsCollection("shuffle")
            }
            val songs = TrackMapper.toEntries(response.body()?.songs, false)
            if (songs.isNotEmpty()) {
                isRadioMode = false
                activePlaybackPlaylist = songs
                activePlaybackIndex = 0
                playSong(songs[0])
            }
        } catch (exception: Exception) {
        }
    }

    /**
     * Removes radio words from the query, then plays the first active station matching it, or a
     * random one when none matches or the query is empty. The full active list becomes the station
     * list.
     */
    suspend fun playRadioForVoice(query: String) {
        try {
            ensureAuth()
            val cleanQuery = stripRadioQueryTerms(query)
            val response = withContext(Dispatchers.IO) {
                apiService.getRadioCollection()
            }
            val allStations = response.body()?.stations?.filter { isActiveRadioStation(it) } ?: emptyList()
            if (allStations.isNotEmpty()) {
                val station = if (cleanQuery.isNotBlank()) {
                    allStations.firstOrNull { stationMatchesVoiceQuery(it, cleanQuery) }
                        ?: allStations.randomOrNull()
                } else {
                    allStations.randomOrNull()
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

    /**
     * Example: the order ["b", "x", "a"] with known stations a and b gives [b, a]; "x" is dropped.
     */
    fun primeRadioNavigationOrder(apiStationOrder: List<String>) {
        // Keep the API order, restricted to stations known from the radio list or the last loaded category.
        val uiVisibleStations = radioStationList + lastLoadedRadioCategoryStations
        val uniqueUiVisibleStations = uiVisibleStations.distinctBy { it.id }
        val orderedStations = apiStationOrder
            .mapNotNull { stationKey ->
                uniqueUiVisibleStations.firstOrNull { it.id == stationKey }
            }
        // Keep the previous order when no station matched.
        if (orderedStations.isNotEmpty()) {
            lastLoadedRadioCategoryStations = orderedStations
        }
    }

    /**
     * With a source URL the station plays at once. Otherwise the detail endpoint is asked for one
     * in the background, and nothing plays if it has none.
     */
    fun playRadioStation(station: RadioStation) {
        station.name
        val player = exoPlayer ?: return
        val streamUrl = station.sourceUrl?.takeIf { it.isNotBlank() } ?: run {
            // No stream yet: resolve it from the station detail before playing.
            station.id
            serviceScope.launch {
                try {
                    val key = station.id
                    val res = withContext(Dispatchers.IO) {
                        apiService.getRadioStationDetail(key)
                    }
                    val songDetail = res.body()?.data
                    if (res.isSuccessful && songDetail != null) {
                        val resolvedUrl = songDetail.audioUrl?.takeIf { it.isNotBlank() }
                        startRadioPlayback(player, station, resolvedUrl ?: return@launch)
                    }
                } catch (e: Exception) {
                }
            }
            return
        }
        startRadioPlayback(player, station, streamUrl)
    }

    /**
     * Cheap entry point for frequent callers: skipped in radio mode and throttled to one scan
     * every 4 s.
     */
    fun prefetchUpcomingMetadata() {
        if (isRadioMode) return
        val elapsedRealtime = SystemClock.elapsedRealtime()
        if (elapsedRealtime - lastPrefetchScanAt < PREFETCH_SCAN_COOLDOWN_MS) return
        lastPrefetchScanAt = elapsedRealtime
        hydrateQueueMetadata()
    }

    /**
     * Returns one page of items. Example: 25 items, page 2, size 10 gives items 20 to 24, and page
     * 3 gives an empty list. page × pageSize is computed as a Long so large values cannot
     * overflow, and page 0 with Int.MAX_VALUE returns the list itself.
     */
    fun pageItems(items: List<MediaItem>, page: Int, pageSize: Int): List<MediaItem> {
        if (page < 0 || pageSize <= 0) return emptyList()
        if (page == 0 && pageSize == Int.MAX_VALUE) return items
        val fromIndex = page.toLong() * pageSize
        if (fromIndex >= items.size) return emptyList()
        return items.subList(fromIndex.toInt(), min(items.size, fromIndex.toInt() + pageSize))
    }

    /**
     * Tags the song rows with the songs group and puts a Play All row in the quick-play group in
     * front. An empty list is returned as it is, without a Play All row.
     */
    private fun prependPlayAll(
        items: MutableList<MediaItem>,
        category: String,
        label: String,
    ): MutableList<MediaItem> {
        if (items.isEmpty()) return items
        val songsTitle = getString(R.string.auto_section_songs)
        for (index in items.indices) {
            items[index] = items[index].withGroupTitle(songsTitle)
        }
        val playAllItem = buildPlayAllItem(category, label)
        val quickPlayTitle = getString(R.string.auto_section_quick_play)
        items.add(0, playAllItem.withGroupTitle(quickPlayTitle))
        return items
    }

    /**
     * Posts the placeholder notification with startForeground when a media button intent arrives;
     * on API 29 and up the media playback type is passed. Failures are ignored and leave the flag
     * false.
     */
    private fun promoteToForegroundForMediaButton() {
        if (holdingPlaceholderForeground) return
        try {
            val notification = buildPlaceholderNotification()
            val serviceType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
            } else {
                0
            }
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                    startForeground(PLACEHOLDER_NOTIFICATION_ID, notification, serviceType)
                }
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                    startForeground(PLACEHOLDER_NOTIFICATION_ID, notification, serviceType)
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

    // Once the ledger grows large, forget attempts for songs that are neither queued nor being healed.
    private fun pruneMetadataLedger() {
        // Acts only above 512 entries: then counts are kept for songs in the queue or being
        // healed, and all others are forgotten.
        if (metadataHealAttempts.size <= 512) {
            return
        }
        val activeIds = activePlaybackPlaylist.mapTo(LinkedHashSet()) { it.id }
        metadataHealAttempts.keys.retainAll { id ->
            id in activeIds || id in metadataHealInFlight
        }
    }

    /**
     * Publishes the queue from the playlist rather than the timeline; artwork is passed only for
     * http or https URLs.
     */
    fun publishActiveMusicQueue() {
        val entries = activePlaybackPlaylist.map { song ->
            val title = song.title.ifBlank { "Song" }
            val artwork = song.coverUrl.takeIf { it.startsWith("https://") || it.startsWith("http://") }
            QueueEntry("song_${song.id}", title, song.artistsText, artwork, false)
        }
        BlurSchedulers.postIndexed(activePlaybackIndex, ArrayList(entries))
    }

    /**
     * Publishes three flags: whether a music queue is active, whether shuffle is on, and whether
     * repeat-one is on.
     */
    fun publishPlaybackControls() {
        val player: Player? = exoPlayer
        AutoControlsState.controls.value = PlayerState(
            !isRadioMode && activePlaybackPlaylist.isNotEmpty(),
            isShufflePlaybackMode,
            player != null && player.repeatMode == Player.REPEAT_MODE_ONE
        )
    }

    /**
     * Publishes the player's timeline, or the music playlist when there is no player or the player
     * holds fewer items than the playlist. With neither, the published queue is cleared.
     */
    fun publishPlaybackQueue() {
        val player: Player? = exoPlayer
        if (player == null) {
            if (!isRadioMode && activePlaybackPlaylist.isNotEmpty()) {
                publishActiveMusicQueue()
                return
            }
            BlurSchedulers.scheduler.value = null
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
        BlurSchedulers.postIndexed(player.currentMediaItemIndex, ArrayList(entries))
    }

    /**
     * The station logo, or the fallback radio artwork when the logo is blank.
     */
    private fun radioArtworkUri(station: RadioStation): String {
        return station.logoUrl?.takeUnless { it.isBlank() } ?: radioFallbackArtworkUri()
    }

    private fun radioFallbackArtworkUri(): String {
        return "android.resource://$packageName/2131231296"
    }

    /**
     * The trimmed description; otherwise the trimmed country; otherwise an empty string.
     */
    private fun radioSubtitle(station: RadioStation): String {
        val primary = station.description?.trim()
        if (!primary.isNullOrEmpty()) {
            return primary
        }
        return station.country?.trim() ?: ""
    }

    /**
     * Groups songs by their lowercased first artist, e.g. "artist:the band". A song without one
     * gets a key of its own, so such songs never hit the cap together.
     */
    private fun recommendationArtistKey(song: Song): String {
        val firstArtist = (song.artists as? List<*>)?.firstOrNull() as? String
        val normalized = firstArtist?.let { normalizeArtistKey(it) }
        if (normalized != null && !normalized.isBlank()) {
            return "artist:$normalized"
        }
        return "song:${song.id}"
    }

    /**
     * All four candidate loaders turn any failure into an empty list, so one failing source does
     * not stop the others.
     */
    suspend fun recommendationArtistSongs(artist: String): List<Song> {
        return try {
            val response = withContext(Dispatchers.IO) {
                apiService.getArtistByName(artist)
            }
            val accepted = response.takeIf { it.isSuccessful && it.body()?.success != false }
            TrackMapper.toEntries(accepted?.body()?.songs, false)
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Uses a resource URI as the fallback when the URL is blank.
     */
    private fun recommendationArtworkUri(url: String?, fallbackResId: Int): String {
        return url?.takeUnless { it.isBlank() } ?: "android.resource://$packageName/$fallbackResId"
    }

    suspend fun recommendationLatestSongs(): List<Song> {
        return try {
            val response = withContext(Dispatchers.IO) {
                musicApiService.getLatestSongs(50)
            }
            // A body flagged with success false is rejected; a missing flag is accepted.
            val accepted = response.takeIf { it.isSuccessful && it.body()?.success != false }
            TrackMapper.toEntries(accepted?.body()?.songs, false)
        } catch (e: Exception) {
            emptyList()
        }
    }

    suspend fun recommendationRandomSongs(): List<Song> {
        return try {
            withContext(Dispatchers.IO) { apiService.getRandomSongs() }
                .takeIf { it.isSuccessful && it.body()?.hasSongs() != false }
                ?.body()
                ?.songs
                .let { TrackMapper.toEntries(it, false) }
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Two or more favourites are returned as they are. Otherwise, active stations from the
     * home-screen request that are not favourites come first, followed by the favourites.
     */
    suspend fun recommendationStationCandidates(): List<RadioStation> {
        val favouriteCandidates = runCatching {
            radioFavouriteDaoProvider.get()?.getAll().orEmpty().map { favourite ->
                RadioStation(
                    id = favourite.stationId,
                    sourceUrl = favourite.sourceUrl,
                    country = favourite.country,
                    name = favourite.stationName,
                    logoUrl = favourite.logoUrl
                )
            }
        }.getOrDefault(emptyList())
        if (favouriteCandidates.size >= 2) return favouriteCandidates

        val networkCandidates = runCatching {
            val response = withContext(Dispatchers.IO) { apiService.getRandomRadiosHomeScreen() }
            response.takeIf { it.isSuccessful }
                ?.body()
                ?.stations
                .orEmpty()
                .filter(::isActiveRadioStation)
        }.getOrDefault(emptyList())

        // Remote stations that are not already favourites, followed by the favourites
        return networkCandidates.filter { candidate ->
            favouriteCandidates.none { it.id == candidate.id }
        } + favouriteCandidates
    }

    /**
     * Under the lock, appends random songs that are not yet queued, but only while
     * needsShuffleRefill holds and the timeline still mirrors the queue; returns whether songs
     * were added. The check is repeated inside the lock, so a second waiting caller finds the
     * queue already long enough.
     */
    suspend fun refillShuffleQueueIfNeeded(): Boolean {
        return shuffleRefillMutex.withLock {
            if (!needsShuffleRefill()) return@withLock false

            try {
                val response = withContext(Dispatchers.IO) { apiService.getRandomSongs() }

                val currentQueueIds = activePlaybackPlaylist.mapNotNull { it.id }.toSet()
                val randomSongEntries = TrackMapper.toEntries(response.body()?.songs, false)
                val refillSongs = randomSongEntries
                    .distinctBy { it.id }
                    .filter { it.id !in currentQueueIds }

                if (refillSongs.isEmpty()) return@withLock false

                val player = exoPlayer
                if (player == null || !timelineMatchesActivePlaylist(player)) return@withLock false
                player.addMediaItems(refillSongs.map(::buildPlaybackMediaItem))
                activePlaybackPlaylist = activePlaybackPlaylist + refillSongs
                currentPlaylist = activePlaybackPlaylist
                updateQueue()
                true
            } catch (e: Exception) {
                false
            }
        }
    }

    /**
     * Shows a heart button in the overflow only while a known radio station plays, filled when the
     * station is a favourite; otherwise any existing buttons are removed.
     */
    internal suspend fun refreshFavouriteButton() {
        val session = mediaLibrarySession
        if (session == null) return
        val currentStation = radioStationList.getOrNull(currentRadioIndex)
        
        if (!isRadioMode || currentStation == null) {
            if (session.mediaButtonPreferences.isNotEmpty()) {
                session.setMediaButtonPreferences(emptyList())
            }
            return
        }

        // Any failure while looking up the favourite state shows the "add" button.
        val isFavourite = runCatching {
            radioFavouriteDaoProvider.get()?.exists(currentStation.id) ?: false
        }.getOrElse { 
            currentStation.name
            false 
        }

        val actionButton = CommandButton.Builder(
            if (isFavourite) CommandButton.ICON_HEART_FILLED else CommandButton.ICON_HEART_UNFILLED
        )
            .setDisplayName(
                getString(if (isFavourite) R.string.auto_favourite_remove else R.string.auto_favourite_add)
            )
            .setSessionCommand(SessionCommand("cv.tvplus.ACTION_TOGGLE_FAVOURITE", Bundle.EMPTY))
            .setSlots(CommandButton.SLOT_OVERFLOW)
            .build()

        runCatching { session.setMediaButtonPreferences(listOf(actionButton)) }
    }

    /**
     * Clears the requested browse parents and retries authentication if it was
     * unavailable. Runs at most once every 5 seconds.
     */
    private fun refreshForNewConnection() {
        // Throttled to once every 5 s. An UNAVAILABLE status is reset to UNKNOWN with no last
        // attempt, so ensureAuth tries right away instead of waiting 15 s.
        val now = SystemClock.elapsedRealtime()
        if (now - lastConnectionRefreshAt < 5000L) return
        lastConnectionRefreshAt = now

        requestedParentIds.clear()
        retryPlaybackWhenOnline = false
        if (authStatus == AuthStatus.UNAVAILABLE) {
            authStatus = AuthStatus.UNKNOWN
            lastAuthAttemptAt = 0L
            serviceScope.launch { ensureAuth() }
        }
    }

    /**
     * Registers the callback at most once; a failed registration leaves networkCallback null, so a
     * later call tries again.
     */
    private fun registerNetworkMonitor() {
        if (networkCallback != null) return
        val manager = getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as? ConnectivityManager ?: return
        val callback = ConnectivityCallback(this, 0.toByte())
        try {
            manager.registerDefaultNetworkCallback(callback)
            networkCallback = callback
        } catch (e: Exception) {
        }
    }

    /**
     * Clears the placeholder flag and stops the watchdog; the foreground state itself is left
     * unchanged here.
     */
    fun releasePlaceholderForegroundClaim() {
        if (!holdingPlaceholderForeground) return
        holdingPlaceholderForeground = false
        foregroundHandoverJob?.cancel()
        foregroundHandoverJob = null
    }

    /**
     * Example: "da musica jazz o" becomes "jazz"; filler words inside the query stay.
     */
    private fun removeEdgeFillerWords(value: String): String {
        val words = value.split(" ").filter { it.isNotBlank() }.toMutableList()
        while (words.isNotEmpty() && words.first() in VOICE_EDGE_FILLER_WORDS) words.removeAt(0)
        while (words.isNotEmpty() && words.last() in VOICE_EDGE_FILLER_WORDS) words.removeAt(words.lastIndex)
        return words.joinToString(" ")
    }

    /**
     * Repeats until no phrase matches, so stacked commands are removed too: "listen to play jazz"
     * becomes "jazz". A query that equals a phrase, such as "play", becomes empty.
     */
    private fun removeLeadingPhrases(value: String, phrases: List<String>): String {
        var result = value
        var changed: Boolean
        do {
            changed = false
            for (phrase in phrases) {
                if (result == phrase) return ""
                if (result.startsWith("$phrase ")) {
                    result = result.removePrefix("$phrase ").trim()
                    changed = true
                }
            }
        } while (changed)
        return result
    }

    /**
     * Pads the text with spaces so only whole words match. An adjacent repeat survives one pass: "
     * fm fm " loses only the first " fm ". That is why the callers loop until the text is stable.
     */
    private fun removeTokenPhrases(value: String, phrases: List<String>): String {
        var result = " ${normalizeQuery(value)} "
        phrases.filter { it.isNotBlank() }.forEach { phrase ->
            result = result.replace(" $phrase ", " ")
        }
        return result.replace(WHITESPACE_REGEX, " ").trim()
    }

    /**
     * Merges the updated song into the queue: into the current slot when its id matches there,
     * otherwise into every entry with that id. currentPlaylist gets the same merge, and since the
     * one-argument setCurrentPlaylist is used, its source id is cleared.
     */
    internal fun replaceActiveSong(updated: Song) {
        val playlistSize = activePlaybackPlaylist.size
        if (activePlaybackIndex in 0 until playlistSize &&
            activePlaybackPlaylist[activePlaybackIndex].id == updated.id
        ) {
            val mutablePlaylist = ArrayList(activePlaybackPlaylist)
            mutablePlaylist[activePlaybackIndex] = mergeOverExisting(mutablePlaylist[activePlaybackIndex], updated)
            activePlaybackPlaylist = mutablePlaylist
        } else {
            activePlaybackPlaylist = activePlaybackPlaylist.map { song ->
                if (song.id == updated.id) mergeOverExisting(song, updated) else song
            }
        }
        setCurrentPlaylist(currentPlaylist.map { song ->
            if (song.id == updated.id) mergeOverExisting(song, updated) else song
        })
    }

    /**
     * Reports a playback failure to the host and as a toast. Sign-in errors carry the resolution
     * action; the rest are I/O errors, and only those set retryPlaybackWhenOnline.
     */
    internal fun reportPlaybackUnavailable() {
        val signInNeeded = authStatus == AuthStatus.SIGNED_OUT
        val message = getString(
            when {
                signInNeeded -> R.string.auto_error_sign_in_required
                !hasActiveNetwork() -> R.string.auto_error_no_connection
                else -> R.string.auto_error_playback_failed
            },
        )
        retryPlaybackWhenOnline = !signInNeeded
        sendSessionError(
            if (signInNeeded) SessionError.ERROR_SESSION_AUTHENTICATION_EXPIRED else SessionError.ERROR_IO,
            message,
            if (signInNeeded) signInResolutionExtras() else Bundle(),
        )
        try {
            Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
        }
    }

    /**
     * Tries the album's songs by id first and, when none come back, searches by the album's name.
     * Either list goes through resolveSongListForPlayback, so an empty result gives an empty
     * queue.
     */
    suspend fun resolveAlbumForPlayback(albumId: String): List<MediaItem> {
        // 1) Tentar carregar músicas diretamente pelo ID do álbum
        val items = withContext(Dispatchers.IO) { apiService.getAlbumSongs(albumId) }
            .body()?.data.let { TrackMapper.toEntries(it, false) }

        if (items.isNotEmpty()) {
            return resolveSongListForPlayback(items)
        }

        // 2) Fallback: buscar dados do álbum para obter nome, depois buscar músicas por nome
        val album = withContext(Dispatchers.IO) { apiService.getAlbum(albumId) }
            .body()
            ?.data
            ?.firstOrNull()

        val fallbackItems = if (album != null) {
            withContext(Dispatchers.IO) { apiService.getMusic(query = album.name) }
                .body()?.data.let { TrackMapper.toEntries(it, false) }
        } else {
            emptyList()
        }

        return resolveSongListForPlayback(fallbackItems)
    }

    /**
     * Same two-step lookup as for albums: by artist id first, then by artist name.
     */
    suspend fun resolveArtistForPlayback(arid: String): List<MediaItem> {
        // 1) Tentar músicas diretamente pelo ID do artista
        val items = withContext(Dispatchers.IO) { apiService.getArtist(arid) }
            .body()?.songList.let { TrackMapper.toEntries(it, false) }
        if (items.isNotEmpty()) {
            return resolveSongListForPlayback(items)
        }
        // 2) Fallback: buscar dados do artista para obter o nome, depois buscar músicas por nome
        val artist = withContext(Dispatchers.IO) { apiService.getArtistInfo(arid) }
            .body()
            ?.data
            ?.firstOrNull()
        val fallbackItems = if (artist != null) {
            withContext(Dispatchers.IO) { apiService.getArtistByName(artist.name) }
                .body()?.songList.let { TrackMapper.toEntries(it, false) }
        } else {
            emptyList()
        }
        return resolveSongListForPlayback(fallbackItems)
    }

    // ═══════════════════════════════════════════════════════════════
    //  Resolve media ID → MediaItems
    // ═══════════════════════════════════════════════════════════════

    suspend fun resolveMediaIdForPlayback(mediaId: String): List<MediaItem> {
        // Shuffle mode is cleared for every request and set again only for random play. Play All
        // ids reuse the browsed list from cachedPlaylistFor when its source id matches, and fetch
        // otherwise.
        isShufflePlaybackMode = false
        return when {
            mediaId == "play_all_random" -> {
                isShufflePlaybackMode = true
                val songs = cachedPlaylistFor(mediaId) ?: run {
                    val r = withContext(Dispatchers.IO) { apiService.getRandomSongs() }
                    TrackMapper.toEntries(r.body()?.songs, false)
                }
                resolveSongListForPlayback(songs)
            }
            mediaId.startsWith("play_all_artist_") -> {
                val artistId = mediaId.removePrefix("play_all_artist_")
                val songs = cachedPlaylistFor(mediaId) ?: run {
                    val r = withContext(Dispatchers.IO) { apiService.getArtist(artistId) }
                    val detail = r.body()
                    TrackMapper.toEntries(detail?.songList, false)
                }
                resolveSongListForPlayback(songs)
            }
            mediaId.startsWith("play_all_album_") -> {
                val albumId = mediaId.removePrefix("play_all_album_")
                val songs = cachedPlaylistFor(mediaId) ?: run {
                    val r = withContext(Dispatchers.IO) { apiService.getAlbumSongs(albumId) }
                    val detail = r.body()
                    TrackMapper.toEntries(detail?.songs, false)
                }
                resolveSongListForPlayback(songs)
            }
            mediaId.startsWith("play_all_playlist_") -> {
                val playlistId = mediaId.removePrefix("play_all_playlist_")
                val songs = cachedPlaylistFor(mediaId) ?: run {
                    val r = withContext(Dispatchers.IO) { musicApiService.fetchUrl(playlistId) }
                    // Entries that fail to convert are skipped
                    (r.body()?.payload?.songs ?: emptyList())
                        .mapNotNull { runCatching { TrackMapper.toSong(it).toTrack() }.getOrNull() }
                }
                resolveSongListForPlayback(songs)
            }
            // Single song: use the current queue when it holds the song, else the
            // recommendations, else a single-track queue.
            mediaId.startsWith("song_") -> {
                // A non-numeric id, or a song that cannot be found anywhere, gives an empty queue.
                val songId = mediaId.removePrefix("song_").toLongOrNull()
                    ?: return emptyList<MediaItem>()
                val entry =
                    currentPlaylist.find { it.id == songId }
                        ?: recommendationSongs.find { it.id == songId }
                        ?: run {
                            val r = withContext(Dispatchers.IO) { musicApiService.getSong(songId) }
                            TrackMapper.toEntry(r.body()?.data, true, songId)
                        }
                        ?: return emptyList<MediaItem>()
                // The song plays inside the list it was found in, so the rest of that list follows
                // it.
                val resolveBase: List<Song> = when {
                    currentPlaylist.any { it.id == entry.id } -> currentPlaylist
                    recommendationSongs.any { it.id == entry.id } -> recommendationSongs
                    else -> listOf(entry)
                }
                val index = resolveBase.indexOfFirst { it.id == entry.id }.coerceAtLeast(0)
                resolveSongListForPlayback(resolveBase, index)
            }
            mediaId.startsWith("radio_") -> {
                resolveRadioQueueForPlayback(mediaId.removePrefix("radio_"))
            }
            // A playlist, artist or album row of the car screens: its browse node's loader keeps
            // the songs as the list of its Play All id, which is played from the first song.
            mediaId.startsWith("playlist_") || mediaId.startsWith("artist_") || mediaId.startsWith("album_") -> {
                loadChildrenOnce(mediaId)
                resolveSongListForPlayback(cachedPlaylistFor("play_all_$mediaId").orEmpty())
            }
            else -> emptyList()
        }
    }

    /**
     * Matches a station to a voice query. Without a match, the first station plays, unless retried
     * is true, which gives an empty result instead.
     */
    suspend fun resolveRadioForPlayback(query: String, retried: Boolean = false): List<MediaItem> {
        ensureAuth()
        val clean = stripRadioQueryTerms(query)
        val resp = withContext(Dispatchers.IO) {
            apiService.getStations()
        }
        val stations = resp.body()?.getStations()?.filter {
            isActiveRadioStation(it)
        } ?: emptyList()
        if (stations.isEmpty()) {
            return emptyList()
        }
        radioStationList = stations
        val match = if (!clean.isBlank()) {
            stations.find { 
                stationMatchesVoiceQuery(it, clean)
            } ?: (if (retried) null else stations.first())
        } else {
            stations.first()
        }
        if (match == null) {
            return emptyList()
        }
        currentRadioIndex = stations.indexOf(match)
        return resolveRadioQueueForPlayback(match.id)
    }

    /**
     * Queues the whole station list with the resolved station at currentRadioIndex and the others
     * as items resolved when they load. With fewer than 2 stations, or an index out of range, only
     * the station itself is returned.
     */
    suspend fun resolveRadioQueueForPlayback(query: String): List<MediaItem> {
        val primary = resolveRadioStationForPlayback(query) ?: return emptyList()
        val stations = radioStationList
        val idx = currentRadioIndex
        if (stations.size < 2 || idx < 0 || idx >= stations.size) {
            pendingPlaybackStartIndex = null
            return listOf(primary)
        }
        pendingPlaybackStartIndex = idx
        val queue = stations.mapIndexed { i, st ->
            if (i == idx) primary else buildRadioTimelineItem(st)
        }
        return queue
    }

    // Fetches the stream URL of a station's sources: a playable active source first, then any
    // active source, then the first source. Returns null if the URL is blank or the request fails.
    suspend fun resolveRadioSourceUrl(itemId: String): String? {
        return try {
            val resp = withContext(Dispatchers.IO) {
                mediaServiceApi.getRadioSources(stationId = itemId, authorization = "YOUR_API_KEY")
            }
            if (resp.isSuccessful) {
                (resp.body()?.getSources() ?: emptyList())
                    .let { src -> src.firstOrNull { s -> s.isPreferred && s.status == "active" }
                        ?: src.firstOrNull { s -> s.status == "active" }
                        ?: src.firstOrNull() }?.let { a -> a.url.takeUnless { it.isBlank() } }
            } else null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Looks the station up in the loaded lists (fetching the station list if needed),
     * switches to radio mode and builds a playable item for it.
     */
    suspend fun resolveRadioStationForPlayback(mediaId: String): MediaItem? {
        // Looks the station up by id or legacy id in the last category, the active list and the
        // recommendations, then the API. Radio mode and the index are set before the stream is
        // looked up, so a station without a stream leaves them changed and returns null.
        ensureAuth()
        val categoryStations = lastLoadedRadioCategoryStations
        val station = categoryStations.firstOrNull { it.id == mediaId || it.legacyId == mediaId }
            ?: radioStationList.firstOrNull { it.id == mediaId || it.legacyId == mediaId }
            ?: recommendationStations.firstOrNull { it.id == mediaId || it.legacyId == mediaId }
            ?: run {
                val response = withContext(Dispatchers.IO) { apiService.getRadioStations() }
                val stations = response.body()?.stations ?: emptyList()
                radioStationList = stations
                stations.firstOrNull { it.id == mediaId || it.legacyId == mediaId } ?: return null
            }

        // An empty active list is replaced by the category list, or by this station alone.
        if (radioStationList.isEmpty()) {
            radioStationList = categoryStations.ifEmpty { listOf(station) }
        }
        currentRadioIndex = radioStationList
            .indexOfFirst { it.id == station.id || it.legacyId == station.id }
            .takeIf { it >= 0 } ?: 0
        isRadioMode = true
        isShufflePlaybackMode = false

        // Use the station's own URL unless it is blank
        val streamUrl = station.sourceUrl?.takeIf { !it.isBlank() }
            ?: resolveRadioSourceUrl(station.id)
            ?: return null

        stopConflictingMusicService()
        saveRadioState(station)
        val mediaIdForItem = "radio_" + station.id
        val title = station.name
        val subtitle = radioSubtitle(station)
        val genre = station.categoryName
        return buildPlayableMediaItem(
            mediaIdForItem,
            title,
            subtitle,
            if (genre.isNullOrBlank()) "Live Radio" else genre,
            radioArtworkUri(station),
            streamUrl,
            mediaType = 4,
            durationMs = null
        )
    }

    /** Loads random songs from the API and resolves them for shuffled playback. */
    suspend fun resolveRandomSongsForPlayback(): List<MediaItem> {
        // Loads random songs and turns on shuffle mode, so playNext carries on with new batches.
        val response = withContext(Dispatchers.IO) { apiService.getRandomSongs() }
        val radioStations = TrackMapper.toEntries(response.body()?.items, false)
        isShufflePlaybackMode = true

        return resolveSongListForPlayback(radioStations)
    }

    /**
     * Only the first requested item is examined, and a search query takes priority over its media
     * id.
     */
    suspend fun resolveRequestedMediaItems(mediaItems: List<MediaItem>): List<MediaItem> {
        val item = mediaItems.firstOrNull() ?: return emptyList()

        // Voice / search request
        val query = item.requestMetadata.searchQuery
        if (query != null && !query.isBlank()) return resolveSearchPlayback(query, item.requestMetadata.extras) ?: emptyList()

        // Item without a media id but with a playable URI: pass it through unchanged
        if (item.mediaId == "" && item.localConfiguration != null) {
            return mediaItems
        }

        // Plain mediaId request
        return resolveMediaIdForPlayback(item.mediaId)
    }

    // Restores the last played radio station or song (with its saved queue) from preferences
    suspend fun resolveResumeMediaItem(): MediaItem? {
        // Rebuilds the last station or song from preferences. For a song, a saved queue of more
        // than one id that includes the song becomes the queue, with the other songs as id-only
        // placeholders.
        if (prefs.getBoolean("is_radio", false)) {
            val radioId = prefs.getString("radio_id", null) ?: return null
            return resolveRadioStationForPlayback(radioId)
        }

        val songId = prefs.getLong("song_id", 0L)
        if (songId == 0L) return null

        val response = withContext(Dispatchers.IO) {
            musicApiService.getSong(songId)
        }
        val song = TrackMapper.toEntry(response.body()?.data, true, songId) ?: return null
        val item = buildPlaybackMediaItem(song)

        val savedIds = prefs.getString("playlist_ids", null)
            ?.split(",")
            ?.mapNotNull { it.toLongOrNull() }
            ?: emptyList()

        if (savedIds.size > 1 && savedIds.contains(songId)) {
            // Only the resumed song is fully loaded; the rest of the queue is kept as id placeholders
            activePlaybackPlaylist = savedIds.map { id ->
                if (id == songId) song else Song(id, "", emptyList(), "", "", "", "", 0, 0, 0)
            }
            activePlaybackIndex = savedIds.indexOf(songId)
        } else {
            activePlaybackPlaylist = listOf(song)
            activePlaybackIndex = 0
        }
        isRadioMode = false
        return item
    }

    /**
     * Resolves a search. With a media focus extra, the genre, title, artist or album value (or the
     * cleaned query) is searched. Otherwise a non-generic query tries radio, songs, all results
     * and radio stations in turn. Anything unmatched plays random songs.
     */
    suspend fun resolveSearchPlayback(query: String, extras: Bundle?): List<MediaItem>? {
        isShufflePlaybackMode = false

        var focus = extras?.getString(android.provider.MediaStore.EXTRA_MEDIA_FOCUS)
        var cleanQuery = stripAppName(query)

        var targetTitle: String? = null
        var targetArtist: String? = null
        var targetAlbum: String? = null
        var targetGenre: String? = null

        if (focus != null) {
            when (focus) {
                android.provider.MediaStore.Audio.Genres.ENTRY_CONTENT_TYPE -> {
                    targetGenre = extras?.getString(android.provider.MediaStore.EXTRA_MEDIA_GENRE)
                    if (targetGenre == null && !cleanQuery.isBlank()) {
                        targetGenre = cleanQuery
                    }

                    if (!targetGenre.isNullOrBlank()) {
                        // A genre that reads as a radio query plays a matching station.
                        if (isRadioQuery(targetGenre)) {
                            return resolveRadioForPlayback(query = targetGenre)
                        } else {
                            searchSongs(targetGenre)
                            return resolveSongListForPlayback(currentPlaylist)
                        }
                    }
                }
                android.provider.MediaStore.Audio.Media.ENTRY_CONTENT_TYPE -> {
                    targetTitle = extras?.getString(android.provider.MediaStore.EXTRA_MEDIA_TITLE)
                    if (targetTitle == null && !cleanQuery.isBlank()) {
                        targetTitle = cleanQuery
                    }

                    if (!targetTitle.isNullOrBlank()) {
                        searchSongs(stripAppName(targetTitle))
                        return resolveSongListForPlayback(currentPlaylist)
                    }
                }
                android.provider.MediaStore.Audio.Artists.ENTRY_CONTENT_TYPE -> {
                    targetArtist = extras?.getString(android.provider.MediaStore.EXTRA_MEDIA_ARTIST)
                    if (targetArtist == null && !cleanQuery.isBlank()) {
                        targetArtist = cleanQuery
                    }

                    if (!targetArtist.isNullOrBlank()) {
                        return resolveArtistForPlayback(stripAppName(targetArtist))
                    }
                }
                android.provider.MediaStore.Audio.Albums.ENTRY_CONTENT_TYPE -> {
                    targetAlbum = extras?.getString(android.provider.MediaStore.EXTRA_MEDIA_ALBUM)
                    if (targetAlbum == null && !cleanQuery.isBlank()) {
                        targetAlbum = cleanQuery
                    }

                    if (!targetAlbum.isNullOrBlank()) {
                        return resolveAlbumForPlayback(stripAppName(targetAlbum))
                    }
                }
            }
        }

        // Fallback: no usable focus or focus value, treat the plain query
        val finalQuery = cleanQuery

        // isGenericMusicQuery runs stripAppName again; applying it twice gives the same text,
        // since it already loops until nothing changes.
        if (!finalQuery.isBlank() && !isGenericMusicQuery(finalQuery)) {
            // First try specifically as a Radio match
            if (isRadioQuery(finalQuery)) {
                return resolveRadioForPlayback(query = finalQuery)
            }

            // Then try as Song match
            searchSongs(finalQuery)
            if (currentPlaylist.isNotEmpty()) {
                return resolveSongListForPlayback(currentPlaylist)
            }

            // Then try as general match for Albums/Artists/etc.
            val searchResults = searchAll(finalQuery)
            val firstPlayable = searchResults.firstOrNull { it.mediaMetadata.isPlayable == true }
            if (firstPlayable != null) {
                return resolveMediaIdForPlayback(firstPlayable.mediaId)
            }

            // Then try as a radio station match
            val officialRadios = searchRadioItemsForVoice(finalQuery)
            val firstRadioMatch = officialRadios.firstOrNull { it.mediaMetadata.isPlayable == true }
            if (firstRadioMatch != null) {
                // If resolving the matching station gives nothing, random songs play instead.
                return resolveMediaIdForPlayback(firstRadioMatch.mediaId).ifEmpty { resolveRandomSongsForPlayback() }
            }
        }

        // If nothing is found or the query is generic, play random songs
        return resolveRandomSongsForPlayback()
    }

    // Makes the selected song playable, stores it back into the playlist and builds the media items.
    suspend fun resolveSongListForPlayback(
        playlist: List<Song>,
        startIndex: Int = 0,
    ): List<MediaItem> {
        // Makes the start song playable, stores the queue and start index, saves state and
        // history, and returns one timeline item per song. Example: startIndex 7 in a 5-song list
        // starts at index 4. A song that cannot be made playable stays as it was.
        if (playlist.isEmpty()) return emptyList()

        isRadioMode = false
        activePlaybackPlaylist = playlist
        activePlaybackIndex = startIndex.coerceAtMost(playlist.lastIndex)

        val targetSong = activePlaybackPlaylist[activePlaybackIndex]
        val verifiedSong = ensurePlayableSong(targetSong) ?: activePlaybackPlaylist[activePlaybackIndex]
        activePlaybackPlaylist =
            activePlaybackPlaylist.toMutableList().also { updatedPlaylist -> updatedPlaylist[activePlaybackIndex] = verifiedSong }

        stopConflictingMusicService()
        savePlaybackState(verifiedSong)
        addToRecentlyPlayed(verifiedSong)
        pendingPlaybackStartIndex = activePlaybackIndex
        return activePlaybackPlaylist.map(::buildPlaybackMediaItem)
    }

    /**
     * Puts the saved item on the player without preparing it, using the custom URI so the stream
     * is resolved only when playback starts. Songs get their saved position and radio starts at 0.
     * A missing title or id leaves the player untouched.
     */
    fun restoreSessionMetadata() {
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
            return
        }

        if (!artwork.isNullOrBlank()) {
            loadArtworkAsync(artwork)
        }

        CarSignInBridge.updateCurrentTrack(
            title,
            artist,
            if (!artwork.isNullOrBlank()) artwork else null,
            mediaId,
            isRadio,
            false,
        )
    }

    /**
     * Only one resume runs at a time.
     */
    fun resumeFromSavedState() {
        if (resumeJob?.isActive == true) return
        resumeJob = serviceScope.launch { PlaybackSyncCoroutine2(this@AutoMediaService).startPlaybackWithTimeout() }
    }

    /**
     * Each song id gets one refetch. A second failure, an unsuccessful response or an unmappable
     * body skips the song.
     */
    fun retrySongFromDetailOrSkip(song: Song, reason: String) {
        if (!sourceRefreshAttemptedSongIds.add(song.id)) {
            failSongAndSkip(song, reason)
            return
        }
        serviceScope.launch {
            runCatching {
                val detailResponse = musicApiService.getSong(song.id)
                if (!detailResponse.isSuccessful) {
                    withContext(Dispatchers.Main) { failSongAndSkip(song, reason) }
                    return@runCatching
                }
                val refreshed = TrackMapper.toEntry(detailResponse.body()?.data, true, song.id)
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

    /**
     * Radio has no position to resume.
     */
    fun saveCurrentPosition() {
        if (isRadioMode) return
        val ep = exoPlayer ?: return
        prefs.edit().putLong("position", ep.currentPosition).apply()
    }

    /**
     * Saves the song and queue for resume. If the same song was already saved, blank fields keep
     * the stored values; for a new song they are removed. Duration is stored in ms, e.g. 215 s
     * becomes 215000.
     */
    fun savePlaybackState(mediaItem: Song) {
        // For the same song, keep the previously stored metadata when the new value is missing
        val protectNumericState = prefs.getLong("song_id", 0L) == mediaItem.id

        prefs.edit()
            .putBoolean(PREF_IS_RADIO, false)
            .putLong("song_id", mediaItem.id)
            .putLong("position", exoPlayer?.currentPosition ?: 0L)
            .putInt("playlist_index", activePlaybackIndex)
            .putString("playlist_ids", activePlaybackPlaylist.joinToString(",") { serializeQueueItem(it) })
            .apply {
                if (mediaItem.title.isNotBlank()) putString("title", mediaItem.title) else if (!protectNumericState) remove("title")
                if (mediaItem.artistsText.isNotBlank()) putString("artist", mediaItem.artistsText) else if (!protectNumericState) remove("artist")
                if (mediaItem.album.isNotBlank()) putString("album", mediaItem.album) else if (!protectNumericState) remove("album")
                if (mediaItem.imageUrl.isNotBlank()) putString("image_url", mediaItem.imageUrl) else if (!protectNumericState) remove("image_url")
                if (mediaItem.duration > 0) putLong("duration", mediaItem.duration * 1000L) else if (!protectNumericState) remove("duration")
            }
            .apply()
    }

    /**
     * Radio state stores duration -1, which restoreSessionMetadata reads back as an unknown
     * duration.
     */
    private fun saveRadioState(station: RadioStation) {
        prefs.edit()
            .putBoolean(PREF_IS_RADIO, true)
            .putString(PREF_RADIO_ID, station.id)
            .putString("title", station.name)
            .putString("artist", radioSubtitle(station))
            .putString("image_url", station.logoUrl)
            .putLong("duration", -1L)
            .apply()

        addToRecentlyPlayedRadio(station)
    }

    /**
     * The check here is synchronous, so the coroutine starts only when needed; the refill checks
     * again under its lock.
     */
    fun scheduleShuffleRefillIfNeeded() {
        if (!needsShuffleRefill()) return
        serviceScope.launch {
            refillShuffleQueueIfNeeded()
        }
    }

    /**
     * Nothing is scheduled while a client is bound or playback is busy.
     */
    fun scheduleIdleShutdownIfQuiet() {
        if (clientBound || isPlaybackBusy()) return
        scheduleIdleShutdown()
    }

    /**
     * After 30 s (15 s on a TV), stops the service only if it is still unbound and not busy; a
     * later schedule cancels the earlier one.
     */
    private fun scheduleIdleShutdown() {
        idleShutdownJob?.cancel()
        idleShutdownJob = serviceScope.launch {
            delay(accelerateForTv(IDLE_SHUTDOWN_DELAY_MS))
            if (!clientBound && !isPlaybackBusy()) {
                stopSelf()
            }
        }
    }

    // Written from its call site (declared nowhere in the first commit): on a TV, where no car
    // host connects, the idle delay is halved; elsewhere it is returned unchanged.
    private fun accelerateForTv(delayMs: Long): Long {
        val uiMode = getSystemService(UiModeManager::class.java)?.currentModeType
        return if (uiMode == Configuration.UI_MODE_TYPE_TELEVISION) delayMs / 2 else delayMs
    }

    /**
     * Restarts saved playback. For radio, it fetches the station list, finds the station by id or
     * legacy id and plays its stream. For a song, it fetches the song, rebuilds the queue from the
     * saved ids with placeholders, plays it and seeks to the saved position. Any failure returns
     * false.
     */
    suspend fun resumeSavedPlayback(): Boolean {
        return try {
            val wasRadioPlaying = prefs.getBoolean(PREF_IS_RADIO, false)
            if (wasRadioPlaying) {
                val radioId = prefs.getString(PREF_RADIO_ID, null) ?: return false
                val response = withContext(Dispatchers.IO) { apiService.getRadioStations() }
                val stations = response.body()?.stations ?: emptyList()
                val station = stations.firstOrNull { it.id == radioId || it.legacyId == radioId } ?: return false
                isRadioMode = true
                radioStationList = stations
                val stationIndex = stations.indexOf(station)
                currentRadioIndex = if (stationIndex < 0) 0 else stationIndex
                val streamUrl = station.sourceUrl?.takeUnless { it.isBlank() }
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

                val response = withContext(Dispatchers.IO) { musicApiService.getSong(songId) }
                val finalSong = TrackMapper.toEntry(response.body()?.data, true, songId) ?: return false

                isRadioMode = false
                val squat = playlistIds
                if (!squat.isNullOrBlank()) {
                    val playlistSquat = squat.split(",").mapNotNull { it.toLongOrNull() }
                    activePlaybackPlaylist = playlistSquat.map { id ->
                        if (id == songId) finalSong
                        else Song(id, "", emptyList(), "", "", "", "", 0, 0, 0)
                    }
                    // The saved index is clamped to the rebuilt queue.
                    activePlaybackIndex = playlistIndex.coerceIn(0, activePlaybackPlaylist.lastIndex)
                } else {
                    activePlaybackPlaylist = listOf(finalSong)
                    activePlaybackIndex = 0
                }

                playSongDirect(finalSong)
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

    /**
     * Only song results are collected; after an error, the items built before it are returned.
     */
    suspend fun searchAll(query: String): List<MediaItem> {
        val results = mutableListOf<MediaItem>()

        try {
            coroutineScope {
                val songResponse = withContext(Dispatchers.IO) { musicApiService.searchAll(query) }
                TrackMapper.toEntries(songResponse.body()?.data, false).forEach { results.add(buildPlayableItem(it)) }
                results.size
            }
        } catch (e: Exception) {
            // A failed search leaves whatever was collected so far
        }

        return results
    }

    /**
     * Plays songs matching the query. Without any, the first album found is looked up by name and
     * its songs are played. Errors skip playback.
     */
    suspend fun searchAndPlayAlbum(query: String) {
        try {
            // Tracks matched directly by the query are played first
            val songResponse = withContext(Dispatchers.IO) { apiService.getMusic(query) }
            if (songResponse.isSuccessful) {
                val apiSongs = songResponse.body()?.data
                val implicitSongs = TrackMapper.toEntries(apiSongs, false)
                if (implicitSongs.isNotEmpty()) {
                    isRadioMode = false
                    activePlaybackPlaylist = implicitSongs
                    activePlaybackIndex = 0
                    playSong(implicitSongs[0])
                    return
                }
            }

            // Otherwise the tracks of the first matching album are played
            val albumResponse = withContext(Dispatchers.IO) { musicApiService.searchAlbums(query) }
            val body = albumResponse.body() ?: return
            val albums = body.data ?: return

            val firstAlbum = albums.firstOrNull() ?: return

            val trackResponse = withContext(Dispatchers.IO) {
                musicApiService.findPlaylist(firstAlbum.name)
            }

            val songs = TrackMapper.toEntries(trackResponse.body()?.songs, false)
            if (songs.isNotEmpty()) {
                isRadioMode = false
                activePlaybackPlaylist = songs
                activePlaybackIndex = 0
                playSong(songs[0])
            }
        } catch (e: Exception) {
            // Playback is skipped when the lookup fails
        }
    }

    /**
     * Same pattern as for albums: direct matches first, otherwise the songs of the first artist
     * found.
     */
    suspend fun searchAndPlayArtist(query: String) {
        try {
            // Songs matched directly by the query are played first
            val songResponse = withContext(Dispatchers.IO) { apiService.getArtistByName(query) }
            if (songResponse.isSuccessful) {
                val apiSongs = songResponse.body()?.songList
                val implicitSongs = TrackMapper.toEntries(apiSongs, false)
                if (implicitSongs.isNotEmpty()) {
                    isRadioMode = false
                    activePlaybackPlaylist = implicitSongs
                    activePlaybackIndex = 0
                    playSong(implicitSongs[0])
                    return
                }
            }

            // Otherwise the songs of the first matching artist are played
            val artistResponse = withContext(Dispatchers.IO) { musicApiService.searchSongs(query) }
            val artists = artistResponse.body()?.data ?: return

            val firstArtist = artists.firstOrNull() ?: return

            val songResp = withContext(Dispatchers.IO) { musicApiService.findArtist(firstArtist.name) }

            val songs = TrackMapper.toEntries(songResp.body()?.songList, false)
            if (songs.isNotEmpty()) {
                isRadioMode = false
                activePlaybackPlaylist = songs
                activePlaybackIndex = 0
                playSong(songs[0])
            }
        } catch (e: Exception) {
            // Playback is skipped when the lookup fails
        }
    }

    /**
     * Returns up to 25 playable active stations that match the query with its radio words removed,
     * or all of them when none match. With fallbackOnly, no match returns an empty list. The full
     * active list becomes radioStationList.
     */
    suspend fun searchRadioItemsForVoice(query: String, fallbackOnly: Boolean = false): List<MediaItem> {
        ensureAuth()
        return try {
            val response = withContext(Dispatchers.IO) { apiService.getRadioStations() }
            val apiRadioList = response.body()?.stations?.filter { station -> isActiveRadioStation(station) } ?: emptyList()
            if (response.isSuccessful && apiRadioList.isNotEmpty()) {
                val filterQuery = stripRadioQueryTerms(query)
                val matches = if (filterQuery.isBlank()) {
                    apiRadioList
                } else {
                    apiRadioList.filter { station -> stationMatchesVoiceQuery(station, filterQuery) }
                }
                if (matches.isEmpty() && fallbackOnly) {
                    ArrayList()
                } else {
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

    /**
     * Clears the source id, so a list set here is never reused for Play All.
     */
    fun setCurrentPlaylist(currentPlaylist: List<Song>) {
        this.currentPlaylist = currentPlaylist
        currentPlaylistSourceId = null
    }

    /**
     * A successful search replaces currentPlaylist with its songs; a failed one leaves
     * currentPlaylist as it was and returns an empty list.
     */
    suspend fun searchSongs(query: String): List<MediaItem> {
        return try {
            val playlistResponse = withContext(Dispatchers.IO) { musicApiService.searchAll(query) }
            if (playlistResponse.isSuccessful) {
                val playlist: List<Song> = TrackMapper.toEntries(playlistResponse.body()?.songs, false)
                setCurrentPlaylist(playlist)
                ArrayList(playlist.mapNotNull { s -> runCatching { buildPlayableItem(s) }.getOrNull() })
            } else ArrayList()
        } catch (_: Exception) {
            ArrayList()
        }
    }

    /**
     * Voice search order: an empty or generic query gives random songs, radio words give stations,
     * then a full search, and finally only the matching stations.
     */
    suspend fun searchVoiceItems(query: String): List<MediaItem> {
        val exact = stripAppName(query)
        if (exact.isBlank() || isGenericMusicQuery(exact)) return loadRandomSongs() ?: ArrayList()
        if (isRadioQuery(exact)) return searchRadioItemsForVoice(exact)
        val result = searchAll(exact)
        if (result.isNotEmpty()) return result
        // Nothing else matched: only radio stations that match the query are returned
        return searchRadioItemsForVoice(exact, true)
    }

    /**
     * Steps through a queued station list with wrap-around, e.g. with 5 stations, index 0 and step
     * −1 it goes to 4. Returns false without a player, with fewer than 2 stations, or when the
     * timeline does not mirror radioStationList.
     */
    fun seekRadioTimelineBy(step: Int): Boolean {
        val player = exoPlayer ?: return false
        if (radioStationList.size < 2 || !timelineMatchesRadioList(player)) return false
        val size = radioStationList.size
        val base = (player.currentMediaItemIndex.takeIf { it >= 0 && it < size } ?: currentRadioIndex.takeIf { it >= 0 && it < size }) ?: return false
        val target = ((base + step) % size + size) % size
        player.seekTo(target, 0L)
        if (!player.isPlaying) player.play()
        return true
    }

    /**
     * Errors while sending are ignored.
     */
    private fun sendSessionError(errorCode: Int, message: String, extras: Bundle = Bundle()) {
        try {
            mediaLibrarySession?.sendError(SessionError(errorCode, message, extras))
        } catch (_: Exception) {
        }
    }

    /**
     * Without a pending intent the bundle stays empty. Otherwise the label and the intent are
     * stored, the intent under both the platform key and the car library key.
     */
    private fun signInResolutionExtras(): Bundle = Bundle().also { extras ->
        val pendingIntent = buildSignInPendingIntent() ?: return@also
        extras.putString("android.media.extras.ERROR_RESOLUTION_ACTION_LABEL", getString(R.string.auto_signin_action_label))
        extras.putParcelable("androidx.media.PlaybackStateCompat.Extras.ERROR_RESOLUTION_USING_CAR_APP_LIBRARY_INTENT", pendingIntent)
        extras.putParcelable("android.media.extras.ERROR_RESOLUTION_ACTION_INTENT", pendingIntent)
    }

    /**
     * Keeps the current song first and shuffles the rest: [A, B, C, D] with C playing becomes C
     * followed by A, B and D in random order. The position is kept, and playback resumes if it was
     * playing.
     */
    fun shuffleUpcomingSongs() {
        if (activePlaybackPlaylist.size < 2) return
        val player = exoPlayer ?: return
        val currentIndex = activePlaybackIndex.coerceAtMost(activePlaybackPlaylist.lastIndex)
        val current = activePlaybackPlaylist[currentIndex]
        // All other songs are shuffled and the current song is placed before them
        val shuffled = (listOf(current) + activePlaybackPlaylist.filterIndexed { i, _ -> i != currentIndex }.toMutableList().apply { shuffle() })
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

    /**
     * With the song in a queue of two or more and an idle player, loads the whole queue positioned
     * at the song. While the player is active, only the published queue changes. Otherwise the
     * song's item is set, but only if the timeline is empty.
     */
    private fun stageActivePlaylistTimeline(song: Song) {
        val player = exoPlayer ?: return
        val selectedIndex = activePlaybackPlaylist.indexOfFirst { it.id == song.id }
        if (selectedIndex < 0 || activePlaybackPlaylist.size < 2) {
            updateMetadata(song)
            return
        }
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

    /**
     * Restarts the 500 ms loop; it ends once the player is gone.
     */
    fun startPositionUpdates() {
        stopPositionUpdates()
        positionUpdateJob = serviceScope.launch {
            while (isActive) {
                val player = exoPlayer ?: break
                syncLyricLine(player.currentPosition)
                delay(500L)
            }
        }
    }

    fun stopPositionUpdates() {
        positionUpdateJob?.cancel()
        positionUpdateJob = null
    }

    /**
     * Resets lyrics for the new song and publishes it to the car, then fetches lyrics in the
     * background. A result for a song that is no longer current is dropped, and a failure gives no
     * lines.
     */
    fun startLyricsForSong(song: Song) {
        lyricsLoadJob?.cancel()

        currentLyricLines = emptyList()
        currentLyricIndex = -1
        currentLyricSongId = song.id
        currentSongArtist = song.artistsText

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
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    musicApiService.getAlbum(song.id).body()?.data?.parseLyrics() ?: emptyList<LyricLine>()
                }
            }
            val lines = result.getOrDefault(emptyList())
            if (currentLyricSongId != song.id) {
                return@launch
            }

            currentLyricLines = lines
            currentLyricIndex = -1
            PlaybackTracker.setSongLyrics(lines)
        }
    }

    /**
     * Three cases. With no index for the station, it is put on the player alone. With a timeline
     * that mirrors radioStationList, the station's item is replaced with its resolved URL and
     * seeked to. Otherwise the list is rebuilt with the URL only on the chosen station. Then it
     * plays and saves state.
     */
    fun startRadioPlayback(player: ExoPlayer, station: RadioStation, url: String) {
        stopConflictingMusicService()
        isShufflePlaybackMode = false
        clearLyrics()

        val stationIndex = radioStationList.indexOfFirst { it.id == station.id }
            .takeIf { it >= 0 }
            ?: currentRadioIndex.takeIf { it in radioStationList.indices }

        when {
            stationIndex == null || radioStationList.isEmpty() -> {
                player.setMediaItem(buildRadioTimelineItem(station, url))
            }
            timelineMatchesRadioList(player) -> {
                if (player.currentMediaItemIndex == stationIndex) {
                    player.replaceMediaItem(stationIndex, buildRadioTimelineItem(station, url))
                } else {
                    player.replaceMediaItem(stationIndex, buildRadioTimelineItem(station, url))
                    player.seekTo(stationIndex, 0L)
                }
            }
            else -> {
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
        if (!station.logoUrl.isNullOrBlank()) {
            loadArtworkAsync(station.logoUrl)
        }

        CarSignInBridge.updateCurrentTrack(
            songTitle = station.name,
            songArtist = radioSubtitle(station),
            artworkUrl = station.logoUrl?.takeIf { it.isNotBlank() },
            contentId = "radio_${station.id}",
            isRadioMode = true,
            isPlaying = true,
        )
        saveRadioState(station)
    }

    /**
     * Tries the popular songs, then the 50 latest, and takes the first source whose first song can
     * be made playable. That list is queued with the playable song at the front; false when
     * neither works.
     */
    suspend fun startFallbackPlayback(): Boolean {
        val songSources = listOf<suspend () -> List<Song>>(
            { musicRepository.getPopularSongs(50).getOrDefault(emptyList()) },
            { runCatching { TrackMapper.toEntries(musicApiService.getLatestSongs(50).body()?.songs, false) }.getOrDefault(emptyList()) },
        )
        var selectedSong: Song? = null
        var selectedSongs: List<Song> = emptyList()
        for (loadSongs in songSources) {
            val songs = loadSongs()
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
        val playableSong = selectedSong ?: return false

        isRadioMode = false
        isShufflePlaybackMode = false
        val safeQueue = selectedSongs.toMutableList().also { it[0] = playableSong }
        activePlaybackPlaylist = safeQueue
        activePlaybackIndex = 0
        playSongDirect(playableSong)
        return true
    }

    /**
     * Signed-out users get false. Saved state is tried first, then the fallback.
     */
    suspend fun startSavedOrFallbackPlayback(): Boolean {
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
        // Example: the query "jazz lisbon" matches a station whose text is "smooth jazz portugal
        // lisbon" word by word. Single letters are ignored, and matching is by substring, so "fm"
        // also matches inside a longer word.
        if (query.isBlank()) return true
        val searchText = normalizeQuery(
            listOfNotNull(
                station.name,
                station.categoryName,
                station.country,
                station.language,
            ).joinToString(" ")
        )
        if (searchText.contains(query)) return true
        val words = query.split(" ").filter { it.length > 1 }
        return words.isNotEmpty() && words.all { searchText.contains(it) }
    }

    /**
     * Stopping a service that is not running has no effect.
     */
    private fun stopConflictingMusicService() {
        try {
            stopService(Intent(this, MusicPlaybackService::class.java))
        } catch (e: Exception) {
            // The other service may not be running; nothing to stop.
        }
    }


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
    // Strips assistant, app name and command words until the query no longer changes.
    private fun stripAppName(query: String): String {
        // Example: "i want to hear da musica jazz" becomes "jazz", since "i want to hear" is a
        // command prefix and "da" and "musica" are edge fillers.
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

    /**
     * Loops because removeTokenPhrases leaves an adjacent repeat after one pass: "fm fm jazz"
     * needs two passes to become "jazz".
     */
    private fun stripRadioQueryTerms(query: String): String {
        var current = stripAppName(query)
        while (true) {
            val stripped = removeEdgeFillerWords(removeTokenPhrases(current, RADIO_QUERY_FILLER_PATTERNS))
            if (stripped == current) return stripped
            current = stripped
        }
    }

    /**
     * Picks the last line whose time the position has reached: lines at 0, 5000 and 9000 ms and a
     * position of 6200 give index 1. Nothing changes in radio mode, without lyrics, or while the
     * line stays the same.
     */
    fun syncLyricLine(playbackPositionMs: Long) {
        if (isRadioMode || currentLyricLines.isEmpty()) return
        val newIndex = currentLyricLines.indexOfLast { playbackPositionMs >= it.timeMs }
        if (newIndex == currentLyricIndex) return
        currentLyricIndex = newIndex
        PlaybackTracker.lyricsState.update { state ->
            if (state.activeIndex != currentLyricIndex) LyricsState(state.songTitle, state.songArtist, state.lines, currentLyricIndex, state.isPlaying, state.loading) else state
        }
        val activeText = currentLyricLines.getOrNull(currentLyricIndex)?.text
        applyLyricLineToNowPlaying(activeText)
    }

    /**
     * True only when the timeline has exactly one item per queued song, in the same order by id.
     */
    private fun timelineMatchesActivePlaylist(player: ExoPlayer): Boolean {
        if (activePlaybackPlaylist.isEmpty()) return false
        if (player.mediaItemCount != activePlaybackPlaylist.size) return false

        return activePlaybackPlaylist.indices.all { index ->
            player.getMediaItemAt(index).mediaId == "song_${activePlaybackPlaylist[index].id}"
        }
    }

    /**
     * Same check for stations against radioStationList.
     */
    private fun timelineMatchesRadioList(player: ExoPlayer): Boolean {
        if (radioStationList.isEmpty()) return false
        if (player.mediaItemCount != radioStationList.size) return false

        return radioStationList.indices.all { index ->
            player.getMediaItemAt(index).mediaId == "radio_${radioStationList[index].id}"
        }
    }

    /**
     * JPEG at quality 82; null if compression fails or the result exceeds 98,304 bytes (96 KiB).
     */
    fun toEmbeddedArtworkData(bitmap: android.graphics.Bitmap): ByteArray? {
        val output = ByteArrayOutputStream()
        val compressed = bitmap.compress(
            android.graphics.Bitmap.CompressFormat.JPEG,
            82,
            output
        )
        if (!compressed) return null

        val artwork = output.toByteArray()
        return artwork.takeIf { it.size <= 96 * 1024 }
    }

    /**
     * Acts on the station at currentRadioIndex and adds it as a favourite when it is not one yet.
     * Afterwards the heart button and the favourites node are refreshed; errors are ignored.
     */
    suspend fun toggleCurrentRadioFavourite() {
        val radioFavouriteDao = radioFavouriteDaoProvider.get() ?: return
        val station = radioStationList.getOrNull(currentRadioIndex) ?: return

        try {
            val isFav = radioFavouriteDao.exists(station.id)
            if (isFav) {
                radioFavouriteDao.fetchTrack(station.id)
            } else {
                radioFavouriteDao.save(
                    RadioFavouriteEntity(
                        0L,
                        station.id,
                        station.name,
                        station.country.orEmpty(),
                        station.logoUrl.orEmpty(),
                        station.sourceUrl.orEmpty(),
                        station.categoryId,
                        station.categoryName,
                        System.currentTimeMillis()
                    )
                )
            }
            station.name
            updatePlaybackState()
            refreshFavouriteButton()
            mediaLibrarySession?.notifyChildrenChanged("radio_favourites", Int.MAX_VALUE, null)
        } catch (e: Exception) {
        }
    }

    /**
     * Errors while unregistering are ignored, and the validated network is cleared either way.
     */
    private fun unregisterNetworkMonitor() {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        networkCallback?.let {
            try { cm?.unregisterNetworkCallback(it) } catch (_: Exception) { }
            networkCallback = null
        }
        validatedNetwork = null
    }

    /**
     * Only fills an empty timeline; a non-empty one is left alone.
     */
    private fun updateMetadata(track: Song) {
        val p = exoPlayer ?: return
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

    /**
     * Applies the manager's track parameters to the player again whenever the audio output type
     * changes, as RadioPlayerService's output collector (PlayerStateCollector) does. With no
     * player yet nothing is applied. Suspends until the service scope is cancelled.
     */
    private suspend fun collectAudioOutput(manager: AudioOutputManager) {
        // Reapplies the parameters on every emission and runs until the scope is cancelled.
        manager.outputTypeFlow.collect {
            exoPlayer?.let { player -> manager.applyTrackParameters(player) }
        }
    }

    /**
     * A dagger Lazy builds and keeps its instance on the first get(), so the music API is created
     * on an IO thread before it is first needed.
     */
    private fun warmInjectedGraph() {
        serviceScope.launch(Dispatchers.IO) {
            runCatching { musicApiServiceProvider.get() }
        }
    }

    /**
     * Copies the extras into a new Bundle, so the original item's bundle is left unchanged.
     */
    private fun MediaItem.withGroupTitle(groupTitle: String): MediaItem {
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

    /**
     * Keeps the caller's flags and extras and adds the sign-in extras; null params work too.
     */
    private fun MediaLibraryService.LibraryParams?.withSignInResolution(): MediaLibraryService.LibraryParams {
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

    /**
     * Only a successful bind counts as a connection, and the service starts itself only once the
     * session exists.
     */
    override fun onBind(intent: Intent?): IBinder? {
        val binder = super.onBind(intent)
        if (binder != null) {
            onClientConnected()
            if (mediaLibrarySession != null) {
                ensureStartedState()
            }
        }
        return binder
    }

    /**
     * Stops at once when the integrity check fails. Otherwise notification setup, background
     * tasks, the network monitor and the car request collectors start before the player and
     * session. spatialAudioManager is set before initializePlayer so the player uses its track
     * selector, and initializeMediaSession needs the player.
     */
    override fun onCreate() {
        super.onCreate()
        if (!TamperDetector.checkIntegrity(this, "auto")) {
            stopSelf()
            return
        }
        warmInjectedGraph()
        createNotificationChannel()

        val notificationProvider = DefaultMediaNotificationProvider.Builder(this)
            .setNotificationId(2001)
            .setChannelId("auto_media_channel")
            .build()
        notificationProvider.setSmallIcon(R.drawable.ic_music_note)
        setMediaNotificationProvider(notificationProvider)

        serviceScope.launch(Dispatchers.Default, block = DiagnosticsTask(2, null, 0) as suspend CoroutineScope.() -> Unit)
        serviceScope.launch(block = AutoMediaCoroutine(this, null, 22) as suspend CoroutineScope.() -> Unit)
        registerNetworkMonitor()
        observeCarSignIn()
        observeCarRadioRequests()
        observeCarMusicRequests()
        observeCarQueueSelections()
        observeCarQueueRefreshRequests()
        observeCarPlaybackControlRequests()

        val audioManager = AudioOutputManager(this)
        // The collector starts only after onCreate returns, since the scope posts its work to the
        // main thread, so exoPlayer already exists at the first emission.
        serviceScope.launch { collectAudioOutput(audioManager) }
        this.spatialAudioManager = audioManager

        initializePlayer()
        initializeMediaSession()

        spatialAudioManager?.let { manager ->
            AudioOutputManager.runOnBackground("start", SpatializerStateTask(manager, 1))
        }
    }

    /**
     * Saves the song position before the player is released, stops the background jobs, releases
     * the session before the player, and cancels the scope last.
     */
    override fun onDestroy() {
        if (!isRadioMode) {
            exoPlayer?.let { player -> prefs.edit().putLong("position", player.currentPosition).apply() }
        }
        clearLyrics()
        // Detach the car bridges from this service
        CarSignInBridge.listener = null
        unregisterNetworkMonitor()
        resumeJob?.cancel(null)
        resumeJob = null
        foregroundHandoverJob?.cancel(null)
        foregroundHandoverJob = null
        idleShutdownJob?.cancel(null)
        idleShutdownJob = null
        queueHydrationJob?.cancel(null)
        queueHydrationJob = null
        holdingPlaceholderForeground = false
        spatialAudioManager?.let { manager ->
            AudioOutputManager.runOnBackground("stop", SpatializerStateTask(manager, 0))
        }
        spatialAudioManager = null
        mediaLibrarySession?.release()
        mediaLibrarySession = null
        exoPlayer?.stop()
        exoPlayer?.release()
        exoPlayer = null
        serviceScope.cancel(null)
        super.onDestroy()
    }

    /**
     * Every controller gets the same session, or null before it is built.
     */
    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaLibrarySession? = mediaLibrarySession

    /**
     * A rebind counts as a new connection, just as in onBind.
     */
    override fun onRebind(intent: Intent?) {
        super.onRebind(intent)
        onClientConnected()
        if (mediaLibrarySession != null) {
            ensureStartedState()
        }
    }

    /**
     * A media button intent promotes the service to the foreground first. The car-closed action
     * only schedules an idle stop and skips media3's own handling. START_NOT_STICKY means the
     * system does not restart the service after killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == "android.intent.action.MEDIA_BUTTON" && mediaLibrarySession != null) {
            promoteToForegroundForMediaButton()
        }
        if (intent?.action == "cv.tvplus.ACTION_CAR_APP_CLOSED") {
            scheduleIdleShutdownIfQuiet()
            return START_NOT_STICKY
        }
        super.onStartCommand(intent, flags, startId)
        return START_NOT_STICKY
    }

    /**
     * Returning true makes the system call onRebind for later binds.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        super.onUnbind(intent)
        boundClients = (boundClients - 1).coerceAtLeast(0)
        scheduleIdleShutdownIfQuiet()
        return true
    }
}
