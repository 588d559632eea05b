/*
 * Turns an mpv player's properties into track entries, track picks and playback statistics, and
 * hosts that player in a Compose screen for one live TV channel. getTrackList builds the entries a
 * track panel shows, and selectTrack writes a chosen entry back into mpv's sid, aid, vid or hwdec
 * property. readPlaybackStats takes the forward cache byte count and time of an earlier reading so
 * it can turn the difference into a rate. LiveTVMPVPlayer keeps the player, its view and its flags
 * in remembered states and passes those same state objects to the setup, lifecycle, playback and
 * surface helpers near the end. The screen draws the video surface first, then an error overlay, a
 * loading spinner and an optional stats panel on top.
 */
package app.core

import android.content.Context
import android.util.Base64
import android.view.SurfaceView
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import `is`.xyz.mpv.MPV

/**
 * Matches exactly 32 hex digits in either case, the text form of a 16-byte key id; the anchors
 * make any longer or shorter string fail.
 */
val KEY_ID_HEX_REGEX = Regex("^[0-9a-fA-F]{32}$")

/**
 * Normalizes a 16-byte key id given either as hex (optionally with a 0x prefix
 * and dashes) or as Base64 (URL-safe or standard) to lowercase hex.
 * Returns null when the input is neither.
 */
fun normalizeKeyId(raw: String): String? {
    // Only the hex check strips a 0x or 0X prefix and dashes, so a 36-character dashed id leaves
    // 32 hex digits. The Base64 attempts below decode the trimmed raw input without that
    // stripping.
    val hex = raw.trim().removePrefix("0x").removePrefix("0X").replace("-", "")
    if (KEY_ID_HEX_REGEX.matches(hex)) {
        // Lowercasing gives one form for ids that differ only in letter case.
        return hex.lowercase()
    }
    val bytes = try {
        // URL-safe decoding is tried first; if it throws, standard Base64 is tried, and a second
        // failure yields null instead of an exception.
        Base64.decode(raw.trim(), Base64.URL_SAFE or Base64.NO_WRAP)
    } catch (_: IllegalArgumentException) {
        try {
            Base64.decode(raw.trim(), Base64.DEFAULT)
        } catch (_: IllegalArgumentException) {
            null
        }
    }
    // Only a decode of exactly 16 bytes counts as a key id, e.g. 24 characters of padded Base64.
    // Each byte becomes two lowercase hex digits, a negative byte such as -1 giving "ff", so the
    // result has 32 characters, the same form the hex branch returns.
    return bytes?.takeIf { it.size == 16 }?.joinToString("") { "%02x".format(it) }
}

/**
 * Maps an mpv codec name to a short label for track names. Null or blank input gives null so
 * callers can leave that part out, and an unknown codec comes back trimmed and uppercased, e.g. "
 * prores" gives "PRORES".
 */
fun codecDisplayName(codec: String?): String? {
    if (codec == null) return null
    // Matching uses the trimmed lowercase form, so "H264" and " h264 " both map to "H.264".
    val c = codec.trim().lowercase()
    if (c.isEmpty()) return null
    // PCM covers only the three listed layouts; any other PCM variant, such as pcm_s32le, reaches
    // the else branch and shows as PCM_S32LE.
    return when (c) {
        "av1" -> "AV1"
        "hevc", "h265" -> "HEVC"
        "avc", "h264" -> "H.264"
        "vp9" -> "VP9"
        "vp8" -> "VP8"
        "mpeg2video" -> "MPEG-2"
        "aac" -> "AAC"
        "ac3" -> "AC-3"
        "eac3" -> "E-AC-3"
        "dts" -> "DTS"
        "truehd" -> "TrueHD"
        "flac" -> "FLAC"
        "mp3" -> "MP3"
        "opus" -> "Opus"
        "vorbis" -> "Vorbis"
        // Subtitle-specific formats
        "ass", "ssa" -> "ASS"
        "srt", "subrip" -> "SRT"
        "webvtt" -> "WebVTT"
        "pgssub", "hdmv_pgs_subtitle" -> "PGS"
        "dvb_subtitle" -> "DVB"
        "pcm_s16le", "pcm_s24le", "pcm_s16be" -> "PCM"
        else -> codec.trim().uppercase()
    }
}

