package app.core

import android.content.Context
import android.os.Handler
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AspectRatio
import androidx.compose.material.icons.filled.Audiotrack
import androidx.compose.material.icons.filled.Memory
import androidx.compose.material.icons.filled.Speed
import androidx.compose.material.icons.filled.HighQuality
import androidx.compose.material.icons.filled.Subtitles
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.media3.common.TrackSelectionOverride
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.C
import androidx.media3.common.ColorInfo
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.text.TextRenderer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.media3.ui.PlayerView
import androidx.media3.ui.SubtitleView
import cv.tvplus.player.avs.AvsVideoRenderer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import kotlin.math.abs

// Top-level helpers of the live TV player (cv.tvplus.ui.components, LiveTVPlayer.kt in the traces).
// Only the members that other files call are here.

/** The speeds of the speed panel; the panel shows one row more than this list. */
@JvmField
val playbackSpeeds: List<Float> = listOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f)

/** The speed rows of the track panel (the same speeds). */
@JvmField
val speedOptions: List<Float> = playbackSpeeds

/** True when [speed] is the speed now playing. */
fun isSpeedEnabled(speed: Float, currentSpeed: Float): Boolean = abs(speed - currentSpeed) < 0.001f

fun readMutableInt(state: MutableState<Int>): Int = state.value

fun writeMutableBoolean(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun readMutableFloat(state: MutableState<Float>): Float = state.value

fun getFloatValue(state: MutableState<Float>): Float = state.value

fun readCounterState(state: MutableState<Int>): Int = state.value

/** Subtitle bottom padding: kept within 0..0.6 (as CaptionStyles.clampEdgeSize), stored and reported. */
fun updateStepValue(onChange: (Float) -> Any?, state: MutableState<Float>, value: Float) {
    val clamped = value.coerceIn(0f, 0.6f)
    state.value = clamped
    onChange(clamped)
}

/** Subtitle horizontal offset: kept within -0.4..0.4 (as CaptionStyles.clampSizeAdjust), stored and reported. */
fun updateClampedValue(onChange: (Float) -> Any?, state: MutableState<Float>, value: Float) {
    val clamped = value.coerceIn(-0.4f, 0.4f)
    state.value = clamped
    onChange(clamped)
}

fun bottomPaddingFraction(state: MutableState<Float>): Float = CaptionStyles.clampEdgeSize(state.value, false)

fun horizontalOffset(state: MutableState<Float>): Float = CaptionStyles.clampSizeAdjust(state.value)

/**
 * One step left (-1) or right (+1) on a row of the subtitle style editor:
 * 0 size, 1 edge style, 2 vertical position, 3 horizontal position.
 */
fun cycleSelection(
    onSizeChange: (String) -> Any?,
    sizeId: String,
    onEdgeChange: (String) -> Any?,
    edgeId: String,
    verticalState: MutableState<Float>,
    onVerticalChange: (Float) -> Any?,
    horizontalState: MutableState<Float>,
    onHorizontalChange: (Float) -> Any?,
    row: Int,
    direction: Int,
) {
    when (row) {
        0 -> {
            val ids = CaptionStyles.sizeOptions.map { (it as SizeOption).id }
            onSizeChange(stepId(ids, sizeId, direction))
        }
        1 -> {
            val ids = CaptionStyles.edgeOptions.map { (it as EdgeStyleOption).id }
            onEdgeChange(stepId(ids, edgeId, direction))
        }
        2 -> updateStepValue(onVerticalChange, verticalState, readMutableFloat(verticalState) + 0.02f * direction)
        3 -> updateClampedValue(onHorizontalChange, horizontalState, getFloatValue(horizontalState) + 0.04f * direction)
    }
}

private fun stepId(ids: List<String>, current: String, direction: Int): String {
    if (ids.isEmpty()) return current
    val index = ids.indexOf(current).coerceAtLeast(0)
    return ids[Math.floorMod(index + direction, ids.size)]
}

fun applySubtitleStyle(view: SubtitleView, context: Context, sizeId: String?, edgeId: String?) {
    CaptionStyles.applyCaptionStyle(view, context, sizeId, edgeId)
}

fun applyCaptionStyle(view: SubtitleView, context: Context, sizeId: String?, edgeId: String?) {
    CaptionStyles.applyCaptionStyle(view, context, sizeId, edgeId)
}

fun configureSubtitleView(view: SubtitleView, context: Context, sizeId: String?, edgeId: String?) {
    view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    CaptionStyles.applyCaptionStyle(view, context, sizeId, edgeId)
}

/** Clear-key values given as hex or base64: returned as base64url without padding. */
fun normalizeKey(value: String): String {
    val trimmed = value.trim()
    val hex = trimmed.replace("-", "")
    if (hex.length % 2 == 0 && hex.isNotEmpty() && hex.all { it.isDigit() || it.lowercaseChar() in 'a'..'f' }) {
        val bytes = ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
        return android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP or android.util.Base64.URL_SAFE).replace("=", "")
    }
    return trimmed.replace('+', '-').replace('/', '_').replace("=", "")
}

