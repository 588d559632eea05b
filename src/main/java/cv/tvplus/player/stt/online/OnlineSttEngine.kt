package cv.tvplus.player.stt.online

import android.content.Context
import android.util.Base64
import app.core.ActionRunnable
import app.core.AudioResampler
import app.core.DispatchingFunction2
import app.core.feedPcm
import app.core.HttpClientFactory
import app.core.InvokeDispatcher
import app.core.LoadedModel
import app.core.NamedThreadFactory
import app.core.SttLambda
import app.core.TextEvent
import com.k2fsa.sherpa.onnx.SileroVadModelConfig
import com.k2fsa.sherpa.onnx.Vad
import com.k2fsa.sherpa.onnx.VadModelConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Online speech-to-text engine: the player's audio (fed as an AudioSyncSink) is cut into speech segments by the
 * voice detector (AudioResampler, FeedSamplesTask), each segment is sent on the engine thread to the [provider]
 * in its type's protocol (ActionRunnable's default kind, [runSegmentTranscription]), and the text of the answer
 * is published in [recognizedText], then cleared after a pause on the clear thread (DispatchingFunction2's
 * default kind, [runScheduledAction]). [maxWords] and [maxChars] are the chosen segment length's counts
 * (EngineDefaults.words, .chars): the caption keeps the last words of a long answer (0: all).
 */
