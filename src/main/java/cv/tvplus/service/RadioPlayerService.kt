package cv.tvplus.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.media.AudioManager
import android.os.IBinder
import android.util.Log
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.audio.TeeAudioProcessor
import androidx.media3.session.MediaSession
import androidx.media3.ui.PlayerNotificationManager
import app.core.AudioOutputManager
import app.core.AudioRenderersFactory
import app.core.ItemChangeInfo
import app.core.PlaybackState3
import app.core.RadioApi
import app.core.RadioForwardingPlayer
import app.core.RadioNotificationAdapter
import app.core.RadioNotificationListener
import app.core.RadioPlaybackBinder
import app.core.RadioPlayerListener
import app.core.RadioSource
import app.core.RadioSpatializerCollector
import app.core.RadioStateCollector
import app.core.RadioStation
import app.core.RadioTokenRequest
import app.core.SettingsStore
import app.core.SpatializerStateTask
import com.bumptech.glide.Glide
import cv.tvplus.R
import dagger.hilt.android.AndroidEntryPoint
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.inject.Inject
import kotlin.math.sqrt
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Foreground radio playback: one live stream at a time, a station list to step through from the
 * notification or a media controller, restarts of dropped streams, and the audio level / codec /
 * output information the radio player screen shows. Clients bind through RadioPlaybackBinder.
 */
@AndroidEntryPoint
class RadioPlayerService : Hilt_RadioPlayerService() {

    companion object {
        private const val TAG = "RadioPlayerService"
        const val ACTION_STOP = "cv.tvplus.action.STOP"
        private const val CHANNEL_ID = "radio_playback_channel"
        private const val NOTIFICATION_ID = 1104
        private const val MAX_RESTARTS = 5

        /** True from onCreate to onDestroy; RadioPlaybackManager sends STOP only while it is set. */
        @JvmField
        @Volatile
        var instanceAlive = false
    }

    @Inject
    lateinit var radioApiService: RadioApi

    @Inject
    lateinit var secureStorage: SettingsStore

    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @JvmField var exoPlayer: ExoPlayer? = null
    private var forwardingPlayer: RadioForwardingPlayer? = null
    private var mediaSession: MediaSession? = null
    private var notificationManager: PlayerNotificationManager? = null
    private var audioOutputManager: AudioOutputManager? = null

    @JvmField val _playbackState = MutableStateFlow(PlaybackState3.IDLE)
    val playbackState: StateFlow<PlaybackState3> = _playbackState.asStateFlow()
    @JvmField val _isPlaying = MutableStateFlow(false)
    val isPlaying: StateFlow<Boolean> = _isPlaying.asStateFlow()
    @JvmField val _isLoading = MutableStateFlow(false)
    @JvmField val _currentRadioSource = MutableStateFlow<RadioSource?>(null)
    val currentRadioSource: StateFlow<RadioSource?> = _currentRadioSource.asStateFlow()
    /** Left and right RMS level, 0..1. */
    @JvmField val _audioLevels = MutableStateFlow(FloatArray(2))
    val audioLevels: StateFlow<FloatArray> = _audioLevels.asStateFlow()
    private val _currentAudioCodec = MutableStateFlow("")
    val currentAudioCodec: StateFlow<String> = _currentAudioCodec.asStateFlow()
    private val _currentAudioChannels = MutableStateFlow("")
    val currentAudioChannels: StateFlow<String> = _currentAudioChannels.asStateFlow()
    @JvmField val _audioOutputInfo = MutableStateFlow("")
    val audioOutputInfo: StateFlow<String> = _audioOutputInfo.asStateFlow()
    @JvmField val _isSpatialAudioEnabled = MutableStateFlow(false)
    private val _audioTracks = MutableStateFlow<List<String>>(emptyList())
    val audioTracks: StateFlow<List<String>> = _audioTracks.asStateFlow()
    /** Id of a station the service switched to by itself (next/previous), until consumed. */
    private val _stationChanged = MutableStateFlow<String?>(null)
    val stationChanged: StateFlow<String?> = _stationChanged.asStateFlow()

    @JvmField var retryAttempt = 0
    @JvmField var retryJob: Job? = null
    private var resolveJob: Job? = null

    @JvmField var currentStationName = ""
    private var currentStationDetail = ""
    private var currentStationId: String? = null
    private var stationPlaylist: List<RadioStation> = emptyList()
    private var playlistName = ""

    @JvmField var cachedStationArtwork: Bitmap? = null
    @JvmField var cachedStationArtworkUrl: String? = null

    /** Holds the speech-to-text sink fed from the decoded audio (AudioBufferForwarder). */
    @JvmField val sttEngineHolder = ItemChangeInfo()
    @Volatile var sttLookaheadUs = 250_000L

