package cv.tvplus.service

import android.content.Intent
import android.os.IBinder
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.DefaultMediaNotificationProvider
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaSession
import cv.tvplus.R

import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.core.AutoMediaCoroutine
import app.core.AudioOutputManager
import core.BackgroundDispatchers
import app.core.CarMusicBridge
import core.CarQueueBridge
import core.CarRadioBridge
import app.core.CarSignInBridge
import app.core.CoroutineJob
import core.CoroutineLauncher
import app.core.CoroutineScopeProvider
import app.core.CoroutineScopes
import app.core.CoroutineTask
import app.core.DiagnosticsTask
import core.MusicApi
import app.core.SpatializerStateTask
import app.core.TamperDetector
import app.core.TrackRepository
import app.core.ApiService
import app.core.TokenSyncRepository

@AndroidEntryPoint
@OptIn(UnstableApi::class)
class AutoMediaService : MediaLibraryService() {

    @Inject lateinit var apiServiceProvider: Lazy<ApiService>

    @Inject lateinit var musicApiServiceProvider: Lazy<MusicApi>

    @Inject lateinit var tokenManagerProvider: Lazy<TokenSyncRepository>

    @Inject lateinit var radioFavouriteDaoProvider: Lazy<TrackRepository>

    var idleShutdownJob: CoroutineJob? = null
    private var mediaLibrarySession: MediaLibrarySession? = null
    var isRadioMode = false
    var holdingPlaceholderForeground = false
    var exoPlayer: ExoPlayer? = null
    private var queueHydrationJob: CoroutineJob? = null
    private var resumeJob: CoroutineJob? = null
    private var foregroundHandoverJob: CoroutineJob? = null
    private var spatialAudioManager: AudioOutputManager? = null
    val serviceScope = CoroutineScopeProvider()
    private var boundClients = 0

    override fun onBind(intent: Intent?): IBinder? {
        val binder = super.onBind(intent)
        // The base class may refuse a bind with null; only a real binder counts as a connected
        // client.
        if (binder != null) {
            onClientConnected()
            if (mediaLibrarySession != null) {
                ensureStartedState()
            }
        }
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        // On a failed check nothing below runs, so the player, session and jobs stay null and
        // onDestroy's null-safe calls skip them.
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

        CoroutineLauncher.launch(serviceScope, BackgroundDispatchers.context, null, DiagnosticsTask(2, null, 0), 2)
        CoroutineLauncher.launch(serviceScope, null, null, AutoMediaCoroutine(this, null, 22), 3)
        registerNetworkMonitor()
        observeCarSignIn()
        observeCarRadioRequests()
        observeCarMusicRequests()
        observeCarQueueSelections()
        observeCarQueueRefreshRequests()
        observeCarPlaybackControlRequests()

        val audioManager = AudioOutputManager(this)
        CoroutineLauncher.launch(serviceScope, null, null, CoroutineTask(audioManager, this, null), 3)
        this.spatialAudioManager = audioManager

        initializePlayer()
        initializeMediaSession()

        spatialAudioManager?.let { manager ->
            AudioOutputManager.runOnBackground("start", SpatializerStateTask(manager, 1))
        }
    }

    override fun onDestroy() {
        // Position is kept only for non-radio playback, and must be read here while the player is
        // still live, before it is released below.
        if (!isRadioMode) {
            exoPlayer?.let { player -> getPrefs().edit().putLong("position", player.currentPosition).apply() }
        }
        clearLyrics()
        // Detach the car bridges from this service
        CarSignInBridge.listener = null
        CarRadioBridge.listener = null
        CarMusicBridge.listener = null
        CarQueueBridge.listener = null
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
        // The scope is cancelled after the individual jobs and before the base teardown, so no
        // coroutine outlives the service.
        CoroutineScopes.cancel(serviceScope, null)
        super.onDestroy()
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaLibrarySession? = mediaLibrarySession

    override fun onRebind(intent: Intent?) {
        super.onRebind(intent)
        onClientConnected()
        if (mediaLibrarySession != null) {
            ensureStartedState()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A media button only promotes to foreground once a session exists to handle it.
        if (intent?.action == "android.intent.action.MEDIA_BUTTON" && mediaLibrarySession != null) {
            promoteToForegroundForMediaButton()
        }
        // Returns before the base handler so this close action never reaches media session
        // handling; it only may start the idle shutdown.
        if (intent?.action == "cv.tvplus.ACTION_CAR_APP_CLOSED") {
            scheduleIdleShutdownIfQuiet()
            return START_NOT_STICKY
        }
        super.onStartCommand(intent, flags, startId)
        // Not sticky, so the system does not recreate the service after killing it.
        return START_NOT_STICKY
    }

    override fun onUnbind(intent: Intent?): Boolean {
        super.onUnbind(intent)
        // Clamped at zero so an unbind that was never counted cannot drive the client count
        // negative.
        boundClients = (boundClients - 1).coerceAtLeast(0)
        scheduleIdleShutdownIfQuiet()
        // Returning true asks the system to call onRebind, not onBind, when a client binds again,
        // so reconnects still reach onClientConnected.
        return true
    }
}
