package app.core

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import cv.tvplus.player.stt.online.OnlineSttProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Loads, swaps and releases the speech segmenter used for AI Subtitle.
 */
internal class AiSubtitleLoader(
    private val forceLoad: Boolean,
    private val aiEnabled: Boolean,
    private val resultHolder: ItemChangeInfo,
    private val provider: OnlineSttProvider?,
    private val deviceInfo: ModelManager,
    private val context: Context,
    private val modelKey: SttModel,
    private val requestedModelKey: String,
    private val autoLoadEnabled: MutableState<Boolean>,
    private val loadedSegmenterState: MutableState<AudioSyncSink?>,
    private val loadedKeyState: MutableState<String?>,
    private val sttSettings: EngineDefaults,
    private val memoryWarningShown: MutableState<Boolean>,
    private val retryOnFailure: Boolean,
    private val sessionState: State<*>,
    private val modelState: State<*>,
) {
    internal suspend fun load() {
        // Feature off or suppressed: release the segmenter and forget the loaded key.
        if (!forceLoad || !aiEnabled || autoLoadEnabled.value) {
            // The holder is cleared before the segmenter is closed, so it never points at a closed
            // instance.
            resultHolder.holder = null
            loadedSegmenterState.value?.close()
            loadedSegmenterState.value = null
            loadedKeyState.value = null
            return
        }

        // A cloud provider is selected: start it unless it is already loaded for this key.
        if (provider != null) {
            if (loadedSegmenterState.value == null || loadedKeyState.value != requestedModelKey) {
                // Up to three attempts, 700 ms apart. The flag, cleared by the load when the
                // segmenter could not be downloaded, lets the toast name the real cause.
                var segmenter: AudioSyncSink? = null
                val segmenterDownloaded = BooleanHolder().apply { value = true }
                repeat(3) { attempt ->
                    if (segmenter != null) return@repeat
                    // The delay comes only between attempts. At worst that is 2 × 700 ms of
                    // waiting plus three load calls.
                    if (attempt > 0) delay(700L)
                    segmenter = withContext(Dispatchers.IO) { SttModelLoadCoroutine(segmenterDownloaded, deviceInfo, context, provider, sttSettings).invoke() }
                }
                // Copied to a val because the var is captured by the repeat lambda and cannot be
                // smart-cast to non-null.
                val loaded = segmenter
                if (loaded != null) {
                    resultHolder.holder = loaded
                    // The old segmenter is closed only after a replacement has loaded, so a failed
                    // load leaves the previous one and its key in place.
                    loadedSegmenterState.value?.close()
                    loadedSegmenterState.value = loaded
                    loadedKeyState.value = requestedModelKey
                } else {
                    Toast.makeText(
                        context,
                        if (!segmenterDownloaded.value) {
                            "Couldn't download the speech segmenter — check your connection and try AI Subtitle again."
                        } else {
                            "Couldn't start AI Subtitle with ${provider.name.ifBlank { "this provider" }} — try again."
                        },
                        Toast.LENGTH_LONG,
                    ).show()
                }
            }
            // Returns even when nothing was reloaded, so the local-model path never runs while a
            // provider is set.
            return
        }

        // Local model not ready yet: do nothing.
        if (!deviceInfo.isReady()) return
        // Refuse a model that does not fit in this device's memory, tear down anything
        // loaded, and toast only once.
        if (!SpeechModelHelper.hasEnoughMemory(context, modelKey)) {
            resultHolder.holder = null
            loadedSegmenterState.value?.close()
            loadedSegmenterState.value = null
            loadedKeyState.value = null
            // Nothing here resets this flag, so the warning appears once for the life of that
            // state.
            if (!memoryWarningShown.value) {
                memoryWarningShown.value = true
                Toast.makeText(
                    context,
                    "${modelKey.name.removeSuffix(" —")} needs more memory than this device has — pick a smaller speech model.",
                    Toast.LENGTH_LONG,
                ).show()
            }
            return
        }
        // Load the local model when nothing is loaded or the key changed, with up to
        // three attempts 700 ms apart.
        if (loadedSegmenterState.value == null || loadedKeyState.value != requestedModelKey) {
            var segmenter: AudioSyncSink? = null
            repeat(3) { attempt ->
                if (segmenter != null) return@repeat
                if (attempt > 0) delay(700L)
                segmenter = withContext(Dispatchers.IO) { ChannelSizeEffect(context, modelKey, deviceInfo, sttSettings, retryOnFailure, sessionState, modelState).invoke() }
            }
            val loaded = segmenter
            if (loaded != null) {
                resultHolder.holder = loaded
                loadedSegmenterState.value?.close()
                loadedSegmenterState.value = loaded
                loadedKeyState.value = requestedModelKey
            } else {
                // The loaded key is left unchanged, so the next call attempts the load again.
                Toast.makeText(context, "Couldn't start the speech model — try AI Subtitle again in a moment.", Toast.LENGTH_LONG).show()
            }
        }
    }
}