    @Volatile private var tapChannels = 0
    @Volatile private var tapEncoding = C.ENCODING_INVALID
    private var lastLevelAt = 0L

    /** Measures the left/right level of the PCM on its way to the audio track. */
    @JvmField val spectrumTap: TeeAudioProcessor.AudioBufferSink = object : TeeAudioProcessor.AudioBufferSink {
        override fun flush(sampleRateHz: Int, channelCount: Int, encoding: Int) {
            tapChannels = channelCount
            tapEncoding = encoding
            _audioLevels.value = FloatArray(2)
        }

        override fun handleBuffer(buffer: ByteBuffer) {
            val channels = tapChannels
            val encoding = tapEncoding
            val now = System.nanoTime()
            // About 20 updates a second are enough for a level meter.
            if (channels <= 0 || now - lastLevelAt < 50_000_000L) return
            val bytes = when (encoding) {
                C.ENCODING_PCM_16BIT -> 2
                C.ENCODING_PCM_FLOAT -> 4
                else -> return
            }
            val data = buffer.duplicate().order(ByteOrder.nativeOrder())
            var sumLeft = 0.0
            var sumRight = 0.0
            var frames = 0
            val frameSize = bytes * channels
            while (data.remaining() >= frameSize) {
                val start = data.position()
                val left = if (bytes == 2) data.getShort(start) / 32768f else data.getFloat(start)
                val right = if (channels > 1) {
                    if (bytes == 2) data.getShort(start + 2) / 32768f else data.getFloat(start + 4)
                } else left
                sumLeft += (left * left).toDouble()
                sumRight += (right * right).toDouble()
                frames++
                data.position(start + frameSize)
            }
            if (frames == 0) return
            lastLevelAt = now
            _audioLevels.value = floatArrayOf(
                sqrt(sumLeft / frames).toFloat().coerceIn(0f, 1f),
                sqrt(sumRight / frames).toFloat().coerceIn(0f, 1f)
            )
        }
    }