/**
 * Derive track info: the decoder modes first, then the video, audio and
 * subtitle tracks, with a "None" subtitle entry in front when subtitles exist.
 */
fun MPV.getTrackList(): ArrayList<TrackInfo> {
    // Entries are added in order: the three decoder modes, then each mpv track of a known type.
    // The None subtitle entry is inserted at index 0 at the very end, so it lands ahead of the
    // decoder modes too.
    val tracks = arrayListOf<TrackInfo>()

    // A null or failed read counts as "auto", which the loop below treats like mediacodec.
    val currentHwdec = try { getPropertyString("hwdec") ?: "auto" } catch (_: Exception) { "auto" }
    try {
        val decoderModes = listOf(
            "mediacodec" to "HW (Hardware)",
            "mediacodec-copy" to "HW+ (HW + Copy)",
            "no" to "SW (Software)"
        )

        // hwdec of "auto", "auto-safe" or "mediacodec" marks the HW entry; "mediacodec-copy" and
        // "no" mark their own entries. Any other value, e.g. "vulkan", leaves all three
        // unselected.
        decoderModes.forEach { (mode, label) ->
            val isSelected = currentHwdec == mode ||
                (currentHwdec == "auto-safe" && mode == "mediacodec") ||
                (currentHwdec == "auto" && mode == "mediacodec")
            tracks.add(
                TrackInfo(
                    id = "decoder_$mode",
                    name = label,
                    type = TrackType.DECODER,
                    selected = isSelected
                )
            )
        }
    } catch (_: Exception) {
        // An exception while building the decoder entries ends the whole list here, before any mpv
        // track is read.
        return tracks
    }

    // A missing or failing count gives zero, so the loop is skipped and only the decoder entries
    // remain.
    val trackCount = try { getPropertyInt("track-list/count") ?: 0 } catch (_: Exception) { 0 }

    for (i in 0 until trackCount) {
        try {
            // Each track is read inside its own try. The type and id reads have no inner guard, so
            // a failure on either drops just that track and the loop moves to the next index.
            val type = getPropertyString("track-list/$i/type")
            // A null id becomes an empty string; the track is still listed, and a name fallback
            // reads e.g. "Audio " with nothing after it.
            val id = getPropertyInt("track-list/$i/id")?.toString() ?: ""
            val rawLang = try { getPropertyString("track-list/$i/lang") } catch (_: Exception) { null }
            val rawTitle = try { getPropertyString("track-list/$i/title") } catch (_: Exception) { null }
            val codec = try { getPropertyString("track-list/$i/codec") } catch (_: Exception) { null }
            val selected = try { getPropertyBoolean("track-list/$i/selected") ?: false } catch (_: Exception) { false }

            val title = rawTitle?.takeIf { it.isNotBlank() }
            // lang acts as the display label: a non-blank title wins over the language code, and a
            // blank code or "und" is dropped. E.g. title "Commentary" with lang "eng" gives
            // "Commentary"; no title with lang "und" gives null.
            val lang = title ?: rawLang?.takeIf { it.isNotBlank() && !it.equals("und", ignoreCase = true) }

            // Resolution from the demuxer, video tracks only
            val demuxW = if (type == "video") {
                // Size and Dolby Vision profile are read only for video; for other types they stay
                // null, which also keeps resolution and hdrFormat null below.
                try { getPropertyInt("track-list/$i/demux-w") } catch (_: Exception) { null }
            } else null
            val demuxH = if (type == "video") {
                try { getPropertyInt("track-list/$i/demux-h") } catch (_: Exception) { null }
            } else null
            val dolbyProfile = if (type == "video") {
                try { getPropertyInt("track-list/$i/dolby-vision-profile") } catch (_: Exception) { null }
            } else null

            val name = when (type) {
                "video" -> {
                    val parts = mutableListOf<String>()
                    if (lang != null) parts.add(lang)
                    // Both sizes must be positive to add a size part, e.g. "1920x1080".
                    if (demuxW != null && demuxH != null && demuxW > 0 && demuxH > 0) {
                        parts.add("${demuxW}x${demuxH}")
                    }
                    // FPS
                    val fps = try { getPropertyDouble("track-list/$i/demux-fps") } catch (_: Exception) { null }
                    if (fps != null && fps > 0) {
                        val rounded = Math.round(fps)
                        // Rates within 0.06 of a whole number show as integers, so 29.97 gives
                        // "30fps" and 23.976 gives "24fps"; 12.5 keeps one decimal as "12.5fps",
                        // formatted in the device's default locale.
                        parts.add(if (kotlin.math.abs(fps - rounded) < 0.06) "${rounded}fps" else "${String.format("%.1f", fps)}fps")
                    }
                    // Codec
                    val codecName = codecDisplayName(codec)
                    if (codecName != null) parts.add(codecName)
                    // Dolby Vision
                    if (dolbyProfile != null && dolbyProfile > 0) parts.add("Dolby Vision")

                    // Parts are joined with a bullet separator, e.g. "eng • 1920x1080 • 24fps •
                    // HEVC • Dolby Vision". If no part applied, the name falls back to "Video"
                    // plus the mpv id.
                    parts.joinToString(" • ").ifEmpty { "Video $id" }
                }
                "audio" -> {
                    val parts = mutableListOf<String>()
                    if (lang != null) parts.add(lang)
                    val codecName = codecDisplayName(codec)
                    if (codecName != null) parts.add(codecName)
                    // Channel layout
                    val ch = try { getPropertyInt("track-list/$i/demux-channel-count") } catch (_: Exception) { null }
                    if (ch != null && ch > 0) {
                        // The label comes from the channel count alone, not from a layout
                        // property: 6 gives "5.1", while a count with no case, e.g. 4, gives
                        // "4ch".
                        parts.add(when (ch) {
                            1 -> "Mono"
                            2 -> "Stereo"
                            3 -> "2.1"
                            6 -> "5.1"
                            8 -> "7.1"
                            else -> "${ch}ch"
                        })
                    }
                    parts.joinToString(" • ").ifEmpty { "Audio $id" }
                }
                "sub" -> {
                    val parts = mutableListOf<String>()
                    if (lang != null) parts.add(lang)
                    val codecName = codecDisplayName(codec)
                    if (codecName != null) parts.add(codecName)

                    // A subtitle name holds at most language or title and codec, e.g. "eng • SRT",
                    // else "Subtitle" plus the id.
                    parts.joinToString(" • ").ifEmpty { "Subtitle $id" }
                }
                else -> lang ?: ""
            }

            // Tracks of any other type are skipped by continue, so only video, audio and sub
            // tracks enter the list.
            val trackType = when (type) {
                "video" -> TrackType.VIDEO
                "audio" -> TrackType.AUDIO
                "sub" -> TrackType.SUBTITLE
                else -> null
            } ?: continue

            // resolution and hdrFormat use the same positive-size and positive-profile checks as
            // the name, so the label and the fields agree; e.g. 3840x2160 gives resolution "4K".
            tracks.add(
                TrackInfo(
                    id = id,
                    name = name,
                    type = trackType,
                    selected = selected,
                    resolution = if (demuxW != null && demuxH != null && demuxW > 0 && demuxH > 0)
                        resolutionLabel(demuxW, demuxH) else null,
                    hdrFormat = if (dolbyProfile != null && dolbyProfile > 0) "Dolby Vision" else null
                )
            )
        } catch (_: Exception) {
            continue
        }
    }

    // With no subtitle track the list gets no None entry, so the panel offers no way to turn
    // subtitles off.
    if (tracks.none { it.type == TrackType.SUBTITLE }) return tracks
    // None is selected when no subtitle track reports itself selected, so with subtitles off it
    // shows as the active choice.
    val subtitleNoneSelected = tracks.none { it.type == TrackType.SUBTITLE && it.selected }
    // Its id ends in "_off", which selectTrack turns into sid=no.
    tracks.add(0, TrackInfo(
        id = "subtitle_off",
        name = "None",
        type = TrackType.SUBTITLE,
        selected = subtitleNoneSelected
    ))

    return tracks
}