/** "Name: value" lines into a map (as the WebView player reads custom headers). */
fun parseKeyValueMap(text: String): Map<String, String> {
    val map = LinkedHashMap<String, String>()
    for (line in text.split("\n")) {
        val parts = line.split(":", limit = 2)
        if (parts.size == 2) {
            val key = parts[0].trim()
            if (key.isNotEmpty()) map[key] = parts[1].trim()
        }
    }
    return map
}

/** Content-Type header value without parameters, lower case; null when absent. */
fun normalizeMimeType(contentType: String?): String? {
    val type = contentType?.substringBefore(';')?.trim()?.lowercase(Locale.ROOT)
    return if (type.isNullOrEmpty()) null else type
}

/** Mime type from the first [length] bytes of a stream, or null when not recognised. */
fun sniffMimeType(length: Int, bytes: ByteArray): String? {
    val n = minOf(length, bytes.size)
    if (n <= 0) return null
    // MPEG-TS: sync byte 0x47 every 188 bytes.
    if (bytes[0] == 0x47.toByte() && (n < 189 || bytes[188] == 0x47.toByte())) return MimeTypes.VIDEO_MP2T
    val head = String(bytes, 0, n, Charsets.ISO_8859_1)
    if (head.trimStart('\uFEFF', ' ', '\r', '\n', '\t').startsWith("#EXTM3U")) return MimeTypes.APPLICATION_M3U8
    if (head.contains("<MPD")) return MimeTypes.APPLICATION_MPD
    if (n >= 8 && head.substring(4, 8) == "ftyp") return MimeTypes.VIDEO_MP4
    if (n >= 3 && head.startsWith("FLV")) return MimeTypes.VIDEO_FLV
    return null
}

fun shouldUseMpv(source: ChannelSource2): Boolean = source.playerType.trim().equals("mpv", ignoreCase = true)

/** The source with surrounding blanks removed from its URL. */
fun normalizeTrack(source: ChannelSource2): ChannelSource2 {
    val url = source.sourceUrl.trim()
    if (url == source.sourceUrl) return source
    return source.copy(
        source.id, source.channelId, url, source.playerType, source.drmType, source.clearkeyData,
        source.widevineLicenseUrl, source.widevineLicenseHeaders, source.customHeaders, source.userAgent,
        source.locationControl, source.allowedCountries, source.status, source.createdAt,
    )
}

fun isDolbyVision(format: Format?): Boolean {
    if (format == null) return false
    if (format.sampleMimeType == MimeTypes.VIDEO_DOLBY_VISION) return true
    val codecs = format.codecs?.lowercase(Locale.ROOT) ?: return false
    return codecs.startsWith("dvh1") || codecs.startsWith("dvhe") || codecs.startsWith("dva1") || codecs.startsWith("dvav")
}

