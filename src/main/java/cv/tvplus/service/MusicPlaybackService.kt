package cv.tvplus.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.media.AudioAttributes as PlatformAudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.IBinder
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import android.widget.Toast
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import androidx.media3.ui.PlayerNotificationManager
import app.core.AppEntryPoint
import app.core.AudioFocusListener
import app.core.AudioOutputManager
import app.core.DraggableTitleOverlay
import app.core.FetchLyricsTask
import app.core.fetchLyricLines
import app.core.FloatingLabelView
import app.core.LyricLine
import app.core.MusicNotificationActionReceiver
import app.core.MusicNotificationDescriptionAdapter
import app.core.MusicPlaybackBinder
import app.core.MusicPlayerWrapper
import app.core.PlaybackListener2
import app.core.PlaybackSessionCallback
import app.core.Song
import app.core.TrackSourceLoader
import cv.tvplus.MainActivity
import cv.tvplus.R
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Music playback: keeps its own queue (the player only ever holds the current song), the
 * notification with Stop and Show/Hide Lyrics actions, a media session, audio focus, and the
 * floating lyrics overlay. Clients in the process bind and get the service through
 * MusicPlaybackBinder; the music screens start it with extra_song/extra_playlist.
 */
class MusicPlaybackService : Service() {

    companion object {
        private const val TAG = "MusicPlaybackService"
        const val ACTION_STOP = "cv.tvplus.action.STOP"
        const val ACTION_TOGGLE_LYRICS = "cv.tvplus.action.TOGGLE_LYRICS"
        const val EXTRA_SONG = "extra_song"
        const val EXTRA_PLAYLIST = "extra_playlist"
        private const val CHANNEL_ID = "music_playback_channel"
        private const val NOTIFICATION_ID = 1103
        private const val PREFS_NAME = "music_player_prefs"
        private const val MAX_RETRIES = 2

        /** True from onCreate to onDestroy; MusicPlaybackManager sends STOP only while it is set. */
        @JvmField
        @Volatile
        var serviceRunning = false
    }

    /** How playback goes on once the player is ready (PlaybackListener2 switches on the ordinal). */
    enum class StartMode { PLAY, PENDING, PAUSED }

    @JvmField val serviceScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @JvmField var player: ExoPlayer? = null
    private var sessionPlayer: MusicPlayerWrapper? = null
    private var mediaSession: MediaSession? = null
    private var notificationManager: PlayerNotificationManager? = null
    @JvmField var audioOutputManager: AudioOutputManager? = null
    private var audioManager: AudioManager? = null
    private var focusRequest: AudioFocusRequest? = null
    private var isForeground = false

    @JvmField val currentSongState = MutableStateFlow<Song?>(null)
    val currentSong: StateFlow<Song?> = currentSongState.asStateFlow()
    @JvmField val isPlayingState = MutableStateFlow(false)
    val playing: StateFlow<Boolean> = isPlayingState.asStateFlow()
    @JvmField val positionState = MutableStateFlow(0L)
    val position: StateFlow<Long> = positionState.asStateFlow()
    @JvmField val durationState = MutableStateFlow(0L)
    val duration: StateFlow<Long> = durationState.asStateFlow()
    @JvmField val isPreparing = MutableStateFlow(false)

    @JvmField val codecState = MutableStateFlow("")
    @JvmField val channelLayoutState = MutableStateFlow("")
    @JvmField val sampleRateState = MutableStateFlow(0)
    @JvmField val bitDepthState = MutableStateFlow(0)
    @JvmField val audioOutputState = MutableStateFlow("")

    /** The queue; the current song is queueState.value[currentIndex] when it is in the queue. */
    @JvmField val queueState = MutableStateFlow<List<Song>>(emptyList())
    val queue: List<Song> get() = queueState.value
    private var currentIndex = -1

    @JvmField var volume = 1.0f
    @JvmField var resumePosition = 0L
    @JvmField var currentSource: String? = null
    @JvmField var retryAttempt = 0
    @JvmField val retryCounts: MutableMap<Long, Int> = HashMap()
    @JvmField val triedSources: MutableSet<String> = HashSet()
    private var startMode = StartMode.PLAY
    @JvmField var startPending = false
    @JvmField var playbackJob: Job? = null
    private var loadJob: Job? = null
    private var lyricsJob: Job? = null

    @JvmField var audioFocusHeld = false
    @JvmField var resumeOnFocus = false

