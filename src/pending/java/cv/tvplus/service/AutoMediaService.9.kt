package cv.tvplus.service

import android.net.Uri
import android.os.SystemClock
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaLibraryService.MediaLibrarySession
import app.core.AppLog
import app.core.AudioOutputManager
import core.CoroutineErrors
import app.core.ExoRenderersFactory
import core.MathUtils
import core.PlaybackListener
import app.core.RadioStation
import app.core.TrackMapper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class AutoMediaService : MediaLibraryService() {

    private var spatialAudioManager: AudioOutputManager? = null
    /**
     * The SupervisorJob keeps one failed child from cancelling the others.
     */
    val serviceScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    var exoPlayer: ExoPlayer? = null
    private var mediaLibrarySession: MediaLibrarySession? = null

    private fun initializePlayer() {
        val renderersFactory = ExoRenderersFactory(this)
            .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)
            .setEnableDecoderFallback(true)
            .setEnableAudioFloatOutput(true)
            .also { factory ->
                // Falls back to a related MIME type when no decoder handles the requested one
                factory.setMediaCodecSelector { mimeType, requiresDecoder, requiresTunnelingDecoder ->
                    val defaultSelector = MediaCodecSelector.DEFAULT
                    val decoders = defaultSelector.getDecoderInfos(mimeType, requiresDecoder, requiresTunnelingDecoder)
                    // The fallback is tried only when the requested type has no decoder, and only
                    // one step is taken: eac3-joc maps to eac3 and never on to ac3. If the
                    // fallback also has none, the empty original list is returned.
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

        // A selector from the manager takes precedence. The default allows any channel count and
        // prefers these types in the order listed.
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

        // With capture set to none, other apps cannot record this playback.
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
                        val stationId = dataSpec.uri.lastPathSegment
                        if (stationId != null) {
                            // This lookup blocks the thread that opens the data source, which
                            // holds up loading until a URL comes back.
                            val url = blockingResolveRadioUrl(stationId)
                            if (url != null) dataSpec.withUri(Uri.parse(url))
                            else { AppLog.error("No stream URL for radio station $stationId"); null }
                        } else { CoroutineErrors.logError(dataSpec.uri, "Invalid radio request URI: "); null }
                    }
                    "cvtvsong" -> {
                        val songId = dataSpec.uri.lastPathSegment?.toLongOrNull()
                        if (songId != null) {
                            val url = blockingResolveSongUrl(songId)
                            if (url != null) dataSpec.withUri(Uri.parse(url))
                            else { AppLog.error("No stream URL for song $songId"); null }
                        } else { CoroutineErrors.logError(dataSpec.uri, "Invalid song request URI: "); null }
                    }
                    else -> dataSpec
                }
            }

        // A quarter of the heap divided by 16, kept between 1 MiB and 4 MiB: a 128 MiB heap gives
        // 2 MiB, 512 MiB caps at 4 MiB, and 32 MiB is raised to 1 MiB. The upper bound keeps
        // toInt() exact.
        val minBuffer = MathUtils.clamp(Runtime.getRuntime().maxMemory() / 64, 1_048_576L, 4_194_304L).toInt()
        val loadControl = DefaultLoadControl.Builder()
            .setTargetBufferBytes(minBuffer)
            .build()

        exoPlayer = ExoPlayer.Builder(this)
            .setRenderersFactory(renderersFactory)
            .setMediaSourceFactory(DefaultMediaSourceFactory(audioOnlyDataSourceFactory))
            .setTrackSelector(trackSelector)
            .setLoadControl(loadControl)
            .setAudioAttributes(audioAttributes, true)
            .setHandleAudioBecomingNoisy(true)
            .setWakeMode(C.WAKE_MODE_NETWORK)
            .build()

        // Offload preferences are set only when the manager call gives null, which includes having
        // no manager at all.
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
        exoPlayer?.addListener(PlaybackListener(this))
    }

    /**
     * Zero marks the recommendations as needing a rebuild.
     */
    @Volatile var recommendationsBuiltAt = 0L
    private var lastRecommendationNotifyAt = 0L

    private fun invalidateRecommendations() {
        // The recommendations are marked stale on every call, even when the notification below is
        // held back.
        recommendationsBuiltAt = 0L
        val now = SystemClock.elapsedRealtime()
        // Notify the session at most once per minute
        if (now - lastRecommendationNotifyAt < 60_000L) return
        // The timestamp is taken before the session check, so a call with no session still uses up
        // that minute.
        lastRecommendationNotifyAt = now
        val session = mediaLibrarySession ?: return
        serviceScope.launch { session.notifyChildrenChanged(RECOMMENDATIONS_ID, 0, null) }
    }

    private fun isActiveRadioStation(station: RadioStation): Boolean {
        val status = station.status
        // A missing or blank status counts as active, and "active" is matched ignoring case.
        return status.isNullOrBlank() || status.equals("active", ignoreCase = true)
    }

    suspend fun loadAlbumSongs(albumId: String): List<MediaItem>? {
        return try {
            val r = withContext(Dispatchers.IO) {
                apiService.getAlbumSongs(albumId)
            }
            // Only an explicit false in success rejects the reply. A missing body or a null flag
            // counts as success.
            if (r.isSuccessful && r.body()?.success != false) {
                val entries = TrackMapper.toEntries(r.body()?.songs)
                setCurrentPlaylist(entries, "play_all_album_$albumId")
                // Songs that fail to build are dropped here. The playlist above still holds every
                // entry, and the "Play All" count covers only the built items.
                val items = ArrayList(entries.mapNotNull { song ->
                    try { buildPlayableItem(song) } catch (e: Exception) { null }
                })
                prependPlayAll(items, "play_all_album_$albumId", "Play All — ${items.size} songs")
            } else null
        } catch (e: Exception) { null }
    }

    suspend fun loadAlbums(): List<MediaItem>? {
        return try {
            val r = withContext(Dispatchers.IO) { apiService.getAlbums() }
            if (r.isSuccessful)
                // Album ids come from titles, so two albums with the same title get the same id.
                ArrayList((r.body()?.albums ?: emptyList()).map { a ->
                    buildBrowsableMediaItem(
                        "album_${a.title}", a.title,
                        a.songCount.toString() + " songs",
                        artworkUrl = a.artUrl,
                        percentComplete = 10
                    )
                })
            else null
        } catch (e: Exception) { null }
    }

    private fun isRadioQuery(q: String): Boolean {
        val l = stripAppName(q)
        if (l.isBlank()) return false
        // Blank queries never match. Otherwise the query matches if it equals a keyword or has one
        // as a space-separated word, so "jazz fm" matches through "fm".
        return l in RADIO_KEYWORDS || RADIO_KEYWORDS.any { s -> l.startsWith("$s ") || l.endsWith(" $s") || l.split(" ").contains(s) }
    }


    /**
     * A query that is empty after stripping the app name also counts as generic.
     */
    private fun isGenericMusicQuery(q: String): Boolean = stripAppName(q).let { it.isEmpty() || it in GENERIC_MUSIC_KEYWORDS }


    companion object {
        val GENERIC_MUSIC_KEYWORDS: Set<String> by lazy {
            setOf("music","media","play","song","mp3","audio","radio","stream","cv","hits")
        }
        val RADIO_KEYWORDS: Set<String> by lazy {
            setOf("radio","estação","station","online","fm","am","transmissão","programa")
        }
    }

    fun isPlaybackBusy(): Boolean {
        val p = exoPlayer ?: return false
        // A paused, idle or ended player is not busy, and neither is a missing one.
        return p.playWhenReady && p.playbackState != Player.STATE_IDLE && p.playbackState != Player.STATE_ENDED
    }
}