/** "HDR10" or "HLG" from the color transfer, null for SDR or unknown. */
fun getHdrFormat(colorInfo: ColorInfo?): String? = when (colorInfo?.colorTransfer) {
    C.COLOR_TRANSFER_ST2084 -> "HDR10"
    C.COLOR_TRANSFER_HLG -> "HLG"
    else -> null
}

/** Display name of a video codec. */
fun codecDisplayName(mimeType: String?, codecs: String?): String {
    val c = codecs?.lowercase(Locale.ROOT).orEmpty()
    return when {
        mimeType == MimeTypes.VIDEO_DOLBY_VISION || c.startsWith("dvh") || c.startsWith("dva") -> "Dolby Vision"
        mimeType == MimeTypes.VIDEO_H265 || c.startsWith("hvc1") || c.startsWith("hev1") -> "HEVC"
        mimeType == MimeTypes.VIDEO_H264 || c.startsWith("avc") -> "H.264"
        mimeType == MimeTypes.VIDEO_AV1 || c.startsWith("av01") -> "AV1"
        mimeType == MimeTypes.VIDEO_VP9 || c.startsWith("vp09") -> "VP9"
        mimeType == MimeTypes.VIDEO_VP8 -> "VP8"
        mimeType == MimeTypes.VIDEO_MPEG2 -> "MPEG-2"
        mimeType == MimeTypes.VIDEO_MPEG -> "MPEG"
        mimeType == MimeTypes.VIDEO_MP4V -> "MPEG-4"
        mimeType == null -> ""
        else -> mimeType.substringAfter('/').uppercase(Locale.ROOT)
    }
}

/** Display name of an audio codec. */
fun getCodecName(mimeType: String?, codecs: String?): String {
    val c = codecs?.lowercase(Locale.ROOT).orEmpty()
    return when {
        mimeType == MimeTypes.AUDIO_AAC || c.startsWith("mp4a.40") -> "AAC"
        mimeType == MimeTypes.AUDIO_E_AC3_JOC -> "Dolby Atmos"
        mimeType == MimeTypes.AUDIO_E_AC3 || c == "ec-3" -> "E-AC-3"
        mimeType == MimeTypes.AUDIO_AC3 || c == "ac-3" -> "AC-3"
        mimeType == MimeTypes.AUDIO_AC4 -> "AC-4"
        mimeType == MimeTypes.AUDIO_MPEG || c == "mp4a.6b" || c == "mp4a.69" -> "MP3"
        mimeType == MimeTypes.AUDIO_MPEG_L2 -> "MP2"
        mimeType == MimeTypes.AUDIO_OPUS -> "Opus"
        mimeType == MimeTypes.AUDIO_VORBIS -> "Vorbis"
        mimeType == MimeTypes.AUDIO_FLAC -> "FLAC"
        mimeType == MimeTypes.AUDIO_DTS || mimeType == MimeTypes.AUDIO_DTS_HD -> "DTS"
        mimeType == MimeTypes.AUDIO_RAW -> "PCM"
        mimeType == null -> ""
        else -> mimeType.substringAfter('/').uppercase(Locale.ROOT)
    }
}

/** Turns tunneling on for Dolby Vision playback when the HDR preference is on. */
fun enableTunneling(player: ExoPlayer, source: ChannelSource2?, preferHdr: Boolean?, context: Context) {
    if (preferHdr != true) return
    val selector = player.trackSelector as? DefaultTrackSelector ?: return
    selector.setParameters(selector.buildUponParameters().setTunnelingEnabled(true))
}

/** Applies the legacy (in-renderer) subtitle decoding switch to every text renderer built. */
fun enableLegacyTextDecoding(renderers: ArrayList<Renderer>, enabled: Boolean) {
    for (renderer in renderers) {
        if (renderer is TextRenderer) renderer.experimentalSetLegacyDecodingEnabled(enabled)
    }
}

