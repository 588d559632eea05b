/*
 * Loads, reuses or tears down the speech model behind AI Subtitle, using either an online provider
 * or on-device model files. load() publishes the result through loadedModelState, loadedKeyState
 * and the handle's holder, and reports status through engineFactory. Each path builds the model on
 * the IO dispatcher with retries, and skips the build when a model for the same modelKey is
 * already loaded.
 */
package app.core

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import cv.tvplus.player.stt.online.OnlineSttProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class SpeechModelLoader(
    private val controller: ModelManager,
    private val onDeviceEngineHandle: ItemChangeInfo?,
    private val engineFactory: StateHolder2,
    private val onlineProvider: OnlineSttProvider?,
    private val modelDir: EngineDefaults,
    private val modelKey: String,
    private val itemsHolder: SttModel,
    private val context: Context,
    private val modelFlow: State<*>,
    private val segmenterFlow: State<*>,
    private val loadedKeyState: MutableState<String?>,
    private val loadedModelState: MutableState<AudioSyncSink?>
) {

    suspend fun load() {
        val handle = onDeviceEngineHandle
        // When the feature is off or there is no handle, every piece of loaded state is cleared
        // and the previous model is closed, with no error shown.
        if (!engineFactory.isEnabled() || handle == null) {
            handle?.let { it.holder = null }
            loadedModelState.value?.close()
            loadedModelState.value = null
            loadedKeyState.value = null
            engineFactory.setLoading(false)
            engineFactory.errorState.value = null
            return
        }
        val provider = onlineProvider
        if (provider != null) {
            // A model already loaded for this modelKey is kept as is, so repeated calls do not
            // rebuild it.
            if (loadedModelState.value != null && loadedKeyState.value == modelKey) return
            // The holder starts true and is passed to each initializer attempt; if it reads false
            // after all attempts fail, the error blames the segmenter download instead of the
            // provider.
            val networkFailure = BooleanHolder().apply { value = true }
            var model: AudioSyncSink? = null
            var attempt = 0
            // Attempts run as 0, 1 and 2, so a failing build waits 700 ms twice, or 1.4 s in all,
            // before giving up.
            while (model == null && attempt < 3) {
                if (attempt > 0) delay(700)
                attempt++
                model = withContext(Dispatchers.IO) {
                    SttEngineInitializer(networkFailure, controller, context, provider, modelDir).initialize()
                }
            }
            if (model != null) {
                handle.holder = model
                // The old model is closed before being replaced, because nothing here refers to it
                // after the overwrite.
                loadedModelState.value?.close()
                loadedModelState.value = model
                loadedKeyState.value = modelKey
                engineFactory.setLoading(true)
                engineFactory.setError(null)
            } else {
                engineFactory.setLoading(false)
                val msg = if (!networkFailure.value)
                    "Couldn't download the speech segmenter — check your connection."
                else "Couldn't start AI Subtitle with " +
                        "${provider.name.ifBlank { "this provider" }}."
                engineFactory.setError(msg)
            }
            return
        }
        if (!controller.isReady()) {
            engineFactory.setLoading(false)
            engineFactory.setError(
                "Speech model files are missing — turn AI Subtitle off and on to fetch them."
            )
            // After reporting missing files, the controller is asked to emit its state again.
            controller.emitState()
            return
        }
        // Low memory unloads any current model and sets no error message.
        if (!SpeechModelHelper.hasEnoughMemory(context, itemsHolder)) {
            handle.holder = null
            loadedModelState.value?.close()
            loadedModelState.value = null
            loadedKeyState.value = null
            engineFactory.setLoading(false)
            return
        }
        // This check comes after the memory check, so a model loaded for the same key is still
        // dropped when memory runs short.
        if (loadedModelState.value != null && loadedKeyState.value == modelKey) return
        // Up to three attempts, 700 ms apart
        var model: AudioSyncSink? = null
        var attempt = 0
        while (model == null && attempt < 3) {
            if (attempt > 0) delay(700)
            attempt++
            model = withContext(Dispatchers.IO) {
                LyricsLoadEffect(context, itemsHolder, controller, modelDir, modelFlow, segmenterFlow).load()
            }
        }
        if (model != null) {
            handle.holder = model
            loadedModelState.value?.close()
            loadedModelState.value = model
            loadedKeyState.value = modelKey
            engineFactory.setLoading(true)
            engineFactory.setError(null)
        } else {
            engineFactory.setLoading(false)
            engineFactory.setError("Couldn't start the speech model — try again in a moment.")
        }
    }
}