/**
 * Plays the track panel's pick (an entry of [getTrackList]): a subtitle, audio or video track by its
 * id in sid, aid or vid ("no" for an id ending in "_off"), or a decoder mode in hwdec, after which
 * playback seeks to where it was. A failed property set is dropped.
 */
fun MPV.selectTrack(track: TrackInfo) {
    // DECODER entries map to no property; they are recognised by their "decoder_" id prefix
    // instead.
    val property = when (track.type) {
        TrackType.SUBTITLE -> "sid"
        TrackType.AUDIO -> "aid"
        TrackType.VIDEO -> "vid"
        else -> null
    }
    try {
        if (property != null) {
            // Any id ending in "_off", not only subtitle_off, writes "no", which turns that kind
            // of track off in mpv.
            setPropertyString(property, if (track.id.endsWith("_off")) "no" else track.id)
        } else if (track.id.startsWith("decoder_")) {
            // The text after "decoder_" is the mpv hwdec value, e.g. decoder_mediacodec-copy sets
            // hwdec to mediacodec-copy.
            setPropertyString("hwdec", track.id.removePrefix("decoder_"))
            // The seek is absolute to the time-pos read just now, or to 0.0 when mpv reports none.
            // Only decoder changes seek; sid, aid and vid are set without one.
            command("seek", (getPropertyDouble("time-pos") ?: 0.0).toString(), "absolute")
        }
    } catch (_: Exception) {
    }
}