/** The main video renderer, built on the given codec adapter factory (HDR output asks for SDR tone mapping). */
fun addVideoRenderer(
    context: Context,
    codecAdapterFactory: MediaCodecAdapter.Factory,
    mediaCodecSelector: MediaCodecSelector,
    enableDecoderFallback: Boolean,
    eventHandler: Handler?,
    eventListener: VideoRendererEventListener?,
    allowedVideoJoiningTimeMs: Long,
    out: ArrayList<Renderer>,
) {
    val builder = MediaCodecVideoRenderer.Builder(context)
        .setCodecAdapterFactory(codecAdapterFactory)
        .setMediaCodecSelector(mediaCodecSelector)
        .setAllowedJoiningTimeMs(allowedVideoJoiningTimeMs)
        .setEnableDecoderFallback(enableDecoderFallback)
        .setEventHandler(eventHandler)
        .setEventListener(eventListener)
        .setMaxDroppedFramesToNotify(50)
    out.add(HdrVideoRenderer(builder))
}

/** Extra video renderers tried after the main ones: the AVS2/AVS3 decoder. */
fun addVideoRenderers(
    out: ArrayList<Renderer>,
    allowedVideoJoiningTimeMs: Long,
    eventHandler: Handler?,
    eventListener: VideoRendererEventListener?,
) {
    out.add(AvsVideoRenderer(allowedVideoJoiningTimeMs, eventHandler, eventListener, 50))
}

/**
 * One reconnect attempt after a retryable error: counts the attempt, keeps the position,
 * and after a short wait asks the player to load the stream again.
 */
fun autoRetryTrack(
    fallbackChannel: ChannelSource2?,
    streams: List<ChannelSource2>,
    scope: CoroutineScope,
    reconnectSignal: MutableState<Boolean>,
    playbackState: MutableState<Int>,
    reconnectAttempts: MutableState<Int>,
    resumePosition: MutableState<Long>,
    reconnectTrigger: MutableState<Int>,
    retryToken: MutableState<Int>,
    retryLock: MutableState<Boolean>,
) {
    if (retryLock.value) return
    if (fallbackChannel == null && streams.isEmpty()) return
    retryLock.value = true
    val token = retryToken.value + 1
    retryToken.value = token
    reconnectAttempts.value = reconnectAttempts.value + 1
    scope.launch {
        try {
            delay(2000L * reconnectAttempts.value.coerceIn(1, 5))
            if (retryToken.value == token) {
                reconnectSignal.value = true
                reconnectTrigger.value = reconnectTrigger.value + 1
            }
        } finally {
            retryLock.value = false
        }
    }
}

/** The name and stream URL of a source (the id stands in for a missing name). */
suspend fun resolveNameWithFallback(source: ChannelSource2): Pair<String, String> = withContext(Dispatchers.IO) {
    val name = source.channelId.ifBlank { source.id }
    Pair(name, source.sourceUrl.trim())
}

@Composable
fun PlayerSurface(player: ExoPlayer, modifier: Modifier) {
    AndroidView(
        factory = { ctx ->
            PlayerView(ctx).apply {
                useController = false
                // The cues show in the player's own styled subtitle view (liveTVPlayer).
                subtitleView?.visibility = android.view.View.GONE
                this.player = player
            }
        },
        modifier = modifier,
        update = { it.player = player },
    )
}

/** One focusable row of the TV selection panels (tracks, speeds, sources). */
@Composable
fun tvSelectionItem(
    checked: Boolean,
    selected: Boolean,
    onClick: () -> Unit,
    onFocusChanged: (Boolean) -> Any?,
    focusRequester: FocusRequester,
    content: @Composable () -> Unit,
) {
    var focused by remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .onFocusChanged {
                focused = it.isFocused
                onFocusChanged(it.isFocused)
            }
            .clip(RoundedCornerShape(8.dp))
            .background(
                when {
                    focused -> Color.White.copy(alpha = 0.2f)
                    selected -> Color.White.copy(alpha = 0.1f)
                    else -> Color.Transparent
                }
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Box(modifier = Modifier.size(16.dp), contentAlignment = Alignment.Center) {
            if (checked) Text("\u2713", color = Color.White, fontWeight = FontWeight.Bold)
        }
        content()
    }
}

