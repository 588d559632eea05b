/*
 * Starts live TV playback of one channel source on an existing mpv instance. A single suspending
 * call first resets the shared Compose state holders and waits briefly. It then rewrites the URL
 * and picks an HDR, HDR-compatibility or standard video profile, probing the stream on the IO
 * dispatcher when neither flag forces the choice. Next it sets the mpv options, including any
 * ClearKey key parsed from the source, and issues loadfile. After a successful load it passes the
 * player, URL and the same state holders to a monitor and suspends until that monitor's run
 * returns.
 */
package app.core

import android.os.LocaleList
import androidx.compose.runtime.MutableState
import `is`.xyz.mpv.MPV
import java.util.MissingResourceException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Keeps no state of its own: every field is a caller-owned holder or callback that this class
 * reads and writes, so the UI sees progress through these holders.
 */
class LiveTvPlaybackStarter(
    private val isForeground: MutableState<Boolean>,
    private val playerState: MutableState<MPV?>,
    private val source: ChannelSource2,
    private val hdrEnabled: MutableState<Boolean>,
    private val hdrPreferred: MutableState<Boolean>,
    private val isHdrActive: MutableState<Boolean>,
    private val isHdrCompat: MutableState<Boolean>,
    private val errorReporter: (String) -> Unit,
    private val isEnabled: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val isLoading: MutableState<Boolean>,
    private val isBuffering: MutableState<Boolean>,
    private val position: MutableState<Long>,
    private val startedAt: MutableState<Long>,
    private val resolvedUrl: MutableState<String>,
    private val onFinished: (List<TrackInfo>) -> Unit,
    private val isPaused: MutableState<PlaybackStats>
) {

    /**
     * Declared as an operator so an instance is called like a function; each call reconfigures the
     * same player from scratch.
     */
    suspend operator fun invoke() {
        // A disabled starter returns before touching any state.
        if (!isEnabled.value) return
        errorMessage.value = null
        isLoading.value = true
        isBuffering.value = false
        position.value = 0L
        startedAt.value = System.currentTimeMillis()
        // The state reset above is visible before this pause, and the flags can change during it,
        // which is why the next line checks them again.
        delay(100L)

        if (!isEnabled.value || !isForeground.value) return
        // Without a player instance the call returns here and sets no options.
        val mpv = playerState.value ?: return
        val initialUrl = source.sourceUrl
        
        // Let a running local proxy rewrite the URL.
        val normalizedUrl = LocalProxyManager.INSTANCE?.rewriteLocalUrl(initialUrl) ?: initialUrl

        // Support RTSP (including RTSPT)
        val isRtsp = normalizedUrl.startsWith("rtsp://", true) || 
                     normalizedUrl.startsWith("rtspt://", true) || 
                     normalizedUrl.startsWith("rtsps://", true)
        val finalUrl = if (normalizedUrl.startsWith("rtspt://", true)) {
            "rtsp://" + normalizedUrl.substring(8)
        } else normalizedUrl
        
        // Published before the probe, so the resolved URL is visible while probing runs.
        resolvedUrl.value = finalUrl

        // Forced HDR, forced compatibility mode, or else probe the stream off the main thread.
        val resolvedHdr = hdrEnabled.value || (!hdrPreferred.value && withContext(
            Dispatchers.IO,
            StreamProbe(
                finalUrl,
                source.userAgent,
                source.customHeaders,
                null
            ) as suspend CoroutineScope.() -> Any?
        ) as? Boolean == true)
        // Compatibility mode needs the preference set and HDR not resolved, so with both flags
        // true the result is full HDR and compat is false.
        val finalHdrCompat = hdrPreferred.value && !resolvedHdr
        isHdrActive.value = resolvedHdr
        isHdrCompat.value = finalHdrCompat
        
        hdrEnabled.value.toString()
        hdrPreferred.value.toString()

        mpv.setOptionString("gpu-context", "android")
        mpv.setOptionString("swapchain-depth", "3")
        mpv.setOptionString("vd-lavc-film-grain", "gpu")

        if (resolvedHdr) {
            mpv.setOptionString("vo", "gpu-next")
            mpv.setOptionString("hwdec", "no")
            mpv.setOptionString("target-colorspace-hint", "yes")
            mpv.setOptionString("tone-mapping", "bt.2390")
            mpv.setOptionString("hdr-compute-peak", "yes")
        } else if (finalHdrCompat) {
            mpv.setOptionString("vo", "gpu-next")
            mpv.setOptionString("hwdec", "mediacodec-copy")
            mpv.setOptionString("hwdec-codecs", "all")
            mpv.setOptionString("target-colorspace-hint", "yes")
            mpv.setOptionString("target-trc", "pq")
            mpv.setOptionString("hdr-compute-peak", "yes")
        } else {
            mpv.setOptionString("vo", "gpu")
            mpv.setOptionString("hwdec", "auto-safe")
            mpv.setOptionString("hwdec-codecs", "all")
        }
        mpv.setOptionString("ytdl", "no")
        mpv.setOptionString("network-timeout", "30")
        
        // TCP transport applies to rtsp, rtspt and rtsps URLs alike, since isRtsp was computed
        // before the rtspt rewrite.
        if (isRtsp) {
            mpv.setOptionString("rtsp-transport", "tcp")
        }

        mpv.setOptionString("stream-lavf-o", "tcp_keepalive=1,reconnect=1,reconnect_delay_max=5,dns_cache_timeout=300,timeout=30000000,multiple_requests=1,seekable=0")
        mpv.setOptionString("tls-verify", "yes")
        // With no back buffer and a non-seekable cache, already played data is not kept for
        // seeking back in the live stream.
        mpv.setOptionString("demuxer-max-back-bytes", "0") 
        mpv.setOptionString("demuxer-max-bytes", "256MiB")
        mpv.setOptionString("cache", "yes")
        mpv.setOptionString("demuxer-seekable-cache", "no")

        mpv.setOptionString("video-sync", "audio") 
        mpv.setOptionString("initial-audio-sync", "yes") 
        mpv.setOptionString("audio-buffer", "0.05")
        mpv.setOptionString("untimed", "no")
        
        mpv.setOptionString("audio-pitch-correction", "no") 
        mpv.setOptionString("audio-normalize-downmix", "no")

        mpv.setOptionString("demuxer", "lavf")
        
        val lavfOptions = "live_start_index=-1,extension_picky=0,allowed_extensions=ALL,allowed_segment_extensions=ALL,fflags=+discardcorrupt+nobuffer"
        // Set before the ClearKey step below, because that step appends to this list and to
        // stream-lavf-o; setting either option after the append would replace the appended key.
        mpv.setOptionString("demuxer-lavf-o", lavfOptions)

        if (source.clearkeyData.isNotEmpty()) {
            val raw = source.clearkeyData
            // A value of only whitespace passes the isNotEmpty check above but yields no keys
            // here.
            var text = raw.trim()
            val keys: List<String>
            if (text.isEmpty()) {
                keys = emptyList()
            } else {
                // Unwrap a JSON object that carries the keys in a "clearkey_data" string.
                if (text.startsWith("{") && text.contains("clearkey_data")) {
                    // Only the first "clearkey_data" string value is taken; if none matches, the
                    // text stays as it was.
                    val match = Regex("\"clearkey_data\"\\s*:\\s*\"([^\"]+)\"").find(text)
                    if (match != null) {
                        text = match.groupValues[1].trim()
                    }
                }
                // Drops duplicates while keeping the order in which keys are found, so the first
                // key parsed is the one used later.
                val collected = LinkedHashSet<String>()
                // The key parser is tried only on text that looks like a JSON object or array; any
                // other text yields an empty string and falls through to the plain-text branch.
                val keyLines = if (!text.startsWith("{") && !text.startsWith("[")) {
                    ""
                } else {
                    KeyExtractor.parseKeys(text)
                }
                if (keyLines.isNotBlank()) {
                    for (line in keyLines.lineSequence().filter { it.contains(':') }) {
                        // Keeps the part after the first colon, so a "kid:key" line contributes
                        // its key; lines that normalizeKeyId rejects are skipped.
                        val key = normalizeKeyId(line.substringAfter(':'))
                        if (key != null) collected.add(key)
                    }
                } else if (text.startsWith("{")) {
                    // Take the value of every "name": "value" pair.
                    for (match in Regex("\"([^\"]+)\"\\s*:\\s*\"([^\"]+)\"").findAll(text)) {
                        val key = normalizeKeyId(match.groupValues[2])
                        if (key != null) collected.add(key)
                    }
                } else {
                    // Plain text: keys separated by commas, newlines or slashes, optionally as kid:key.
                    val unescaped = text.replace(Regex("^/+|/+$"), "").replace("\\n", "\n")
                    // Only one separator is used, in the order comma, newline, slash; "a/b,c"
                    // splits into "a/b" and "c".
                    val parts = when {
                        unescaped.contains(",") -> unescaped.split(",")
                        unescaped.contains("\n") -> unescaped.split("\n")
                        unescaped.contains("/") -> unescaped.split("/")
                        else -> listOf(unescaped)
                    }
                    for (part in parts) {
                        var candidate = part.trim().removeSuffix("/").trim()
                        if (candidate.isEmpty()) continue
                        if (candidate.contains(":")) {
                            candidate = candidate.substringAfter(":").trim()
                        }
                        val key = normalizeKeyId(candidate)
                        if (key != null) collected.add(key)
                    }
                }
                // If no branch produced a key, the parser runs once more on the text, whatever its
                // shape, and every non-blank line is tried; a line without a colon is passed whole
                // to normalizeKeyId.
                if (collected.isEmpty()) {
                    val fallbackLines = KeyExtractor.parseKeys(text)
                    for (line in fallbackLines.lineSequence().filter { it.isNotBlank() }) {
                        val key = normalizeKeyId(line.substringAfter(':'))
                        if (key != null) collected.add(key)
                    }
                }
                keys = collected.toList()
            }
            // Only the first key is used.
            val embeddedKey = keys.firstOrNull()
            
            if (embeddedKey == null) {
                source.clearkeyData
            } else {
                if (keys.size > 1) {
                    keys.size
                }
                val isDash = source.sourceUrl.substringBefore('?').substringBefore('#').endsWith(".mpd", true)
                val mpvOptionName = if (isDash) "cenc_decryption_key" else "decryption_key"
                try {
                    // The key is appended to both option lists; any exception is ignored, and
                    // loading then goes ahead with whatever options were set.
                    mpv.command("change-list", "demuxer-lavf-o", "append", "$mpvOptionName=$embeddedKey")
                    mpv.command("change-list", "stream-lavf-o", "append", "$mpvOptionName=$embeddedKey")
                } catch (_: Exception) {}
            }
        }

        mpv.setOptionString("stream-buffer-size", "64KiB")
        // Units are seconds and bytes, so the analysis runs for up to 5 s over up to
        // 10,000,000 bytes.
        mpv.setOptionString("demuxer-lavf-analyzeduration", "5") 
        mpv.setOptionString("demuxer-lavf-probesize", "10000000") 
        
        mpv.setOptionString("aid", "auto")

        // Prefer the system languages for audio.
        val systemLocales: Set<String> = LinkedHashSet<String>().apply {
            val systemList = LocaleList.getAdjustedDefault()
            for (i in 0 until systemList.size()) {
                val locale = systemList[i]
                val lang = locale.language.takeIf { it.isNotEmpty() }
                if (lang != null) add(lang)
                // A locale with no three-letter code throws here and adds only its two-letter
                // code.
                try {
                    val iso3 = locale.isO3Language.takeIf { it.isNotEmpty() }
                    if (iso3 != null) add(iso3)
                } catch (_: MissingResourceException) {}
            }
        }
        // With no usable locales the alang option is left unset.
        val languagePriority = systemLocales.joinToString(",").takeIf { it.isNotEmpty() }
        if (languagePriority != null) {
            mpv.setOptionString("alang", languagePriority)
        }

        // Dumb mode is applied only in the standard profile, never alongside HDR or compatibility
        // output.
        if (!resolvedHdr && !finalHdrCompat) {
             mpv.setOptionString("gpu-dumb-mode", "yes")
        }
        mpv.setOptionString("opengl-pbo", "no")
        
        mpv.setOptionString("scale", "bilinear")
        mpv.setOptionString("cscale", "bilinear")
        mpv.setOptionString("dscale", "bilinear")
        mpv.setOptionString("dither", "no")
        mpv.setOptionString("temporal-dither", "no")
        mpv.setOptionString("hr-seek-framedrop", "no")
        mpv.setOptionString("framedrop", "decoder+vo")
        mpv.setOptionString("correct-pts", "yes")
        mpv.setOptionString("demuxer-thread", "yes")

        // Subtitle styling
        mpv.setOptionString("sub-visibility", "yes")
        mpv.setOptionString("sub-auto", "fuzzy")
        mpv.setOptionString("sub-font-size", "55")
        mpv.setOptionString("sub-margin-y", "60")
        // Colors are #AARRGGBB, so the shadow below is a mostly transparent black.
        mpv.setOptionString("sub-color", "#FFFFFFFF")
        mpv.setOptionString("sub-border-color", "#FF000000")
        mpv.setOptionString("sub-border-size", "3.0")
        mpv.setOptionString("sub-shadow-offset", "1")
        mpv.setOptionString("sub-shadow-color", "#33000000")

        // Empty user-agent and header values are not passed to mpv.
        if (source.userAgent.isNotEmpty()) {
            mpv.setOptionString("user-agent", source.userAgent)
            source.userAgent
        }

        if (source.customHeaders.isNotEmpty()) {
            mpv.setOptionString("http-header-fields", source.customHeaders)
            source.customHeaders
        }
        
        try {
            // Checked again because probing and setup may have taken time; returning here leaves
            // the options set but loads nothing.
            if (!isForeground.value || !isEnabled.value) return
            // "replace" makes this URL replace whatever the player was playing.
            mpv.command("loadfile", finalUrl, "replace")
        } catch (e: Exception) {
            // The UI message names the exception class, for example "Failed to start playback
            // (IllegalStateException)", while the reporter gets only the general text; loading is
            // cleared because no monitor will run.
            errorMessage.value = "Failed to start playback (${e.javaClass.simpleName})"
            errorReporter("Failed to start playback")
            isLoading.value = false
            return
        }

        // Monitor the started playback on the IO dispatcher.
        withContext(Dispatchers.IO) {
            // Each call creates a new retry counter and two new flags, so no counts carry over
            // from an earlier start. The same state holders and callbacks are passed along, and
            // run receives this IO scope.
            TrackSelectionMonitor(
                playing = isForeground,
                retryState = Ref.IntRef(),
                stopRequested = BooleanHolder(),
                fileUrl = finalUrl,
                source = source,
                player = mpv,
                finishedFlag = BooleanHolder(),
                pausedState = isEnabled,
                autoSwitchEnabled = isLoading,
                selectedTrackId = errorMessage,
                handler = errorReporter,
                lastPosition = position,
                lastUpdateMs = startedAt,
                reporter = onFinished,
                timeSource = isBuffering,
                selectionFlag = isPaused
            ).run(this)
        }
    }
}
