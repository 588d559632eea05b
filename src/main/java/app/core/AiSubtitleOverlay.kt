package app.core

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.media3.common.text.Cue
import kotlinx.coroutines.flow.map

/**
 * AI Subtitle in a player: while [enabled], AiSubtitleLoader keeps the chosen engine (the active online speech
 * provider, else the offline model) in [holder], which the player's audio tap (CustomRenderersFactory2,
 * AudioBufferForwarder) feeds; the engine's text (PlaybackSpeedSync.clearRecognizedText) goes through the saved
 * translation engine (SubtitleTextLoader) and its lines show here, over the video. Leaving closes the engine
 * (EffectDisposer's default kind).
 */
@Composable
internal fun AiSubtitleOverlay(enabled: Boolean, holder: ItemChangeInfo, cues: MutableState<List<Cue>>, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val settings = remember { SettingsStore(context) }
    val activeId = settings.onlineSttActiveId.collectAsState(null).value
    val provider = remember(activeId) { settings.onlineSttProviders.firstOrNull { it.id == activeId && it.enabled } }
    val modelId = settings.sttModel.collectAsState(null).value
    val model = SttModel.ALL.firstOrNull { it.id == modelId } ?: SttModel.DEFAULT
    val manager = remember(model) { ModelManager(context, model) }
    val accel = remember { settings.sttAccel.map { it ?: "" } }.collectAsState("")
    val language = remember { settings.sttLanguage.map { it ?: "auto" } }.collectAsState("auto")
    val segmentLength = settings.sttSegmentLength.collectAsState(null).value
    val loaded: MutableState<AudioSyncSink?> = remember { mutableStateOf(null) }
    val loadedKey: MutableState<String?> = remember { mutableStateOf(null) }
    val suppressed: MutableState<Boolean> = remember { mutableStateOf(false) }
    val memoryWarned: MutableState<Boolean> = remember { mutableStateOf(false) }
    val key = if (provider != null) "online:$provider" else "offline:${model.id}:${language.value}:${accel.value}:$segmentLength"
    LaunchedEffect(enabled, key) {
        // Turned on without a provider while the offline model is missing: its download comes first, as the first
        // commit's stt_auto pick starts it (SubtitleTrackController kind 0).
        if (enabled && provider == null && !manager.isReady()) {
            Toast.makeText(context, "Downloading speech-to-text model… subtitles will start when ready.", Toast.LENGTH_LONG).show()
            manager.prepare()
        }
        AiSubtitleLoader(
            true, enabled, holder, provider, manager, context, model, key, suppressed, loaded, loadedKey,
            SttModelFactory.findByCode(segmentLength ?: ""), memoryWarned, false, accel, language,
        ).load()
    }
    DisposableEffect(Unit) { EffectDisposer(holder, loaded, 16.toByte()) }

    // The engine's text, as it comes and goes.
    val text: MutableState<Any?> = remember { mutableStateOf(null) }
    LaunchedEffect(loaded.value) {
        @Suppress("UNCHECKED_CAST")
        PlaybackSpeedSync(text, loaded as MutableState<Any?>).clearRecognizedText()
    }

    // Its lines through the saved translation engine, in the subtitle language and the second one.
    val engine = settings.subtitleTranslateEngine.collectAsState(null).value
    val deeplxEndpoint = settings.deeplxTranslateEndpoint.collectAsState(null).value.orEmpty()
    val deeplxKey = settings.deeplxTranslateKey.collectAsState(null).value.orEmpty()
    val ollamaEndpoint = settings.ollamaTranslateEndpoint.collectAsState(null).value.orEmpty()
    val ollamaModel = settings.ollamaTranslateModel.collectAsState(null).value.orEmpty()
    val ollamaKey = settings.ollamaTranslateKey.collectAsState(null).value.orEmpty()
    val client = remember(engine, deeplxEndpoint, deeplxKey, ollamaEndpoint, ollamaModel, ollamaKey) {
        when {
            engine == "deeplx" && deeplxEndpoint.isNotBlank() -> TranslationClient2(deeplxEndpoint.trim(), deeplxKey, "", HttpClientFactory.create(context))
            engine == "ollama" && ollamaEndpoint.isNotBlank() -> TranslationClient2(ollamaEndpoint.trim(), ollamaKey, ollamaModel, HttpClientFactory.create(context))
            else -> null
        }
    }
    val primary = remember { settings.subtitlePrimaryLang.map { it ?: "" } }.collectAsState("")
    val secondary = remember { settings.subtitleSecondaryLang.map { it ?: "" } }.collectAsState("")
    val google = remember { Repository2(context, "", "", "") }
    val libre = remember { TranslationClient(context, "", "") }
    val mlKit = remember { MlTranslator() }
    val textMode = remember { mutableStateOf(true) }
    val lines: MutableState<List<String>> = remember { mutableStateOf(emptyList()) }
    LaunchedEffect(enabled, text.value, engine, client) {
        @Suppress("UNCHECKED_CAST")
        SubtitleTextLoader(
            enabled, lines, textMode, text as MutableState<TextEvent?>, cues, false, libre, false, google, mlKit,
            primary, secondary, engine, client,
        ).load()
    }

    if (enabled && lines.value.isNotEmpty()) {
        Column(modifier.padding(bottom = 48.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(4.dp)) {
            for (line in lines.value) {
                Text(
                    text = line,
                    color = Color.White,
                    style = MaterialTheme.typography.titleLarge,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.background(Color.Black.copy(alpha = 0.6f)).padding(horizontal = 12.dp, vertical = 4.dp),
                )
            }
        }
    }
}
