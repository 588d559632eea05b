/*
 * Produces the subtitle lines to show and publishes them in outputState. load() takes its input
 * either from the current text event or from the active cues. It sends non-blank input to
 * fetchList on the IO dispatcher. When a client exists, that call uses the saved engine and its
 * client; otherwise it uses the other parameter set. If loading is disabled or the input is blank,
 * an empty list is published.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.media3.common.text.Cue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubtitleTextLoader(
    private val enabled: Boolean,
    private val outputState: MutableState<List<String>>,
    private val textModeState: MutableState<Boolean>,
    private val textState: MutableState<TextEvent?>,
    private val cuesState: MutableState<List<Cue>>,
    private val isVisible: Boolean,
    private val style: TranslationClient,
    private val highlight: Boolean,
    private val config: Repository2,
    private val source: MlTranslator,
    private val positionState: State<String>,
    private val timeState: State<String>,
    // The saved translation engine ("mlkit", "ollama", "deeplx") and, for Ollama and DeepLX, its client.
    private val engine: String? = null,
    private val engineClient: TranslationClient2? = null,
) {
    suspend fun load() {
        var result = emptyList<String>()
        if (!enabled) {
            outputState.value = result
            return
        }
        val input = if (textModeState.value) {
            textState.value?.text?.trim()?.toString().orEmpty()
        } else {
            // Cue texts are joined one per line, so cues "Hello" and "World" give "Hello\nWorld".
            // Cues without text are dropped.
            cuesState.value.mapNotNull { it.text?.toString() }.joinToString("\n").trim()
        }
        if (input.isNotBlank()) {
            result = withContext(Dispatchers.IO) {
                if (engineClient != null) fetchList(engine, engineClient, input, positionState.value, timeState.value)
                else fetchList(isVisible, highlight, input, config, style, source, positionState, timeState) as List<String>
            }
        }
        // Replaces any earlier output, so blank input clears the lines from the previous load.
        outputState.value = result
    }
}