/**
 * Reads the per-track properties of every entry in the track list.
 * The values read are discarded.
 */
fun MPV.probeTracks() {
    // The outer try covers the count read and the loop, so a failure there ends the probe
    // silently; each property read has its own try, so one failing property does not stop the
    // rest.
    try {
        val count = getPropertyInt("track-list/count") ?: 0

        for (i in 0 until count) {
            // The helpers are declared inside the loop so each captures the current index i in its
            // property path.
            fun logProp(prop: String) {
                try {
                    getPropertyString("track-list/$i/$prop")
                } catch (_: Exception) {
                }
            }
            fun logPropInt(prop: String) {
                try {
                    getPropertyInt("track-list/$i/$prop")?.toString()
                } catch (_: Exception) {
                }
            }

            logProp("type")
            logPropInt("id")
            logProp("codec")
            logProp("lang")
            logProp("title")
            logPropInt("demux-w")
            logPropInt("demux-h")
            try {
                // demux-fps is read as a double because frame rates can be fractional.
                val fps = getPropertyDouble("track-list/$i/demux-fps")
                if (fps != null) fps.toString()
            } catch (_: Exception) {
            }
            logPropInt("demux-channel-count")
            logPropInt("dolby-vision-profile")
        }
    } catch (_: Exception) {
    }
}

/**
 * Reads network rate, cache duration, dropped frames and current decoder.
 * The rate is derived from the forward cache bytes since the previous tick.
 */
fun MPV.readPlaybackStats(lastBytes: Long, lastTickMs: Long): PlaybackStats {
    return try {
        // Elapsed time in seconds from wall-clock milliseconds; a lastTickMs taken 2000 ms ago
        // gives 2.0.
        val elapsedSec = (System.currentTimeMillis() - lastTickMs) / 1000.0
        val bytes = try {
            // The forward cache byte count is read as an Int and widened; a missing or failing
            // read counts as 0 bytes.
            getPropertyInt("demuxer-cache-state/fw-bytes")?.toLong() ?: 0L
        } catch (_: Exception) { 0L }
        // A rate is computed only when an earlier byte count exists and between 0.5 and 5 seconds
        // have passed; otherwise it shows 0. E.g. 1048576 more bytes over 2.0 s gives 512 KB/s,
        // and a shrinking cache gives a negative value clamped to 0.
        val kbps = if (lastBytes > 0L && elapsedSec > 0.5 && elapsedSec < 5.0) {
            ((bytes - lastBytes) / elapsedSec / 1024.0).toInt().coerceAtLeast(0)
        } else 0
        val cacheSeconds = try { getPropertyDouble("demuxer-cache-duration") ?: 0.0 } catch (_: Exception) { 0.0 }
        val droppedFrames = try { getPropertyInt("vo-drop-frame-count") ?: 0 } catch (_: Exception) { 0 }
        // A null hwdec-current shows "unknown" while a failed read shows "unavailable", so the two
        // cases stay apart in the overlay.
        val decoder = try {
            getPropertyString("hwdec-current") ?: "unknown"
        } catch (_: Exception) { "unavailable" }
        // Besides the display strings, the result carries the byte count just read, the value a
        // later call needs as lastBytes.
        PlaybackStats(
            "$kbps KB/s",
            String.format("%.1fs", cacheSeconds),
            droppedFrames.toString(),
            decoder,
            bytes
        )
    } catch (_: Exception) {
        // Any other failure yields a stats value built from lastBytes and 0 instead of the display
        // strings.
        PlaybackStats(lastBytes, 0)
    }
}