    @JvmField val autoPreloadState = MutableStateFlow(true)
    @JvmField var isPreloading = false
    @JvmField var preloadDone = false
    private var preloadedSong: Song? = null

    @JvmField var artwork: Bitmap? = null
    @JvmField var artworkUrl: String? = null

    lateinit var preferences: SharedPreferences
    @JvmField val lyricsOverlayEnabledState = MutableStateFlow(false)
    @JvmField var lyricsVisible = false
    private var lyrics: List<LyricLine> = emptyList()
    private var lyricIndex = -1
    private var windowManager: WindowManager? = null
    private var lyricsOverlay: DraggableTitleOverlay? = null
    private var titleLabel: FloatingLabelView? = null

    fun getStartMode(): StartMode = startMode

    override fun onCreate() {
        super.onCreate()
        serviceRunning = true
        preferences = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        lyricsOverlayEnabledState.value = preferences.getBoolean("lyrics_overlay_enabled", false)
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outputManager = AudioOutputManager(this)
        audioOutputManager = outputManager

        // Focus is requested by the service itself (AudioFocusListener), so the player does not.
        val exoPlayer = ExoPlayer.Builder(this)
            .setTrackSelector(outputManager.buildTrackSelector())
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(C.USAGE_MEDIA)
                    .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                    .build(),
                false
            )
            .setHandleAudioBecomingNoisy(true)
            .build()
        exoPlayer.addListener(PlaybackListener2(this))
        player = exoPlayer
        val wrapper = MusicPlayerWrapper(exoPlayer, this)
        sessionPlayer = wrapper
        val session = MediaSession.Builder(this, wrapper)
            .setId(TAG)
            .setCallback(PlaybackSessionCallback(this))
            .setSessionActivity(createContentIntent())
            .build()
        mediaSession = session