class OnlineSttEngine private constructor(
    private val provider: OnlineSttProvider,
    vad: Vad,
    private val httpClient: OkHttpClient,
    private val maxWords: Int,
    private val maxChars: Int,
) : LoadedModel {

    /** True once the engine has been closed; OnlineSttWsListener reads it when a WebSocket fails. */
    @Volatile
    var closed: Boolean = false

    private val text = MutableStateFlow<TextEvent?>(null)
    override val recognizedText: StateFlow<TextEvent?> get() = text

    private val resampler = AudioResampler(vad, OnlineSttSegmentRef(this))
    private val engineThread = Executors.newSingleThreadExecutor(NamedThreadFactory(3.toByte()))
    private val clearThread = Executors.newSingleThreadScheduledExecutor(NamedThreadFactory(4.toByte()))
    private val shown = AtomicInteger(0)

    @Volatile
    private var lookaheadMs = 0

    override fun feed(buffer: ByteBuffer, sampleRate: Int, channelCount: Int, encoding: Int) {
        if (closed) return
        resampler.feedPcm(buffer, sampleRate, channelCount, encoding)
    }

    override fun setLookaheadMs(lookaheadMs: Int) {
        this.lookaheadMs = lookaheadMs
    }

    /** The detector drops what it holds before the next chunk; the shown text goes. */
    override fun flushOnDiscontinuity() {
        resampler.stopped = true
        text.value = null
    }

    /** The provider is given its set language (or none) on every request: nothing is learned to reset. */
    override fun resetAutoLanguage() {}

    override fun close() {
        closed = true
        resampler.running = true
        resampler.executor.shutdown()
        engineThread.shutdownNow()
        clearThread.shutdownNow()
        text.value = null
    }

    /** A speech segment (16 kHz mono) from the detector: transcribed on the engine thread. */
    fun onSegment(samples: FloatArray) {
        if (closed) return
        try {
            engineThread.execute(ActionRunnable(this, samples, 29.toByte()))
        } catch (e: java.util.concurrent.RejectedExecutionException) {
        }
    }

    private fun publish(caption: String) {
        val id = shown.incrementAndGet()
        clearThread.schedule({
            text.value = TextEvent(caption)
            clearThread.schedule({ if (shown.get() == id) DispatchingFunction2(this, 29.toByte()).invoke() }, CLEAR_AFTER_MS, TimeUnit.MILLISECONDS)
        }, lookaheadMs.toLong(), TimeUnit.MILLISECONDS)
    }

    /** The request for one segment in [provider]'s protocol, or null for a type whose protocol isn't written. */
    private fun request(wav: ByteArray): Request? {
        val key = provider.apiKey.trim()
        val language = provider.language?.trim().orEmpty()
        val builder = Request.Builder().url(provider.endpoint.trim())
        when (provider.type) {
            OnlineSttType.OPENAI_TRANSCRIPTIONS, OnlineSttType.OPENROUTER_TRANSCRIPTIONS, OnlineSttType.ELEVENLABS_SCRIBE -> {
                val scribe = provider.type == OnlineSttType.ELEVENLABS_SCRIBE
                val form = MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("file", "segment.wav", wav.toRequestBody(WAV))
                if (provider.model.isNotBlank()) form.addFormDataPart(if (scribe) "model_id" else "model", provider.model)
                if (language.isNotEmpty()) form.addFormDataPart(if (scribe) "language_code" else "language", language)
                if (!scribe) form.addFormDataPart("response_format", "json")
                if (scribe) builder.header("xi-api-key", key) else builder.header("Authorization", "Bearer $key")
                builder.post(form.build())
            }
            OnlineSttType.HUGGINGFACE_ASR -> {
                if (key.isNotEmpty()) builder.header("Authorization", "Bearer $key")
                builder.post(wav.toRequestBody(WAV))
            }
            OnlineSttType.QWEN3_ASR -> {
                val audio = JSONObject().put("audio", "data:audio/wav;base64," + Base64.encodeToString(wav, Base64.NO_WRAP))
                val messages = JSONArray().put(JSONObject().put("role", "user").put("content", JSONArray().put(audio)))
                val parameters = JSONObject().put("asr_options", JSONObject().put("enable_lid", language.isEmpty()).apply { if (language.isNotEmpty()) put("language", language) })
                val payload = JSONObject().put("model", provider.model).put("input", JSONObject().put("messages", messages)).put("parameters", parameters)
                builder.header("Authorization", "Bearer $key").post(payload.toString().toRequestBody(JSON))
            }
            OnlineSttType.OPENROUTER_CHAT_AUDIO, OnlineSttType.OLLAMA_CHAT_AUDIO -> {
                val ask = "Transcribe this audio verbatim" + (if (language.isNotEmpty()) " (language: $language)" else "") + ". Reply with only the transcript."
                val parts = JSONArray().put(JSONObject().put("type", "text").put("text", ask))
                    .put(JSONObject().put("type", "input_audio").put("input_audio", JSONObject().put("data", Base64.encodeToString(wav, Base64.NO_WRAP)).put("format", "wav")))
                val payload = JSONObject().put("model", provider.model).put("messages", JSONArray().put(JSONObject().put("role", "user").put("content", parts))).put("stream", false)
                if (key.isNotEmpty()) builder.header("Authorization", "Bearer $key")
                builder.post(payload.toString().toRequestBody(JSON))
            }
            OnlineSttType.GOOGLE_SPEECH_V1 -> {
                val config = JSONObject().put("encoding", "LINEAR16").put("sampleRateHertz", SAMPLE_RATE).put("languageCode", language.ifEmpty { "en-US" })
                val payload = JSONObject().put("config", config).put("audio", JSONObject().put("content", Base64.encodeToString(wav.copyOfRange(44, wav.size), Base64.NO_WRAP)))
                val url = provider.endpoint.trim()
                builder.url(url + (if (url.contains('?')) "&" else "?") + "key=" + key).post(payload.toString().toRequestBody(JSON))
            }
            else -> return null
        }
        return builder.build()
    }

    /** The transcript in an answer of [provider]'s protocol. */
    private fun parse(body: String): String {
        val json = JSONObject(body)
        return when (provider.type) {
            OnlineSttType.QWEN3_ASR -> {
                val content = json.optJSONObject("output")?.optJSONArray("choices")?.optJSONObject(0)
                    ?.optJSONObject("message")?.optJSONArray("content") ?: JSONArray()
                val at = SttLambda(content, 0.toByte())
                (0 until content.length()).joinToString("") { at.invoke(it) as String }
            }
            OnlineSttType.OPENROUTER_CHAT_AUDIO, OnlineSttType.OLLAMA_CHAT_AUDIO -> {
                val message = json.optJSONArray("choices")?.optJSONObject(0)?.optJSONObject("message") ?: json.optJSONObject("message")
                val parts = message?.optJSONArray("content")
                if (parts == null) message?.optString("content").orEmpty()
                else SttLambda(parts, 1.toByte()).let { at -> (0 until parts.length()).joinToString("") { at.invoke(it) as String } }
            }
            OnlineSttType.GOOGLE_SPEECH_V1 -> {
                val results = json.optJSONArray("results") ?: JSONArray()
                val transcript = InvokeDispatcher(1.toByte())
                (0 until results.length()).joinToString(" ") { transcript.invoke(results.getJSONObject(it)) as String }
            }
            else -> {
                val whole = InvokeDispatcher(3.toByte()).invoke(json) as String
                val segments = json.optJSONArray("segments")
                if (whole.isNotBlank() || segments == null) whole
                else InvokeDispatcher(2.toByte()).let { segment -> (0 until segments.length()).joinToString(" ") { segment.invoke(segments.getJSONObject(it)) as String } }
            }
        }.trim()
    }

    /** The end of [text] that the caption keeps: at most [maxWords] words and [maxChars] characters (0: no limit). */
    private fun caption(text: String): String {
        var words = text.split(Regex("\\s+")).filter { it.isNotEmpty() }
        if (maxWords > 0) words = words.takeLast(maxWords)
        var line = words.joinToString(" ")
        if (maxChars > 0 && line.length > maxChars) line = line.takeLast(maxChars).substringAfter(' ', line.takeLast(maxChars))
        return line
    }

    companion object {
        private const val SAMPLE_RATE = 16000

        /** How long a caption stays after the last one was shown. */
        private const val CLEAR_AFTER_MS = 4000L

        private val WAV = "audio/wav".toMediaType()
        private val JSON = "application/json; charset=utf-8".toMediaType()

        /** Thread for the engine's work: a daemon, so it never keeps the process alive. */
        @JvmStatic
        fun newEngineThread(r: Runnable): Thread {
            val thread = Thread(r, "online-stt")
            thread.isDaemon = true
            return thread
        }

        /** Thread that clears the shown text after a pause: a daemon as well. */
        @JvmStatic
        fun newClearThread(r: Runnable): Thread {
            val thread = Thread(r, "online-stt-clear")
            thread.isDaemon = true
            return thread
        }

        /**
         * The engine for [provider], its segments cut by the voice detector whose model is [vadFile]; null when
         * the provider has no endpoint or its type's protocol is not written here (the WebSocket, Azure,
         * Google V2, Deepgram, Revolab and Smallest types).
         */
        @JvmStatic
        fun create(context: Context, provider: OnlineSttProvider, vadFile: File, maxWords: Int, maxChars: Int): OnlineSttEngine? {
            if (provider.endpoint.isBlank()) return null
            val vad = Vad(
                VadModelConfig(
                    sileroVad = SileroVadModelConfig(
                        model = vadFile.absolutePath,
                        threshold = 0.5f,
                        minSilenceDuration = 0.3f,
                        minSpeechDuration = 0.25f,
                        windowSize = 512,
                        maxSpeechDuration = 8f,
                    ),
                    sampleRate = SAMPLE_RATE,
                    numThreads = 1,
                ),
            )
            val engine = OnlineSttEngine(provider, vad, HttpClientFactory.create(context), maxWords, maxChars)
            if (engine.request(ByteArray(44)) == null) {
                engine.close()
                return null
            }
            return engine
        }

        /** Transcribes one segment through the provider and shows its text (ActionRunnable's default kind). */
        @JvmStatic
        fun runSegmentTranscription(engine: OnlineSttEngine, samples: FloatArray) {
            if (engine.closed) return
            val request = engine.request(wav(samples)) ?: return
            val transcript = try {
                engine.httpClient.newCall(request).execute().use { response ->
                    val body = response.body.string()
                    if (!response.isSuccessful) null else runCatching { engine.parse(body) }.getOrNull()
                }
            } catch (e: java.io.IOException) {
                null
            }
            if (!transcript.isNullOrBlank() && !engine.closed) engine.publish(engine.caption(transcript))
        }

        /** Clears the shown text after its pause (DispatchingFunction2's default kind). */
        @JvmStatic
        fun runScheduledAction(engine: OnlineSttEngine): Any {
            engine.text.value = null
            return Unit
        }

        /** A result's first alternative's transcript (Google: results[].alternatives[0].transcript). */
        @JvmStatic
        fun transcriptFromJson(json: JSONObject): String =
            json.optJSONArray("alternatives")?.optJSONObject(0)?.optString("transcript").orEmpty()

        /** A segment's text (the segments list of a verbose transcription answer). */
        @JvmStatic
        fun segmentFromJson(json: JSONObject): String = json.optString("text").trim()

        /** An answer's whole text ({"text": ...}: transcriptions APIs, Hugging Face inference). */
        @JvmStatic
        fun textFromJson(json: JSONObject): String = json.optString("text")

        /** The text of DashScope's content item [index] ({"text": ...}). */
        @JvmStatic
        fun qwenTextAt(array: JSONArray, index: Int): String = array.optJSONObject(index)?.optString("text").orEmpty()

        /** The text of a chat message's content part [index] (a "text" part, or a plain string). */
        @JvmStatic
        fun chatAudioTextAt(array: JSONArray, index: Int): String {
            val part = array.opt(index)
            return if (part is JSONObject) part.optString("text") else part?.toString().orEmpty()
        }

        /** [samples] (16 kHz mono, -1..1) as a 16-bit PCM WAV file. */
        private fun wav(samples: FloatArray): ByteArray {
            val data = ByteBuffer.allocate(samples.size * 2).order(ByteOrder.LITTLE_ENDIAN)
            for (s in samples) data.putShort((s.coerceIn(-1f, 1f) * 32767f).toInt().toShort())
            val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
                .put("RIFF".toByteArray()).putInt(36 + data.capacity()).put("WAVE".toByteArray())
                .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2)
                .putShort(2).putShort(16).put("data".toByteArray()).putInt(data.capacity())
            return ByteArrayOutputStream().apply { write(header.array()); write(data.array()) }.toByteArray()
        }
    }
}