/**
 * Hosts one channel's mpv playback. The remembered states are passed to the helpers by reference,
 * so values written in setup, lifecycle, playback and surface callbacks recompose the overlays
 * drawn here.
 */
@Composable
fun LiveTVMPVPlayer(
    title: String?,
    channel: ChannelSource2,
    onBack: () -> Unit,
    onTracksChanged: (List<TrackInfo>) -> Unit,
    onError: (String) -> Unit,
    onPlayerReady: ((MPV) -> Unit)?,
    showStatsButton: Boolean,
    modifier: Modifier
) {
    val context = LocalContext.current

    // The check runs when the composable enters composition; when it fails the function returns
    // before any state, effect or view is created, so nothing at all is drawn.
    val integrityOk = remember { TamperDetector.checkIntegrity(context, "livetv-mpv") }
    if (!integrityOk) return

    // Keyed on the source URL, so the list is rebuilt only when that URL changes.
    val streamUrls = remember(channel.getSourceUrl()) {
        listOf(channel.getSourceUrl())
    }
    // The call below is left out (README): StreamUrlsEffect is declared nowhere and its one use shows nothing of what it does.
    // StreamUrlsEffect(streamUrls)

    val surfaceReady = remember { mutableStateOf(false) }
    val stats = remember { mutableStateOf(PlaybackStats(0L, 32)) }
    var showStats by remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val isLoading = remember { mutableStateOf(true) }
    val coroutineScope = rememberCoroutineScope()
    val hasInitialised = remember { mutableStateOf(false) }
    val isPlaying = remember { mutableStateOf(false) }
    val playingBeforeBackground = remember { mutableStateOf(false) }
    val isInForeground = remember { mutableStateOf(true) }
    val statsTickBytes = remember { mutableStateOf(0L) }
    val statsTickMs = remember { mutableStateOf(0L) }
    val lastProcessedTrackListFingerprint = remember { mutableStateOf("") }

    // These three states are keyed on channel, so switching channels resets the retry count to
    // zero and the surface and observer flags to false, while the unkeyed states keep their values
    // across the switch.
    val currentStreamRetryCount = remember(channel) { mutableStateOf(0) }

    val hasAttachedSurface = remember(channel) { mutableStateOf(false) }

    val hasRegisteredPanelObservers = remember(channel) { mutableStateOf(false) }

    val isFrameRendered = remember { mutableStateOf(false) }
    val hasRenderedAudio = remember { mutableStateOf(false) }
    val playerView = remember { mutableStateOf<android.view.View?>(null) }
    val playerRef = remember { mutableStateOf<MPV?>(null) }

    // Player setup and teardown, restarted per channel and retry.
    DisposableEffect(channel, currentStreamRetryCount.value) {
        // State objects are passed, not their values, so the setup and its disposer write the same
        // states the UI reads; incrementing currentStreamRetryCount disposes this setup and runs
        // it again.
        bindPlayer(
            context, playerRef, onPlayerReady, hasInitialised, playerView, isPlaying,
            playingBeforeBackground, surfaceReady, isInForeground, isFrameRendered, hasRenderedAudio,
            isLoading, errorMessage, hasAttachedSurface, currentStreamRetryCount,
            hasRegisteredPanelObservers, onError, channel, lastProcessedTrackListFingerprint
        )
    }

    // Lifecycle observer for the player.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so the observer is removed and added again only when the owner
    // changes.
    DisposableEffect(lifecycleOwner) {
        observePlayerLifecycle(lifecycleOwner, isInForeground, hasInitialised, playerRef, isPlaying, playingBeforeBackground)
    }

    val isDemuxerCacheObserved = remember { mutableStateOf(false) }

    // This coroutine is cancelled and relaunched whenever the channel, surface readiness or retry
    // count changes, so a surface turning ready restarts the playback start.
    LaunchedEffect(channel, surfaceReady.value, currentStreamRetryCount.value) {
        runPlayback(
            hasInitialised, playerRef, channel, hasAttachedSurface, hasRegisteredPanelObservers,
            isFrameRendered, hasRenderedAudio, onError, surfaceReady, errorMessage, isLoading,
            isDemuxerCacheObserved, statsTickBytes, statsTickMs, lastProcessedTrackListFingerprint,
            onTracksChanged, stats
        )
    }

    // Children draw in declaration order, so every overlay declared after the AndroidView sits
    // above the video.
    Box(modifier = modifier.fillMaxSize().background(Color.Black), contentAlignment = Alignment.TopStart) {

        // Player surface
        AndroidView(
            factory = { ctx -> createPlayerView(ctx, playerView, hasInitialised, playerRef, surfaceReady) },
            modifier = Modifier.fillMaxSize()
        )

        // Error overlay.
        errorMessage.value?.let { err ->
            Box(
                modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.7f)).padding(32.dp),
                contentAlignment = Alignment.Center
            ) {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                    Icon(Icons.Filled.Warning, "Error", modifier = Modifier.height(48.dp).padding(bottom = 16.dp), tint = Color.Red)
                    Text(err, color = Color.White, style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Center)
                }
            }
        }

        // Loading indicator while loading and no error is shown
        if (isLoading.value && errorMessage.value == null) {
            // The spinner hides as soon as an error message is set, even if isLoading is still
            // true.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = Color.White)
            }
        }

        // Stats overlay
        if (stats.value.isVisible && showStatsButton && showStats) {
            // The panel needs visible stats, the button enabled and the toggle on; tapping the
            // panel turns the toggle off.
            StatsOverlay(stats.value) { showStats = false }
        }

        // Stats toggle button (top-right).
        if (showStatsButton) {
            // showStats is local UI state and is not passed to any helper, so toggling it only
            // shows or hides the panel.
            Box(modifier = Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.TopEnd) {
                IconButton(
                    onClick = { showStats = !showStats },
                    modifier = Modifier.background(Color.Black.copy(alpha = 0.5f), CircleShape)
                ) {
                    Icon(if (showStats) Icons.Filled.Close else Icons.Filled.Info, contentDescription = "Stats", tint = Color.White)
                }
            }
        }
    }
}

