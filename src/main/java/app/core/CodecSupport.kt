/*
 * Builds a report of the device's media playback capabilities and shows it as a Compose screen.
 * probeCapabilities scans the platform codec list, the audio manager's output devices and MediaDrm
 * scheme support. It mixes those results with fixed entries and returns them as nine
 * CapabilityEntry lists inside a CodecCapabilities. SupportedEncodersScreen runs that probe once
 * on the IO dispatcher and shows a spinner until it returns, then passes the result to
 * EncoderSupportSection, which lays the lists out in two columns and renders each one through
 * EncoderSupportCategory. encodingNames and outputDeviceTypeName turn AudioDeviceInfo codes into
 * the labels used in the audio output rows.
 */
package app.core

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioFormat
import android.media.AudioManager
import android.media.MediaCodecList
import android.media.MediaDrm
import android.media.MediaFormat
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no state, so each call to probeCapabilities builds a fresh report and nothing is cached
 * between calls.
 */
object CodecSupport {
    /**
     * The device-dependent rows are the video decoders, audio decoders, audio outputs and DRM,
     * plus the image and spatial audio rows gated by SDK level. Every other row is a fixed value.
     * Each CapabilityEntry is built positionally from a name, an optional note shown beside it,
     * and a supported flag that picks the tick or the cross.
     */
    @SuppressLint("NewApi")
    fun probeCapabilities(context: Context): CodecCapabilities {
        // ALL_CODECS lists every codec rather than only the regular set, so a type counts as
        // decodable if any listed codec handles it.
        val list = MediaCodecList(MediaCodecList.ALL_CODECS)
        val decMimes = mutableSetOf<String>()
        val encMimes = mutableSetOf<String>()
        val hwMimes = mutableSetOf<String>()
        for (info in list.codecInfos) {
            // Types are lowercased with the root locale so the later membership tests against
            // lowercase MIME strings such as "video/avc" don't depend on the codec's casing or the
            // device language.
            val mimes = info.supportedTypes.map { it.lowercase(Locale.ROOT) }
            // isHardwareAccelerated needs API 29, so below that hw is always false and hwMimes
            // stays empty.
            val hw = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && info.isHardwareAccelerated
            // Encoders and decoders go into separate sets, so a type that only has an encoder is
            // never reported as decodable.
            if (info.isEncoder) {
                encMimes += mimes
            } else {
                decMimes += mimes
                // A type reaches hwMimes only through a hardware-accelerated decoder, so hwMimes
                // is always a subset of decMimes.
                if (hw) hwMimes += mimes
            }
        }

        fun hasDecMime(mime: String) = mime in decMimes
        fun hasHwMime(mime: String) = mime in hwMimes

        // There are three outcomes: a hardware decoder gives the note "decode", software decoders
        // alone give "decode, SW only", and no decoder gives no note and a cross. For example,
        // with only a software VP9 decoder, the VP9 row reads "decode, SW only" and is ticked. On
        // API 28 every present decoder takes the second form because hwMimes is empty.
        fun videoCodec(name: String, mime: String): CapabilityEntry =
            CapabilityEntry(name, if (hasHwMime(mime)) "decode" else if (hasDecMime(mime)) "decode, SW only" else null, hasDecMime(mime))

        // Audio rows carry no note; the tick only says that some decoder for the type exists,
        // whether hardware or software.
        fun audioCodec(name: String, mime: String): CapabilityEntry =
            CapabilityEntry(name, null, hasDecMime(mime))

        // The protocol list involves no probing, so these flags are the same on every device.
        val streaming = listOf(
            CapabilityEntry("HLS", "ExoPlayer", true),
            CapabilityEntry("DASH", "ExoPlayer", true),
            CapabilityEntry("SmoothStreaming", "ExoPlayer", true),
            CapabilityEntry("RTSP", "ExoPlayer", true),
            CapabilityEntry("RTMP", "via mpv only", false),
            CapabilityEntry("Progressive HTTP", null, true)
        )

        val container = listOf(
            CapabilityEntry("MP4 / M4A (.mp4, .m4a)", null, true),
            CapabilityEntry("3GP (.3gp)", null, true),
            CapabilityEntry("MPEG-TS (.ts)", null, true),
            CapabilityEntry("Matroska / WebM (.mkv, .webm)", null, true),
            CapabilityEntry("MOV / QuickTime (.mov)", null, true),
            CapabilityEntry("Ogg (.ogg)", null, true),
            CapabilityEntry("FLAC (.flac)", null, true),
            CapabilityEntry("MP3 (.mp3)", null, true),
            CapabilityEntry("WAVE / PCM (.wav)", null, true),
            CapabilityEntry("AAC ADTS (.aac)", null, true),
            CapabilityEntry("AMR (.amr)", null, true),
            CapabilityEntry("MIDI (.mid, .xmf, .rtttl)", null, true),
            CapabilityEntry("FLV (.flv)", "app fork (HEVC/AVC)", true)
        )

        // Each row pairs a display name with the MIME type that is looked up in the decoder sets
        // gathered above.
        val videoDecoders = listOf(
            videoCodec("H.263", MediaFormat.MIMETYPE_VIDEO_H263),
            videoCodec("H.264 AVC", MediaFormat.MIMETYPE_VIDEO_AVC),
            videoCodec("H.265 HEVC", MediaFormat.MIMETYPE_VIDEO_HEVC),
            videoCodec("MPEG-4 SP", MediaFormat.MIMETYPE_VIDEO_MPEG4),
            videoCodec("MPEG-2", MediaFormat.MIMETYPE_VIDEO_MPEG2),
            videoCodec("VP8", MediaFormat.MIMETYPE_VIDEO_VP8),
            videoCodec("VP9", MediaFormat.MIMETYPE_VIDEO_VP9),
            videoCodec("AV1", MediaFormat.MIMETYPE_VIDEO_AV1),
            videoCodec("Dolby Vision", MediaFormat.MIMETYPE_VIDEO_DOLBY_VISION)
        )

        // The DTS, DTS-HD and Audio Vivid rows use literal MIME strings instead of MediaFormat
        // constants, and those strings must stay lowercase to match the lowercased decoder set.
        val audioDecoders = listOf(
            audioCodec("AAC LC / HE / xHE", MediaFormat.MIMETYPE_AUDIO_AAC),
            audioCodec("MP3", MediaFormat.MIMETYPE_AUDIO_MPEG),
            audioCodec("Vorbis", MediaFormat.MIMETYPE_AUDIO_VORBIS),
            audioCodec("Opus", MediaFormat.MIMETYPE_AUDIO_OPUS),
            audioCodec("FLAC", MediaFormat.MIMETYPE_AUDIO_FLAC),
            audioCodec("PCM / WAVE", MediaFormat.MIMETYPE_AUDIO_RAW),
            audioCodec("AMR-NB", MediaFormat.MIMETYPE_AUDIO_AMR_NB),
            audioCodec("AMR-WB", MediaFormat.MIMETYPE_AUDIO_AMR_WB),
            audioCodec("G.711 a-law", MediaFormat.MIMETYPE_AUDIO_G711_ALAW),
            audioCodec("G.711 µ-law", MediaFormat.MIMETYPE_AUDIO_G711_MLAW),
            audioCodec("GSM", MediaFormat.MIMETYPE_AUDIO_MSGSM),
            audioCodec("AC-3 (Dolby Digital)", MediaFormat.MIMETYPE_AUDIO_AC3),
            audioCodec("E-AC-3 (Dolby Digital+)", MediaFormat.MIMETYPE_AUDIO_EAC3),
            audioCodec("E-AC-3 JOC (Atmos)", MediaFormat.MIMETYPE_AUDIO_EAC3_JOC),
            audioCodec("AC-4", MediaFormat.MIMETYPE_AUDIO_AC4),
            audioCodec("DTS", "audio/vnd.dts"),
            audioCodec("DTS-HD", "audio/vnd.dts.hd"),
            audioCodec("Audio Vivid (AV3A)", "audio/av3a")
        )

        // Rows are added in order: one mixer row if a sample rate is reported, then either a
        // single "none reported" row or one row per output device. Any exception that escapes the
        // block appends a single "Audio output" unavailable row after whatever rows were already
        // added.
        val audioRendering = buildList {
            try {
                val am = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                // getProperty returns strings, and either value may be null or blank on devices
                // that don't report it.
                val sampleRate = am.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE)
                val perBuffer = am.getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER)
                if (!sampleRate.isNullOrBlank()) {
                    // For example, sampleRate "48000" and perBuffer "192" give the note "48000Hz ·
                    // 192 frames/buffer". A blank buffer size drops the suffix and leaves
                    // "48000Hz".
                    val extra =
                        if (!perBuffer.isNullOrBlank()) " \u00b7 $perBuffer frames/buffer" else ""
                    add(CapabilityEntry("Output mixer", "${sampleRate}Hz$extra", true))
                }
                // Only output devices are queried. An empty array yields one unsupported row, and
                // the loop below then adds nothing.
                val devices = am.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
                if (devices.isEmpty()) {
                    add(CapabilityEntry("Output devices", "none reported", false))
                }
                for (d in devices) {
                    val name = outputDeviceTypeName(d.type)
                    // Takes the first entry of channelCounts, not the largest. An empty array and
                    // a thrown exception both become 0, which selects the "device default"
                    // wording.
                    val channels = try {
                        d.channelCounts.firstOrNull() ?: 0
                    } catch (_: Exception) {
                        0
                    }
                    // A device reporting channel counts [8] and the AC-3 encoding yields "up to 8
                    // ch · AC-3". A device reporting neither yields "channels: device default".
                    val detail = buildList {
                        add(if (channels > 0) "up to $channels ch" else "channels: device default")
                        encodingNames(d)?.let { add(it) }
                    }.joinToString(" \u00b7 ")
                    // Every listed device is marked supported; only the empty-list row and the
                    // failure row carry false.
                    add(CapabilityEntry(name, detail, true))
                }
            } catch (_: Exception) {
                add(CapabilityEntry("Audio output", "unavailable", false))
            }
        }

        // The SDK level read here gates several image rows and the spatial audio feature row
        // below.
        val api = Build.VERSION.SDK_INT
        // Apart from the SDK checks these rows are fixed. On API 30, HEIF is ticked with "decode,
        // API 28+", while AVIF shows a cross with "API 31+".
        val imageDecoders = listOf(
            CapabilityEntry("JPEG (.jpg)", "decode + encode", true),
            CapabilityEntry("PNG (.png)", "decode + encode", true),
            CapabilityEntry("GIF (.gif)", "decode", true),
            CapabilityEntry("BMP (.bmp)", "decode", true),
            CapabilityEntry("WebP (.webp)", "decode + encode", true),
            CapabilityEntry("Animated WebP / GIF", "ImageDecoder, API 28+", api >= 28),
            CapabilityEntry(
                "HEIF / HEIC (.heic)",
                if (api >= 28) "decode, API 28+" else "API 28+",
                api >= 28
            ),
            CapabilityEntry("AVIF (.avif)", if (api >= 31) "decode, API 31+" else "API 31+", api >= 31)
        )

        // Only spatial audio depends on the device, through the SDK level; the other five rows are
        // always ticked.
        val features = listOf(
            CapabilityEntry("Adaptive bitrate", null, true),
            CapabilityEntry("Audio track selection", null, true),
            CapabilityEntry("Subtitle track selection", null, true),
            CapabilityEntry("Multi-track audio", null, true),
            CapabilityEntry("Tunneled playback", null, true),
            CapabilityEntry("Spatial audio", null, api >= 31)
        )

        // Adds three rows in fixed order: Widevine, ClearKey and PlayReady. Each support check
        // catches its own exception and reports false, so one failing query doesn't drop the other
        // rows.
        val drm = buildList {
            val wv = try {
                MediaDrm.isCryptoSchemeSupported(UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed"))
            } catch (_: Exception) {
                false
            }
            // Security level of the Widevine plugin, null when unknown or blank
            val wvLevel = try {
                // Support is checked again so a MediaDrm instance is opened only for a scheme the
                // platform accepts. This check is separate from the flag in wv, so a failure here
                // loses only the note.
                if (MediaDrm.isCryptoSchemeSupported(UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed"))) {
                    // If the constructor throws, the outer catch turns that into a null note,
                    // while wv keeps its own result.
                    val d = MediaDrm(UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed"))
                    // The property read has its own try, so the release below still runs when the
                    // read fails.
                    val level = try {
                        d.getPropertyString("securityLevel")
                    } catch (_: Exception) {
                        null
                    }
                    // Frees the MediaDrm instance; it comes after the read and is reached whether
                    // or not the read succeeded.
                    d.release()
                    if (level.isNullOrBlank()) null else level
                } else null
            } catch (_: Exception) {
                null
            }
            add(CapabilityEntry("Widevine", wvLevel, wv))
            val ck = try {
                // ClearKey counts as supported if either of the two scheme UUIDs is accepted; the
                // || skips the second query when the first returns true.
                MediaDrm.isCryptoSchemeSupported(UUID.fromString("1077efec-c0b2-4d02-ace3-3c1e52e2fb4b")) ||
                    MediaDrm.isCryptoSchemeSupported(UUID.fromString("e2719d58-a985-b3c9-781a-b030af78d30e"))
            } catch (_: Exception) {
                false
            }
            add(CapabilityEntry("ClearKey", null, ck))
            val pr = try {
                MediaDrm.isCryptoSchemeSupported(UUID.fromString("9a04f079-9840-4286-ab92-e65be0885f95"))
            } catch (_: Exception) {
                false
            }
            add(CapabilityEntry("PlayReady", null, pr))
        }

        // A fixed list in which the last three rows are always shown as unsupported.
        val subtitles = listOf(
            CapabilityEntry("SubRip (.srt)", null, true),
            CapabilityEntry("WebVTT (.vtt)", null, true),
            CapabilityEntry("TTML / DFXP (.ttml)", null, true),
            CapabilityEntry("SubStation Alpha (.ssa/.ass)", null, true),
            CapabilityEntry("CEA-608 / CEA-708", "embedded", true),
            CapabilityEntry("DVB subtitles", "embedded", true),
            CapabilityEntry("On-device speech-to-text", "auto captions", true),
            CapabilityEntry("PGS (.sup)", null, false),
            CapabilityEntry("VobSub (.sub/.idx)", null, false),
            CapabilityEntry("Teletext", null, false)
        )

        // The lists are passed positionally, so their order here must match the CodecCapabilities
        // parameters.
        return CodecCapabilities(
            streaming, container, videoDecoders, audioDecoders,
            audioRendering, imageDecoders, features, drm, subtitles
        )
    }

    /**
     * Lays out one card with two equal-weight columns: streaming, container and DRM on the left,
     * and the six codec, output, feature and subtitle lists on the right. Categories appear in the
     * order they are called here, whatever their order inside CodecCapabilities.
     */
    @Composable
    fun EncoderSupportSection(v: CodecCapabilities, modifier: Modifier = Modifier) {
        Card(
            modifier = modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(containerColor = Color(0xFF1A1A1A))
        ) {
            Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Column(modifier = Modifier.weight(1f)) {
                    EncoderSupportCategory("Streaming & Protocols", v.streaming)
                    EncoderSupportCategory("Container / File Formats", v.container)
                    EncoderSupportCategory("DRM", v.drm)
                }
                Spacer(modifier = Modifier.width(24.dp))
                Column(modifier = Modifier.weight(1f)) {
                    EncoderSupportCategory("Video Decoders", v.videoDecoders)
                    EncoderSupportCategory("Audio Decoders", v.audioDecoders)
                    EncoderSupportCategory("Audio Output & Rendering", v.audioRendering)
                    EncoderSupportCategory("Image Codecs", v.imageDecoders)
                    EncoderSupportCategory("Playback Features", v.features)
                    EncoderSupportCategory("Subtitle Formats", v.subtitles)
                }
            }
        }
    }

    /**
     * Renders one titled block per list. Each item is a row with a tick or cross, the name, and
     * the note when there is one. The same supported flag greys out the name and turns the mark
     * red. An empty list still shows its title, with no rows under it.
     */
    @Composable
    fun EncoderSupportCategory(title: String, items: List<CapabilityEntry>, modifier: Modifier = Modifier) {
        Column(modifier = Modifier.padding(vertical = 8.dp)) {
            Text(
                text = title,
                color = Color(0xFF4CAF50),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier.padding(bottom = 6.dp)
            )
            // forEach inside a plain Column composes every row at once, because the whole section
            // is a single item of the screen's LazyColumn.
            items.forEach { item ->
                Row(modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp), verticalAlignment = Alignment.Top) {
                    Text(
                        text = if (item.supported) "\u2713" else "\u2717",
                        color = if (item.supported) Color(0xFF4CAF50) else Color(0xFFE53935),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.width(20.dp)
                    )
                    Text(
                        text = item.name,
                        color = if (item.supported) Color.White else Color(0xFF999999),
                        fontSize = 14.sp,
                        lineHeight = 20.sp,
                        modifier = Modifier.weight(1f)
                    )
                    // A null note adds no Text, so the name, with weight(1f), takes all the
                    // remaining width.
                    item.note?.let {
                        Text(
                            text = it,
                            color = Color(0xFF9E9E9E),
                            fontSize = 12.sp,
                            lineHeight = 20.sp,
                            modifier = Modifier.padding(start = 8.dp)
                        )
                    }
                }
            }
        }
    }

    /**
     * Shows a full-screen page where both the back key and the arrow button call onBack. Its state
     * lives in remember, so leaving composition and coming back runs the probe again.
     */
    @Composable
    fun SupportedEncodersScreen(
        onBack: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        BackHandler { onBack() }
        // isLoading starts true and is cleared only after the probe result is stored, so the list
        // branch never runs before the result is in place. capabilities stays null until then.
        var isLoading by remember { mutableStateOf(true) }
        var capabilities by remember { mutableStateOf<CodecCapabilities?>(null) }
        val focusRequester = remember { FocusRequester() }
        val context = LocalContext.current

        // This runs once when the screen enters composition. The probe runs within this effect on
        // the IO pool, off the UI thread, and the spinner stays up until it returns.
        LaunchedEffect(Unit) {
        capabilities = withContext(Dispatchers.IO) { probeCapabilities(context) }
        isLoading = false
    }

        // Keyed on isLoading, so it runs again when loading ends and requests focus once the
        // content has replaced the spinner. The requester is attached to the Column in both
        // states, so the request always has a target.
        LaunchedEffect(isLoading) {
        if (!isLoading) focusRequester.requestFocus()
    }

        DisposableEffect(Unit) {
        onDispose { isLoading = false }
    }

        // The focusRequester modifier comes before focusable, so requestFocus reaches this
        // Column's focus target.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFF0A0A0A))
                .padding(32.dp)
                .focusRequester(focusRequester)
                .focusable()
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(
                    onClick = onBack,
                    modifier = Modifier.size(48.dp)
                ) {
                    Text(text = "\u2190")
                }
                Spacer(modifier = Modifier.width(16.dp))
                Text(
                    text = "Supported Encoders",
                    color = Color.White,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            // While loading, the Box fills the space below the header and centres the spinner.
            if (isLoading) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        color = Color.White,
                    )
                }
            } else {
                LazyColumn(
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // The state is copied to a local val so the null check can smart-cast it;
                    // while it is null the list shows nothing.
                    val caps = capabilities
                    if (caps != null) {
                        item {
                            EncoderSupportSection(caps)
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps each reported encoding to a label and drops any other encoding, such as plain PCM. For
     * example, [ENCODING_PCM_16BIT, ENCODING_AC3, ENCODING_E_AC3] gives "AC-3, E-AC-3". If no
     * encoding is recognised, or reading them throws, it returns null and the caller adds no
     * encoding text.
     */
    fun encodingNames(info: AudioDeviceInfo): String? = try {
        val names = info.encodings.toList().mapNotNull {
            when (it) {
                AudioFormat.ENCODING_AC3 -> "AC-3"
                AudioFormat.ENCODING_E_AC3 -> "E-AC-3"
                AudioFormat.ENCODING_E_AC3_JOC -> "E-AC-3 JOC (Atmos)"
                AudioFormat.ENCODING_DTS -> "DTS"
                AudioFormat.ENCODING_DTS_HD -> "DTS-HD"
                AudioFormat.ENCODING_DOLBY_TRUEHD -> "TrueHD"
                AudioFormat.ENCODING_AC4 -> "AC-4"
                AudioFormat.ENCODING_DOLBY_MAT -> "Dolby MAT"
                else -> null
            }
        }
        // The labels follow the order of the device's encodings array, and repeated encodings are
        // kept.
        if (names.isNotEmpty()) names.joinToString(", ") else null
    } catch (_: Exception) {
        null
    }

    /**
     * Maps an AudioDeviceInfo type constant to a display label. Any type not listed falls back to
     * the raw number, so 999 gives "Output type 999".
     */
    fun outputDeviceTypeName(type: Int): String = when (type) {
        AudioDeviceInfo.TYPE_BUILTIN_SPEAKER -> "Built-in speaker"
        AudioDeviceInfo.TYPE_WIRED_HEADPHONES -> "Wired headphones"
        AudioDeviceInfo.TYPE_WIRED_HEADSET -> "Wired headset"
        AudioDeviceInfo.TYPE_USB_DEVICE -> "USB audio"
        AudioDeviceInfo.TYPE_USB_ACCESSORY -> "USB accessory"
        AudioDeviceInfo.TYPE_USB_HEADSET -> "USB headset"
        AudioDeviceInfo.TYPE_HDMI -> "HDMI"
        AudioDeviceInfo.TYPE_HDMI_ARC -> "HDMI ARC"
        AudioDeviceInfo.TYPE_HDMI_EARC -> "HDMI eARC"
        AudioDeviceInfo.TYPE_LINE_ANALOG -> "Analog line"
        AudioDeviceInfo.TYPE_LINE_DIGITAL -> "Digital line"
        AudioDeviceInfo.TYPE_BLUETOOTH_SCO -> "Bluetooth SCO"
        AudioDeviceInfo.TYPE_BLUETOOTH_A2DP -> "Bluetooth A2DP"
        AudioDeviceInfo.TYPE_BLE_HEADSET -> "Bluetooth LE headset"
        AudioDeviceInfo.TYPE_BLE_SPEAKER -> "Bluetooth LE speaker"
        AudioDeviceInfo.TYPE_BUILTIN_EARPIECE -> "Earpiece"
        AudioDeviceInfo.TYPE_AUX_LINE -> "Aux line"
        AudioDeviceInfo.TYPE_DOCK -> "Dock"
        AudioDeviceInfo.TYPE_FM -> "FM transmitter"
        AudioDeviceInfo.TYPE_REMOTE_SUBMIX -> "Remote submix"
        else -> "Output type "+(type)
    }
}