    private var receiversRegistered = false
    private val audioReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                // Headphones unplugged or Bluetooth gone: pause instead of playing from the speaker.
                AudioManager.ACTION_AUDIO_BECOMING_NOISY -> pauseRadio()
                // HDMI audio plugged in or out: the output and what it can decode change.
                AudioManager.ACTION_HDMI_AUDIO_PLUG -> {
                    val manager = audioOutputManager
                    if (manager != null) {
                        manager.refreshOutputDevice()
                        exoPlayer?.let { manager.applyTrackParameters(it) }
                    }
                    updateAudioCodecInfo()
                }
            }
        }
    }

    fun getSttEngineHolder(): ItemChangeInfo = sttEngineHolder

    override fun onCreate() {
        super.onCreate()
        instanceAlive = true
        val outputManager = AudioOutputManager(this)
        audioOutputManager = outputManager

        val player = ExoPlayer.Builder(this, AudioRenderersFactory(this))
            .setTrackSelector(outputManager.buildTrackSelector())
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(C.USAGE_MEDIA)
                    .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                    .build(),
                true
            )
            .setWakeMode(C.WAKE_MODE_NETWORK)
            .build()
        player.addListener(RadioPlayerListener(this))
        exoPlayer = player
        val forwarding = RadioForwardingPlayer(player, this)
        forwardingPlayer = forwarding
        val session = MediaSession.Builder(this, forwarding).setId(TAG).build()
        mediaSession = session

        val manager = PlayerNotificationManager.Builder(this, NOTIFICATION_ID, CHANNEL_ID)
            .setChannelNameResourceId(R.string.app_name)
            .setMediaDescriptionAdapter(RadioNotificationAdapter(this))
            .setNotificationListener(RadioNotificationListener(this))
            .setSmallIconResourceId(R.drawable.ic_radio)
            .build()
        manager.setUseNextAction(true)
        manager.setUsePreviousAction(true)
        manager.setUseFastForwardAction(false)
        manager.setUseRewindAction(false)
        manager.setUseChronometer(false)
        manager.setMediaSessionToken(session.platformToken)
        notificationManager = manager

        val filter = IntentFilter().apply {
            addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
            addAction(AudioManager.ACTION_HDMI_AUDIO_PLUG)
        }
        registerReceiver(audioReceiver, filter)
        receiversRegistered = true

        serviceScope.launch { RadioSpatializerCollector(outputManager, this@RadioPlayerService) }
        serviceScope.launch { RadioStateCollector(outputManager, this@RadioPlayerService) }
        // Registers the output manager's device callback and reads the current output, as the car media service does.
        AudioOutputManager.runOnBackground("start", SpatializerStateTask(outputManager, 1))
    }

    override fun onBind(intent: Intent?): IBinder = RadioPlaybackBinder(this)

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == ACTION_STOP) {
            stopRadio()
        }
        return START_NOT_STICKY
    }

    // ---- playback ----

    /** Plays the station: the source the radio API prefers for it, as the player screen does, or else its own source URL. */
    fun playRadio(station: RadioStation, playWhenReady: Boolean) {
        currentStationId = station.id
        currentStationName = station.name
        currentStationDetail = listOfNotNull(station.country, station.categoryName)
            .filter { it.isNotBlank() }.joinToString(" • ")
        loadStationArtwork(station.logoUrl)
        resolveJob?.cancel()
        _playbackState.value = PlaybackState3.PREPARING
        _isLoading.value = true
        updateNotification()
        resolveJob = serviceScope.launch {
            val source = try {
                resolveSource(station.id)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w(TAG, "Source lookup failed for " + station.id + ": " + e.message)
                null
            } ?: station.sourceUrl?.takeIf { it.isNotBlank() }?.let { url ->
                RadioSource(id = station.id, name = station.name, subtitle = currentStationDetail, url = url)
            }
            if (source == null) {
                // The station before stops (and its restart with it): the notification names this station now.
                retryJob?.cancel()
                exoPlayer?.stop()
                _playbackState.value = PlaybackState3.ERROR
                _isLoading.value = false
                updateNotification()
                return@launch
            }
            playRadio(source)
            if (!playWhenReady) exoPlayer?.pause()
        }
    }

    /** Station token first, then the station's sources; a preferred active source wins. */
    private suspend fun resolveSource(stationId: String): RadioSource? {
        val accessToken = secureStorage.accessToken.first()
        if (accessToken.isNullOrEmpty()) return null
        val tokenResponse = radioApiService.requestRadioToken("Bearer $accessToken", RadioTokenRequest(stationId))
        val radioToken = tokenResponse.body()?.getRadioToken()
        if (!tokenResponse.isSuccessful || radioToken == null) return null
        val sourcesResponse = radioApiService.getRadioSources("Bearer $radioToken", stationId)
        if (!sourcesResponse.isSuccessful) return null
        val sources = sourcesResponse.body()?.getSources() ?: emptyList()
        return sources.firstOrNull { it.isPreferred && it.status == "active" }
            ?: sources.firstOrNull { it.status == "active" }
            ?: sources.firstOrNull()
    }

    /** Plays [source] of the station [stationId] (the radio player's pick): the station that plays from now on. */
    fun playRadio(source: RadioSource, stationId: String) {
        resolveJob?.cancel()
        currentStationId = stationId
        playRadio(source)
    }

    fun playRadio(source: RadioSource) {
        val player = exoPlayer ?: return
        retryJob?.cancel()
        retryAttempt = 0
        _currentRadioSource.value = source
        _playbackState.value = PlaybackState3.PREPARING
        _isLoading.value = true
        _currentAudioCodec.value = ""
        _currentAudioChannels.value = ""
        _audioTracks.value = emptyList()
        prepareSource(player, source)
        player.playWhenReady = true
        notificationManager?.setPlayer(forwardingPlayer)
        updateNotification()
    }

    private fun prepareSource(player: ExoPlayer, source: RadioSource) {
        val title = currentStationName.ifEmpty { source.name ?: "Radio" }
        val item = MediaItem.Builder()
            .setMediaId(currentStationId ?: source.id)
            .setUri(source.url)
            .setLiveConfiguration(MediaItem.LiveConfiguration.Builder().build())
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setTitle(title)
                    .setStation(title)
                    .setSubtitle(source.subtitle ?: currentStationDetail)
                    .setArtworkUri(cachedStationArtworkUrl?.let { android.net.Uri.parse(it) })
                    .build()
            )
            .build()
        player.setMediaItem(item)
        player.prepare()
    }

    fun pauseRadio() {
        exoPlayer?.pause()
        updateNotification()
    }

    fun resumeRadio() {
        val player = exoPlayer ?: return
        val source = _currentRadioSource.value ?: return
        // A live stream resumes at the live edge: an idle or failed player is prepared again.
        if (player.playbackState == androidx.media3.common.Player.STATE_IDLE ||
            _playbackState.value == PlaybackState3.ERROR
        ) {
            prepareSource(player, source)
        } else {
            player.seekToDefaultPosition()
        }
        player.play()
        updateNotification()
    }

    fun stopRadio() {
        retryJob?.cancel()
        retryJob = null
        resolveJob?.cancel()
        exoPlayer?.stop()
        exoPlayer?.clearMediaItems()
        _isPlaying.value = false
        _isLoading.value = false
        _playbackState.value = PlaybackState3.IDLE
        _audioLevels.value = FloatArray(2)
        notificationManager?.setPlayer(null)
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    fun setStationInfo(name: String, detail: String) {
        currentStationName = name
        currentStationDetail = detail
        updateNotification()
    }

    fun setStationPlaylist(stations: List<RadioStation>, name: String) {
        stationPlaylist = stations
        playlistName = name
    }

    fun consumeStationChanged() {
        _stationChanged.value = null
    }

    fun switchToNextStation() = switchStation(1)

    fun switchToPreviousStation() = switchStation(-1)

    private fun switchStation(step: Int) {
        val stations = stationPlaylist
        if (stations.isEmpty()) return
        // The station that plays is known by its id (its own switch or the player screen's pick), else by the name handed on (setStationInfo).
        val index = stations.indexOfFirst { it.id == currentStationId }
            .takeIf { it >= 0 } ?: stations.indexOfFirst { it.name == currentStationName }
        val target = if (index < 0) 0 else Math.floorMod(index + step, stations.size)
        val station = stations[target]
        _stationChanged.value = station.id
        playRadio(station, true)
    }

    fun updateNotification() {
        notificationManager?.invalidate()
    }

    /** A dropped or ended live stream is prepared again, with a growing pause between tries. */
    fun scheduleStreamRestart(reason: String) {
        val source = _currentRadioSource.value ?: return
        if (retryAttempt >= MAX_RESTARTS) {
            Log.w(TAG, "Giving up on " + source.url + " after " + retryAttempt + " restarts (" + reason + ")")
            _playbackState.value = PlaybackState3.ERROR
            _isLoading.value = false
            updateNotification()
            return
        }
        retryAttempt++
        val attempt = retryAttempt
        val waitMs = minOf(2000L shl (attempt - 1), 30_000L)
        Log.w(TAG, "Restarting stream in " + waitMs + " ms (" + reason + ", attempt " + attempt + ")")
        retryJob?.cancel()
        retryJob = serviceScope.launch {
            delay(waitMs)
            val player = exoPlayer ?: return@launch
            if (_currentRadioSource.value != source) return@launch
            prepareSource(player, source)
            player.playWhenReady = true
        }
    }

    fun updateAudioCodecInfo() {
        val format = exoPlayer?.audioFormat
        if (format == null) {
            _currentAudioCodec.value = ""
            _currentAudioChannels.value = ""
            return
        }
        val mime = format.sampleMimeType ?: format.codecs ?: ""
        _currentAudioCodec.value = when (mime) {
            "audio/mp4a-latm" -> "AAC"
            "audio/mpeg" -> "MP3"
            "audio/opus" -> "Opus"
            "audio/vorbis" -> "Vorbis"
            "audio/flac" -> "FLAC"
            "audio/ac3" -> "AC3"
            "audio/eac3" -> "EAC3"
            else -> mime.substringAfter('/').uppercase()
        }.let { codec -> if (format.bitrate > 0) codec + " " + (format.bitrate / 1000) + " kbps" else codec }
        _currentAudioChannels.value = when (val count = format.channelCount) {
            1 -> "Mono"
            2 -> "Stereo"
            6 -> "5.1"
            8 -> "7.1"
            else -> if (count > 0) "$count ch" else ""
        }
    }

    fun updateAudioTracks() {
        val player = exoPlayer ?: return
        val labels = ArrayList<String>()
        for (group in player.currentTracks.groups) {
            if (group.type != C.TRACK_TYPE_AUDIO) continue
            for (i in 0 until group.length) {
                val format = group.getTrackFormat(i)
                labels.add(format.label ?: format.language ?: ("Track " + (labels.size + 1)))
            }
        }
        _audioTracks.value = labels
    }

    private fun loadStationArtwork(url: String?) {
        if (url.isNullOrBlank() || url == cachedStationArtworkUrl) return
        serviceScope.launch {
            val bitmap = withContext(Dispatchers.IO) {
                try {
                    Glide.with(applicationContext).asBitmap().load(url).submit(512, 512).get()
                } catch (e: Exception) {
                    null
                }
            }
            if (bitmap != null) {
                cachedStationArtwork = bitmap
                cachedStationArtworkUrl = url
                updateNotification()
            }
        }
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        if (!_isPlaying.value) {
            stopRadio()
        }
        super.onTaskRemoved(rootIntent)
    }

    override fun onDestroy() {
        instanceAlive = false
        if (receiversRegistered) {
            try { unregisterReceiver(audioReceiver) } catch (_: Exception) {}
            receiversRegistered = false
        }
        retryJob?.cancel()
        resolveJob?.cancel()
        notificationManager?.setPlayer(null)
        notificationManager = null
        audioOutputManager?.let { AudioOutputManager.runOnBackground("stop", SpatializerStateTask(it, 0)) }
        audioOutputManager = null
        mediaSession?.release()
        mediaSession = null
        exoPlayer?.release()
        exoPlayer = null
        forwardingPlayer = null
        serviceScope.cancel()
        super.onDestroy()
    }
}