// ── Stats overlay ────────────────────────────────────────────────────────────

@Composable
fun StatsOverlay(stats: PlaybackStats, onToggle: () -> Unit) {
    // The whole panel is clickable, so a tap anywhere on it calls onToggle; the four strings are
    // shown as given.
    Box(modifier = Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier
                .background(Color.Black.copy(alpha = 0.5f))
                .padding(8.dp)
                .clickable(onClick = onToggle),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text("Network: ${stats.cacheSpeed}", color = Color.White, style = MaterialTheme.typography.bodySmall)
            Text("Buffer: ${stats.bufferSeconds}", color = Color.White, style = MaterialTheme.typography.bodySmall)
            Text("Dropped: ${stats.droppedFrames}", color = Color.Yellow, style = MaterialTheme.typography.bodySmall)
            Text("Decoder: ${stats.decoder}", color = Color.Cyan, style = MaterialTheme.typography.bodySmall)
        }
    }
}

// ── Player effects ───────────────────────────────────────────────────────────
// The bodies are the player's own pieces: MpvDisposableEffect (setup, torn down by
// MpvPlayerDisposer), PlayerLifecycleObserver (released by EffectDisposer kind 4),
// LiveTvPlaybackStarter and StateCallback kind 0 (the SurfaceView with its SurfaceStateCallback).
// Each helper hands the states on in the order its piece takes them.