/** Button of the player's top bar (TVNavigationButton in the traces). */
@Composable
fun tvNavigationButton(
    label: String,
    icon: ImageVector,
    enabled: Boolean,
    selected: Boolean,
    focusRequester: FocusRequester,
    onClick: () -> Unit,
    onFocusChanged: (Boolean) -> Any?,
    isFocused: Boolean,
) {
    val shape = RoundedCornerShape(8.dp)
    Row(
        modifier = Modifier
            .focusRequester(focusRequester)
            .onFocusChanged { onFocusChanged(it.isFocused) }
            .alpha(if (enabled) 1f else 0.4f)
            .background(
                when {
                    isFocused -> Color.White.copy(alpha = 0.25f)
                    selected -> Color.White.copy(alpha = 0.12f)
                    else -> Color.Black.copy(alpha = 0.4f)
                },
                shape,
            )
            .border(if (isFocused) 2.dp else 0.dp, if (isFocused) Color.White else Color.Transparent, shape)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Icon(imageVector = icon, contentDescription = label, tint = Color.White, modifier = Modifier.size(20.dp))
        Text(text = label, color = Color.White, style = MaterialTheme.typography.labelLarge)
    }
}

/** Chip of the subtitle style rows. */
@Composable
fun SubtitleStyleChip(label: String, selected: Boolean, onClick: () -> Unit) {
    val shape = RoundedCornerShape(16.dp)
    Box(
        modifier = Modifier
            .background(if (selected) Color.White else Color.White.copy(alpha = 0.12f), shape)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = label,
            color = if (selected) Color.Black else Color.White,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

/** One source in the error panel's source list ("Source N"). */
@Composable
fun sourceErrorInlineButton(
    number: Int,
    isCurrent: Boolean,
    isFocused: Boolean,
    onClick: () -> Unit,
    onFocusChanged: (Boolean) -> Any?,
    focusRequester: FocusRequester,
) {
    val shape = RoundedCornerShape(8.dp)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .onFocusChanged { onFocusChanged(it.isFocused) }
            .background(
                when {
                    isFocused -> Color.White.copy(alpha = 0.25f)
                    isCurrent -> Color.White.copy(alpha = 0.12f)
                    else -> Color.White.copy(alpha = 0.06f)
                },
                shape,
            )
            .border(if (isFocused) 2.dp else 0.dp, if (isFocused) Color.White else Color.Transparent, shape)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(text = "Source $number", color = Color.White, fontWeight = if (isCurrent) FontWeight.Bold else FontWeight.Normal)
        if (isCurrent) {
            Text(text = "Current", color = Color.White.copy(alpha = 0.6f), style = MaterialTheme.typography.bodySmall)
        }
    }
}

/**
 * The player's subtitle, audio and video tracks as the track panel lists them, each with the id "group:track" of
 * the player's current tracks, and the subtitle "None" entry (subtitle_off) first when the stream has subtitles, as
 * the mpv track list has. [source] is the source the player holds.
 */
fun loadTrackOptions(player: ExoPlayer, source: ChannelSource2): List<TrackInfo> {
    val options = ArrayList<TrackInfo>()
    player.currentTracks.groups.forEachIndexed { groupIndex, group ->
        val type = when (group.type) {
            C.TRACK_TYPE_TEXT -> TrackType.SUBTITLE
            C.TRACK_TYPE_AUDIO -> TrackType.AUDIO
            C.TRACK_TYPE_VIDEO -> TrackType.VIDEO
            else -> return@forEachIndexed
        }
        for (trackIndex in 0 until group.length) {
            val format = group.getTrackFormat(trackIndex)
            val sized = type == TrackType.VIDEO && format.width > 0 && format.height > 0
            val codec = when (type) {
                TrackType.VIDEO -> codecDisplayName(format.sampleMimeType ?: format.containerMimeType, format.codecs)
                TrackType.AUDIO -> getCodecName(format.sampleMimeType ?: format.containerMimeType, format.codecs)
                else -> ""
            }
            val parts = listOfNotNull(format.label ?: format.language, if (sized) "${format.width}x${format.height}" else null, codec.ifEmpty { null })
            options.add(
                TrackInfo(
                    id = "$groupIndex:$trackIndex",
                    name = parts.joinToString(" • ").ifEmpty { "${type.name.lowercase().replaceFirstChar { it.uppercase() }} ${trackIndex + 1}" },
                    type = type,
                    selected = group.isTrackSelected(trackIndex),
                    resolution = if (sized) resolutionLabel(format.width, format.height) else null,
                    hdrFormat = getHdrFormat(format.colorInfo),
                )
            )
        }
    }
    if (options.none { it.type == TrackType.SUBTITLE }) return options
    options.add(0, TrackInfo("subtitle_off", "None", TrackType.SUBTITLE, options.none { it.type == TrackType.SUBTITLE && it.selected }))
    return options
}

/** Plays [track] of [player]'s current tracks (an id of [loadTrackOptions]); "None" (subtitle_off) turns subtitles off. */
fun applyTrackSelection(player: ExoPlayer, track: TrackInfo) {
    val builder = player.trackSelectionParameters.buildUpon()
    if (track.id == "subtitle_off") {
        builder.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true)
    } else {
        val group = player.currentTracks.groups.getOrNull(track.id.substringBefore(':').toInt()) ?: return
        builder.setTrackTypeDisabled(group.type, false)
            .setOverrideForType(TrackSelectionOverride(group.mediaTrackGroup, track.id.substringAfter(':').toInt()))
    }
    player.trackSelectionParameters = builder.build()
}

