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
    private val config: TranslationClient2,
    private val source: MlTranslator,
    private val positionState: State<Long>,
    private val timeState: State<Long>
) {
    suspend fun load() {
        var result = emptyList<String>()
        // When disabled, any earlier output is replaced with an empty list.
        if (!enabled) {
            outputState.value = result
            return
        }
        val input = if (textModeState.value) {
            textState.value?.text?.trim()?.toString().orEmpty()
        } else {
            // Cues with null text are dropped; the rest are joined one per line.
            cuesState.value.mapNotNull { it.text?.toString() }.joinToString("\n").trim()
        }
        // Blank input skips the fetch and clears the output.
        if (input.isNotBlank()) {
            // The fetch runs on the IO dispatcher.
            result = withContext(Dispatchers.IO, FetchListSuspend(isVisible, style, input, highlight, config, source, positionState, timeState))
        }
        outputState.value = result
    }
}