        createNotificationChannel()
        val manager = PlayerNotificationManager.Builder(this, NOTIFICATION_ID, CHANNEL_ID)
            .setMediaDescriptionAdapter(MusicNotificationDescriptionAdapter(this))
            .setCustomActionReceiver(MusicNotificationActionReceiver(this))
            .setNotificationListener(object : PlayerNotificationManager.NotificationListener {
                override fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean) {
                    if (ongoing || !isForeground) {
                        enterForeground(notification)
                    }
                }

                override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
                    if (dismissedByUser) {
                        stopPlayback()
                    }
                }
            })
            .setSmallIconResourceId(R.drawable.ic_music_note)
            .build()
        manager.setUseNextAction(true)
        manager.setUsePreviousAction(true)
        manager.setUseStopAction(false)
        manager.setMediaSessionToken(session.platformToken)
        manager.setPlayer(wrapper)
        notificationManager = manager
    }

    override fun onBind(intent: Intent?): IBinder = MusicPlaybackBinder(this)

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_STOP -> {
                stopPlayback()
                return START_NOT_STICKY
            }
            ACTION_TOGGLE_LYRICS -> {
                if (lyricsVisible) hideLyricsOverlay() else showLyricsOverlay()
                updateNotification()
                return START_NOT_STICKY
            }
        }
        val song = intent?.let { readSerializable<Song>(it, EXTRA_SONG) }
        if (song != null) {
            // Started with startForegroundService: the notification must be up before playback
            // posts its own.
            enterForeground(buildStartNotification(song))
            @Suppress("UNCHECKED_CAST")
            val playlist = intent.let { readSerializable<ArrayList<Song>>(it, EXTRA_PLAYLIST) } as List<Song>?
            updatePlaylist(if (playlist.isNullOrEmpty()) listOf(song) else playlist, song)
            playSong(song, 0L, false, false)
        }
        return START_NOT_STICKY
    }

    @Suppress("DEPRECATION")
    private fun <T> readSerializable(intent: Intent, key: String): T? =
        try {
            @Suppress("UNCHECKED_CAST")
            intent.getSerializableExtra(key) as T?
        } catch (e: Exception) {
            null
        }

    private fun createNotificationChannel() {
        val channel = NotificationChannel(CHANNEL_ID, "Music Playback", NotificationManager.IMPORTANCE_LOW)
        channel.setShowBadge(false)
        getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
    }

    private fun buildStartNotification(song: Song): Notification =
        Notification.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_music_note)
            .setContentTitle(song.getTitle())
            .setContentText(song.getArtistsText())
            .setContentIntent(createContentIntent())
            .setOngoing(true)
            .build()

    private fun enterForeground(notification: Notification) {
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
            } else {
                startForeground(NOTIFICATION_ID, notification)
            }
            isForeground = true
        } catch (e: Exception) {
            Log.w(TAG, "startForeground failed: " + e.message)
        }
    }

    /** Opens the music player screen on the current song. */
    fun createContentIntent(): PendingIntent {
        val intent = Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("navigate_to_music_player", true)
            currentSongState.value?.let { putExtra("song_id", it.getId()) }
        }
        return PendingIntent.getActivity(
            this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    // ---- queue ----

    /** Replaces the queue; the current song (if given) becomes the queue position. */
    fun updatePlaylist(songs: List<Song>, current: Song?) {
        queueState.value = ArrayList(songs)
        val target = current ?: currentSongState.value
        currentIndex = if (target == null) -1 else songs.indexOfFirst { it.getId() == target.getId() }
        preloadDone = false
        preloadedSong = null
    }

    fun setCurrentSong(song: Song) {
        currentSongState.value = song
        val index = queueState.value.indexOfFirst { it.getId() == song.getId() }
        if (index >= 0) currentIndex = index
        updateOverlayTitle()
        updateNotification()
    }

    /** Plays the song from the start, adding it to the queue when it is not in it. */
    fun play(song: Song) {
        if (queueState.value.none { it.getId() == song.getId() }) {
            updatePlaylist(queueState.value + song, song)
        }
        playSong(song, 0L, false, false)
    }

    /**
     * Looks up the song's source and plays it from startPosition. startPaused leaves it paused when
     * ready; deferred only marks the start as pending until startPlayback.
     */
    fun playSong(song: Song, startPosition: Long, startPaused: Boolean, deferred: Boolean) {
        val index = queueState.value.indexOfFirst { it.getId() == song.getId() }
        if (index >= 0) currentIndex = index
        if (currentSongState.value?.getId() != song.getId()) {
            lyrics = emptyList()
            lyricIndex = -1
            triedSources.clear()
            retryAttempt = 0
            fetchLyrics(song)
        }
        currentSongState.value = song
        positionState.value = 0L
        durationState.value = 0L
        isPreparing.value = true
        loadJob?.cancel()
        loadJob = serviceScope.launch {
            TrackSourceLoader(this@MusicPlaybackService, song, startPosition, startPaused, deferred).load()
        }
        updateOverlayTitle()
    }

    /** The song with a playable stream URL: the song itself, the preloaded copy, or null. */
    suspend fun resolveSong(song: Song?): Song? {
        val target = song ?: return null
        val preloaded = preloadedSong
        if (preloaded != null && preloaded.getId() == target.getId() && preloaded.getStreamUrl().isNotBlank()) {
            return preloaded
        }
        return if (target.getStreamUrl().isNotBlank()) target else null
    }

    /** Hands the resolved song to the player. */
    fun playResolved(song: Song, startPosition: Long, startPaused: Boolean, deferred: Boolean) {
        val exoPlayer = player ?: return
        val url = song.getStreamUrl()
        currentSource = url
        resumePosition = startPosition
        startMode = when {
            startPaused -> StartMode.PAUSED
            deferred -> StartMode.PENDING
            else -> StartMode.PLAY
        }
        startPending = false
        preloadDone = false
        isPreloading = false
        preloadedSong = null
        val metadata = MediaMetadata.Builder()
            .setTitle(song.getTitle())
            .setArtist(song.getArtistsText())
            .setAlbumTitle(song.getAlbumName())
            .build()
        val item = MediaItem.Builder()
            .setMediaId(song.getId().toString())
            .setUri(url)
            .setMediaMetadata(metadata)
            .build()
        isPlayingState.value = false
        exoPlayer.setMediaItem(item)
        exoPlayer.prepare()
        if (startMode == StartMode.PLAY) {
            requestAudioFocus()
        }
        // The overlay setting is remembered across sessions (lyrics_overlay_enabled).
        if (lyricsOverlayEnabledState.value && !lyricsVisible) {
            showLyricsOverlay()
        }
        updateNotification()
    }

    fun showMessage(song: Song, message: String) {
        Log.w(TAG, "Cannot play " + song.getId() + " (" + song.getTitle() + "): " + message)
        isPreparing.value = false
        serviceScope.launch {
            Toast.makeText(applicationContext, song.getTitle() + ": " + message, Toast.LENGTH_SHORT).show()
        }
    }

    fun playNext() {
        val songs = queueState.value
        if (songs.isEmpty()) return
        val next = if (currentIndex + 1 < songs.size) currentIndex + 1 else 0
        currentIndex = next
        playSong(songs[next], 0L, false, false)
    }

    fun playPrevious() {
        val songs = queueState.value
        val exoPlayer = player
        // Past the first 3 seconds "previous" restarts the current song.
        if (songs.isEmpty() || (exoPlayer != null && exoPlayer.currentPosition > 3000L)) {
            seekTo(0L)
            return
        }
        val previous = if (currentIndex > 0) currentIndex - 1 else songs.size - 1
        currentIndex = previous
        playSong(songs[previous], 0L, false, false)
    }

    fun onPlaybackEnded() {
        playbackJob?.cancel()
        val songs = queueState.value
        if (songs.size > 1 || (songs.isNotEmpty() && currentIndex < 0)) {
            playNext()
        } else {
            positionState.value = 0L
            player?.seekTo(0L)
            player?.pause()
            updatePlaybackState()
        }
    }

    fun seekTo(positionMs: Long) {
        player?.seekTo(positionMs)
        positionState.value = positionMs
        updateLyricLine(positionMs)
    }

    fun startPlayback() {
        val exoPlayer = player ?: return
        startPending = false
        if (!requestAudioFocus()) return
        exoPlayer.play()
    }

    /** Pause asked for by the user: a later focus gain does not resume it. */
    fun pause() {
        resumeOnFocus = false
        audioFocusHeld = false
        pausePlayback()
    }

    fun pausePlayback() {
        player?.pause()
        isPlayingState.value = false
        updatePlaybackState()
    }

    fun stopPlayback() {
        loadJob?.cancel()
        playbackJob?.cancel()
        playbackJob = null
        player?.stop()
        player?.clearMediaItems()
        isPlayingState.value = false
        isPreparing.value = false
        positionState.value = 0L
        abandonAudioFocus()
        hideLyricsOverlay()
        notificationManager?.setPlayer(null)
        stopForeground(STOP_FOREGROUND_REMOVE)
        isForeground = false
        stopSelf()
    }

    /** Publishes position and duration from the player and refreshes notification and overlay. */
    fun updatePlaybackState() {
        updatePosition()
        notificationManager?.invalidate()
    }

    /** Called every 500 ms by PlaybackBackgroundJob. */
    fun updatePosition() {
        val exoPlayer = player ?: return
        val pos = exoPlayer.currentPosition
        positionState.value = pos
        val dur = exoPlayer.duration
        if (dur > 0) durationState.value = dur
        updateLyricLine(pos)
    }

    fun updateNotification() {
        notificationManager?.invalidate()
    }

    /** Retries the same song from where it failed, up to MAX_RETRIES times, then goes on. */
    fun handlePlaybackError(song: Song, errorCodeName: String, resumeAt: Long, source: String?, attempt: Int) {
        Log.w(TAG, "Playback error " + errorCodeName + " for " + song.getId() + " (attempt " + attempt + ")")
        if (source != null) triedSources.add(source)
        val count = (retryCounts[song.getId()] ?: 0) + 1
        retryCounts[song.getId()] = count
        if (count <= MAX_RETRIES) {
            retryAttempt = count
            val position = player?.currentPosition?.takeIf { it > 0 } ?: resumeAt
            serviceScope.launch {
                delay(1000L * count)
                if (currentSongState.value?.getId() == song.getId()) {
                    playSong(song, position, false, false)
                }
            }
        } else {
            retryCounts.remove(song.getId())
            retryAttempt = 0
            showMessage(song, errorCodeName)
            if (queueState.value.size > 1) playNext()
        }
    }

    /** Resolves the next queued song ahead of time so that playNext starts without a lookup. */
    fun preloadNext() {
        val songs = queueState.value
        if (songs.size < 2) return
        val next = songs[if (currentIndex + 1 < songs.size) currentIndex + 1 else 0]
        isPreloading = true
        serviceScope.launch {
            try {
                preloadedSong = resolveSong(next)
            } catch (e: Exception) {
                preloadedSong = null
            } finally {
                isPreloading = false
                preloadDone = true
            }
        }
    }

    // ---- audio focus ----

    private fun requestAudioFocus(): Boolean {
        val manager = audioManager ?: return true
        val request = focusRequest ?: AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            .setAudioAttributes(
                PlatformAudioAttributes.Builder()
                    .setUsage(PlatformAudioAttributes.USAGE_MEDIA)
                    .setContentType(PlatformAudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            .setOnAudioFocusChangeListener(AudioFocusListener(this, 1.toByte()))
            .build()
            .also { focusRequest = it }
        return manager.requestAudioFocus(request) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    private fun abandonAudioFocus() {
        val request = focusRequest ?: return
        audioManager?.abandonAudioFocusRequest(request)
    }

    // ---- lyrics overlay ----

    fun setLyrics(lines: List<LyricLine>) {
        lyrics = lines
        lyricIndex = -1
        updateLyricLine(positionState.value)
    }

    /** Fetches the song's lyrics (fetchLyricLines, as the car app's lyrics load); FetchLyricsTask sets them while it is current. */
    private fun fetchLyrics(song: Song) {
        lyricsJob?.cancel()
        lyricsJob = serviceScope.launch {
            val api = EntryPointAccessors.fromApplication(applicationContext, AppEntryPoint::class.java).musicApiService()
            val lines = fetchLyricLines(api, song.getId())
            withContext(Dispatchers.Main, FetchLyricsTask(this@MusicPlaybackService, song.getId(), lines, null) as suspend CoroutineScope.() -> Any?)
        }
    }

    private fun updateLyricLine(positionMs: Long) {
        val overlay = lyricsOverlay ?: return
        val lines = lyrics
        val index = lines.indexOfLast { it.getTimeMs() <= positionMs }
        if (index == lyricIndex) return
        lyricIndex = index
        overlay.titleView.text = if (index >= 0) lines[index].getText() else ""
        overlay.subtitleView.text = if (index + 1 in lines.indices) lines[index + 1].getText() else ""
    }

    private fun updateOverlayTitle() {
        val label = titleLabel ?: return
        val song = currentSongState.value
        label.label.text = if (song == null) "" else listOf(song.getTitle(), song.getArtistsText())
            .filter { !it.isNullOrBlank() }.joinToString(" • ")
        lyricIndex = -1
        lyricsOverlay?.titleView?.text = ""
        lyricsOverlay?.subtitleView?.text = ""
    }

    private fun overlayParams(gravity: Int, y: Int): WindowManager.LayoutParams =
        WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            PixelFormat.TRANSLUCENT
        ).apply {
            this.gravity = gravity
            this.x = 0
            this.y = y
        }

    /** Shows the lyric lines and the song label over other apps (needs the overlay permission). */
    fun showLyricsOverlay() {
        if (lyricsVisible) return
        val wm = windowManager ?: return
        if (!Settings.canDrawOverlays(this)) {
            Log.w(TAG, "Overlay permission missing, lyrics overlay not shown")
            return
        }
        val density = resources.displayMetrics.density
        try {
            val lyricsParams = overlayParams(Gravity.TOP or Gravity.START, (48 * density).toInt())
            val overlay = DraggableTitleOverlay(this, wm, lyricsParams)
            wm.addView(overlay, lyricsParams)
            lyricsOverlay = overlay
            val labelParams = overlayParams(Gravity.TOP or Gravity.START, (16 * density).toInt())
            val label = FloatingLabelView(this, wm, labelParams)
            wm.addView(label, labelParams)
            titleLabel = label
            lyricsVisible = true
            updateOverlayTitle()
            updateLyricLine(positionState.value)
        } catch (e: Exception) {
            Log.w(TAG, "Cannot show lyrics overlay: " + e.message)
            hideLyricsOverlay()
        }
    }

    fun hideLyricsOverlay() {
        val wm = windowManager
        lyricsOverlay?.let { view -> try { wm?.removeView(view) } catch (_: Exception) {} }
        titleLabel?.let { view -> try { wm?.removeView(view) } catch (_: Exception) {} }
        lyricsOverlay = null
        titleLabel = null
        lyricsVisible = false
        lyricIndex = -1
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        if (!isPlayingState.value) {
            stopPlayback()
        }
        super.onTaskRemoved(rootIntent)
    }

    override fun onDestroy() {
        serviceRunning = false
        hideLyricsOverlay()
        abandonAudioFocus()
        playbackJob?.cancel()
        loadJob?.cancel()
        notificationManager?.setPlayer(null)
        notificationManager = null
        mediaSession?.release()
        mediaSession = null
        player?.release()
        player = null
        sessionPlayer = null
        serviceScope.cancel()
        super.onDestroy()
    }
}