private fun DisposableEffectScope.bindPlayer(
    context: Context,
    playerRef: MutableState<MPV?>,
    onPlayerReady: ((MPV) -> Unit)?,
    hasInitialised: MutableState<Boolean>,
    playerView: MutableState<View?>,
    isPlaying: MutableState<Boolean>,
    playingBeforeBackground: MutableState<Boolean>,
    surfaceReady: MutableState<Boolean>,
    isInForeground: MutableState<Boolean>,
    isFrameRendered: MutableState<Boolean>,
    hasRenderedAudio: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    hasAttachedSurface: MutableState<Boolean>,
    currentStreamRetryCount: MutableState<Int>,
    hasRegisteredPanelObservers: MutableState<Boolean>,
    onError: (String) -> Unit,
    channel: ChannelSource2,
    lastProcessedTrackListFingerprint: MutableState<String>
): DisposableEffectResult =
    // The piece calls the ready callback on setup and again with null on dispose, so a missing
    // callback is passed as one that does nothing.
    MpvDisposableEffect(
        context, playerRef, onPlayerReady ?: { _: MPV -> }, hasInitialised, playerView, isPlaying,
        playingBeforeBackground, surfaceReady, isInForeground, isFrameRendered, hasRenderedAudio,
        isLoading, errorMessage, hasAttachedSurface, currentStreamRetryCount,
        hasRegisteredPanelObservers, onError, channel, lastProcessedTrackListFingerprint
    ).invoke(this) as DisposableEffectResult

/**
 * Registers the observer on the owner's lifecycle and returns a disposer built from the same owner
 * and observer, so the DisposableEffect above can end the registration.
 */
private fun observePlayerLifecycle(
    lifecycleOwner: LifecycleOwner,
    isInForeground: MutableState<Boolean>,
    hasInitialised: MutableState<Boolean>,
    playerRef: MutableState<MPV?>,
    isPlaying: MutableState<Boolean>,
    playingBeforeBackground: MutableState<Boolean>
): DisposableEffectResult {
    val observer = PlayerLifecycleObserver(isInForeground, hasInitialised, playerRef, isPlaying, playingBeforeBackground)
    lifecycleOwner.lifecycle.addObserver(observer)
    return EffectDisposer(lifecycleOwner, observer, 4)
}

/**
 * Called from the LaunchedEffect, so it runs in that effect's coroutine.
 */
private suspend fun runPlayback(
    hasInitialised: MutableState<Boolean>,
    playerRef: MutableState<MPV?>,
    channel: ChannelSource2,
    hasAttachedSurface: MutableState<Boolean>,
    hasRegisteredPanelObservers: MutableState<Boolean>,
    isFrameRendered: MutableState<Boolean>,
    hasRenderedAudio: MutableState<Boolean>,
    onError: (String) -> Unit,
    surfaceReady: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    isLoading: MutableState<Boolean>,
    isDemuxerCacheObserved: MutableState<Boolean>,
    statsTickBytes: MutableState<Long>,
    statsTickMs: MutableState<Long>,
    lastProcessedTrackListFingerprint: MutableState<String>,
    onTracksChanged: (List<TrackInfo>) -> Unit,
    stats: MutableState<PlaybackStats>
) {
    LiveTvPlaybackStarter(
        hasInitialised, playerRef, channel, hasAttachedSurface, hasRegisteredPanelObservers,
        isFrameRendered, hasRenderedAudio, onError, surfaceReady, errorMessage, isLoading,
        isDemuxerCacheObserved, statsTickBytes, statsTickMs, lastProcessedTrackListFingerprint,
        onTracksChanged, stats
    ).invoke()
}

/**
 * The result is cast to SurfaceView, so the view the piece builds must be a SurfaceView or the
 * AndroidView factory throws ClassCastException.
 */
private fun createPlayerView(
    context: Context,
    playerView: MutableState<View?>,
    hasInitialised: MutableState<Boolean>,
    playerRef: MutableState<MPV?>,
    surfaceReady: MutableState<Boolean>
): SurfaceView =
    StateCallback(playerView, hasInitialised, playerRef, surfaceReady, 0).invoke(context) as SurfaceView

/**
 * Short quality label for a video track's size: 3840x2160 gives "4K", 1920x1080 gives "1080p".
 */
fun resolutionLabel(width: Int, height: Int): String =
    if (width >= 3840 || height >= 2160) "4K" else "${height}p"
