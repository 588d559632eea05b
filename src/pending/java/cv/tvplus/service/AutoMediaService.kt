package cv.tvplus.service

import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Network
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaLibraryService
import app.core.ApiService
import app.core.AudioOutputManager
import app.core.AuthStatus
import app.core.AutoMediaCallback
import app.core.LyricLine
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

@AndroidEntryPoint
class AutoMediaService : MediaLibraryService() {

    private var activePlaybackIndex: Int = 0

    /**
     * Dagger Lazy builds the ApiService on the first get() and then returns that same instance
     * every time.
     */
    @Inject
    lateinit var apiServiceProvider: Lazy<ApiService>

    private var boundClients: Int = 0
    private var currentPlaylistIndex: Int = 0
    private var currentPlaylistSourceId: String? = null
    private var currentRadioSource: RadioSource? = null
    private lateinit var exoPlayer: ExoPlayer
    private var foregroundHandoverJob: Job? = null
    private var holdingPlaceholderForeground = false
    private var idleShutdownJob: Job? = null
    private var isRadioMode = false
    private var isShufflePlaybackMode = false
    private var lastAuthAttemptAt = 0L
    private var lastConnectionRefreshAt = 0L
    private var lastLoadedRadioCategoryId: Int? = null
    private var lastPrefetchScanAt = 0L
    private var lastRecommendationNotifyAt = 0L
    private var lastRecoveryAt = 0L
    private var lyricsLoadJob: Job? = null
    private var mediaLibrarySession: MediaLibraryService.MediaLibrarySession? = null

    @Inject
    lateinit var musicApiServiceProvider: Lazy<MusicApi>

    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    private var pendingPlaybackStartIndex: Int? = null
    private var positionUpdateJob: Job? = null
    private var queueHydrationJob: Job? = null

    @Inject
    lateinit var radioFavouriteDaoProvider: Lazy<TrackRepository>

    @Volatile
    private var recommendationsBuiltAt: Long = 0L

    private var resumeJob: Job? = null

    @Volatile
    private var retryPlaybackWhenOnline = false

    private var selfStarted = false
    private var spatialAudioManager: AudioOutputManager? = null

    @Inject
    lateinit var tokenManagerProvider: Lazy<TokenSyncRepository>

    @Volatile
    private var validatedNetwork: Network? = null

    @Volatile
    private var authStatus = AuthStatus.UNKNOWN

    private val authMutex = Mutex()

    private val shuffleRefillMutex = Mutex()

    /**
     * Backed by ConcurrentHashMap, so adds and removes from different threads need no outside
     * lock.
     */
    private val requestedParentIds: MutableSet<String> =
        Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())

    /**
     * SupervisorJob keeps a failing child coroutine from cancelling the scope and its other jobs.
     * Work runs on the shared Default pool, so several jobs may touch this service's state at
     * once.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private val artworkLoadsInFlight: MutableSet<String> = mutableSetOf()

    var currentPlaylist: List<Song> = emptyList()

    private var radioStationList: List<RadioStation> = emptyList()
    /**
     * -1 is not a valid list index, so the station index starts out pointing at no station.
     */
    private var currentRadioIndex: Int = -1

    // Stations of the most recently loaded radio category.
    private var lastLoadedRadioCategoryStations: List<RadioStation> = emptyList()

    private var recommendationItems: List<MediaItem> = emptyList()
    private var recommendationSongs: List<Song> = emptyList()
    private var recommendationStations: List<RadioStation> = emptyList()
    /**
     * Starts at -1, below any value an AtomicInteger counting up from 0 can reach.
     */
    private var recommendationsGeneration: Int = -1
    private val recommendationMutex = Mutex()

    private var activePlaybackPlaylist: List<Song> = emptyList()
    private val sourceRefreshAttemptedSongIds: MutableSet<Long> = mutableSetOf()
    private val failedSongSkipIds: MutableSet<Long> = mutableSetOf()
    private val metadataHealInFlight: MutableSet<Long> = mutableSetOf()
    private val metadataHealAttempts: MutableMap<Long, Int> = mutableMapOf()
    private val searchResultCache: MutableMap<String, List<MediaItem>> = mutableMapOf()

    private var currentLyricLines: List<LyricLine> = emptyList()
    /**
     * -1 is not a valid index into currentLyricLines, so no line starts out as current.
     */
    private var currentLyricIndex: Int = -1
    private var currentLyricSongId: Long = -1L
    private var currentSongArtist: String = ""

    /**
     * Lazy because property initializers run in the constructor, before the service has a base
     * context, and getSharedPreferences cannot be called until then.
     */
    private val prefs: SharedPreferences by lazy { getSharedPreferences(PREFS_NAME, MODE_PRIVATE) }
    private val recentPrefs: SharedPreferences by lazy { getSharedPreferences(RECENT_PREFS_NAME, MODE_PRIVATE) }

    /**
     * Created during construction with a reference to this service, before onCreate has run.
     */
    private val mediaLibraryCallback = AutoMediaCallback(this)

    /**
     * Sets the list and its source id together, so that currentPlaylistSourceId always describes
     * the current list.
     */
    private fun setCurrentPlaylist(list: List<Song>, currentPlaylistSourceId: String?) {
        this.currentPlaylist = list
        this.currentPlaylistSourceId = currentPlaylistSourceId
    }

    companion object {
        /**
         * Public, unlike the other constants, so code outside this class can send or match this
         * action.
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
        private const val CHANNEL_ID = "auto_media_channel"
        private const val CONNECTION_REFRESH_THROTTLE_MS = 5000L
        private const val EMBEDDED_ARTWORK_EDGE = 256
        private const val EMBEDDED_ARTWORK_QUALITY = 82
        /**
         * 20000 ms is 20 seconds.
         */
        private const val FOREGROUND_HANDOVER_TIMEOUT_MS = 20000L
        /**
         * 30000 ms is 30 seconds.
         */
        private const val IDLE_SHUTDOWN_DELAY_MS = 30000L
        private const val LYRICS_TIMEOUT_MS = 8000L
        /**
         * 98304 bytes is 96 × 1024, so embedded artwork is capped at 96 KiB.
         */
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
        /**
         * 600000 ms is 10 minutes.
         */
        private const val RECOMMENDATION_CACHE_TTL_MS = 600000L
        private const val RECOMMENDATION_HISTORY_SEEDS = 3
        /**
         * 60000 ms is one minute between recommendation notifications.
         */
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
            // Each alias yields three variants. Variants with nothing left are dropped, and
            // repeats across aliases are kept only once.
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

        private val VOICE_ASSISTANT_PATTERNS: List<Regex> by lazy { emptyList<Regex>() }
        private val VOICE_COMMAND_PREFIXES: List<String> by lazy { emptyList<String>() }

        /**
         * These are single words, so they can only be matched whole, against individual words at
         * the start or end of a phrase.
         */
        private val VOICE_EDGE_FILLER_WORDS: Set<String> = setOf(
            "a", "an", "the", "to", "on", "in",
            "from", "using", "with", "via", "at", "app", "application", "please", "pls", "for", "me"
        )

        private val GENERIC_MUSIC_KEYWORDS: Set<String> by lazy { emptySet<String>() }
        private val RADIO_KEYWORDS: Set<String> by lazy { emptySet<String>() }
        private val RADIO_QUERY_FILLER_PATTERNS: List<Regex> by lazy { emptyList<Regex>() }

        /**
         * Kept in the companion object, so one counter is shared by every instance of this service
         * in the process and keeps counting when the service is destroyed and created again.
         */
        private val persistedStateGeneration = AtomicInteger(0)
    }
}