/** A video track row of the track panel: its name and its resolution (with the HDR format) at the end. */
@Composable
fun QualityTrackRow(track: TrackInfo, selected: Boolean) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(track.name, color = Color.White, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal, style = MaterialTheme.typography.bodyMedium)
        Text(listOfNotNull(track.resolution, track.hdrFormat).joinToString(" "), color = Color.White.copy(alpha = 0.6f), style = MaterialTheme.typography.bodySmall)
    }
}

/** The track panel's buttons: a track type, its label and icon (Decoder where the player lists decoder entries). */
private val trackPanelTabs = listOf(
    Triple(TrackType.SUBTITLE, "Subtitles", Icons.Filled.Subtitles),
    Triple(TrackType.AUDIO, "Audio", Icons.Filled.Audiotrack),
    Triple(TrackType.VIDEO, "Video", Icons.Filled.HighQuality),
    Triple(TrackType.SOURCE, "Source", Icons.Filled.SwapHoriz),
    Triple(TrackType.DECODER, "Decoder", Icons.Filled.Memory),
    Triple(TrackType.ASPECT_RATIO, "Aspect", Icons.Filled.AspectRatio),
    Triple(TrackType.SPEED, "Speed", Icons.Filled.Speed),
)

/**
 * The player's track panel (TVTrackSelectionPanel in the traces), open while [controls] says so: a button for each
 * track type above TrackSelectionPanelContent's list of the player's [tracks] of the type chosen, of its
 * [sources], of playbackSpeeds (with the custom [speed] row) or of the aspect ratios. A pick goes to
 * [onTrackSelected], [onSourceSelected], [onSpeedSelected] or [onAspectSelected] and closes the panel; the list's
 * keys go through KeyNavigationHandler14, and the list takes the focus when the panel opens (its first row, or
 * the list itself while it has none).
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TVTrackSelectionPanel(
    controls: MutableState<PlayerControlsState>,
    tracks: List<TrackInfo>,
    sources: List<ChannelSource2>,
    sourceIndex: Int,
    onTrackSelected: (TrackInfo) -> Unit,
    onSourceSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
    speed: Float = 1.0f,
    onSpeedSelected: (Float) -> Unit = {},
    aspect: KeyHandler = KeyHandler.AUTO,
    onAspectSelected: (KeyHandler) -> Unit = {},
) {
    val state = controls.value
    val trackType = state.selectedTrackType ?: TrackType.SUBTITLE
    val items = ArrayList<Any?>(tracks.filter { it.type == trackType })
    val rows: List<Any?> = when (trackType) {
        TrackType.SOURCE -> sources
        TrackType.SPEED -> playbackSpeeds + speed
        TrackType.ASPECT_RATIO -> KeyHandler.entries
        else -> items
    }
    val focusRequesters = remember(trackType, rows.size) { List(rows.size) { FocusRequester() } }
    val listFocus = remember { FocusRequester() }
    val close: () -> Unit = { controls.value = PlayerControlsState.copy(controls.value, false, false, null, 0, 0, 25) }
    val focusItem: (Any?) -> Unit = { index -> controls.value = PlayerControlsState.copy(controls.value, false, false, null, 0, index as Int, 23) }
    val pickTrack: (Any?) -> Unit = { track -> onTrackSelected(track as TrackInfo) }
    val pickSource: (Any?) -> Unit = { index -> onSourceSelected(index as Int) }
    val pickSpeed: (Any?) -> Unit = { value -> onSpeedSelected(value as Float) }
    // The custom row's steps (0.05 a key or button), within the range it shows (0.1x to 4.0x).
    val stepSpeed: (Any?) -> Unit = { step -> onSpeedSelected((Math.round((speed + step as Float) * 100) / 100f).coerceIn(0.1f, 4.0f)) }
    val pickAspect: (Any?) -> Unit = { ratio -> onAspectSelected(ratio as KeyHandler) }
    val listState = remember(trackType) { LazyListState() }
    LaunchedEffect(trackType, rows.size, state.focusedItemIndex) {
        withFrameNanos { }
        // A row out of the list's view is not composed (its requester has no node): the list scrolls to it first.
        if (listState.layoutInfo.visibleItemsInfo.none { it.index == state.focusedItemIndex }) listState.scrollToItem(state.focusedItemIndex)
        try {
            (focusRequesters.getOrNull(state.focusedItemIndex) ?: listFocus).requestFocus()
        } catch (e: IllegalStateException) {
        }
    }
    val keys = KeyNavigationHandler14(state.focusedItemIndex, focusItem, rows, trackType, playbackSpeeds.size, stepSpeed, pickSource,
        KeyHandler.entries, pickAspect, pickSpeed, false, -1, {}, items, pickTrack, close)
    Column(modifier = modifier.width(360.dp).background(Color.Black.copy(alpha = 0.85f), MaterialTheme.shapes.medium)) {
        FlowRow(modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)) {
            for ((type, label, icon) in trackPanelTabs) {
                if (type == TrackType.DECODER && tracks.none { it.type == TrackType.DECODER }) continue
                val focused = remember { mutableStateOf(false) }
                tvNavigationButton(label, icon, true, type == trackType, remember { FocusRequester() },
                    { controls.value = PlayerControlsState.copy(controls.value, false, false, type, 0, 0, 19) },
                    { focused.value = it }, focused.value)
            }
        }
        val content = TrackSelectionPanelContent(speed, state.focusedItemIndex, sourceIndex, 0, items, sources, focusRequesters, aspect,
            KeyHandler.entries, {}, close, pickSpeed, pickAspect, pickSource, focusItem, stepSpeed, pickTrack, trackType,
            playbackSpeeds.none { isSpeedEnabled(it, speed) }, false, listState)
        Column(modifier = Modifier.onPreviewKeyEvent { keys.invoke(it) as Boolean }.focusRequester(listFocus).focusable()) {
            // Keyed by the list shown, so that another type's list doesn't keep the rows of the one before.
            key(trackType) { composableAs<@Composable ColumnScope.() -> Unit>(content)() }
        }
    }
}
