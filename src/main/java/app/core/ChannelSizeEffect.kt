package app.core

import android.content.Context
import androidx.compose.runtime.State
import com.k2fsa.sherpa.onnx.OfflineRecognizer
import com.k2fsa.sherpa.onnx.Vad
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.nio.ByteBuffer
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * AiSubtitleLoader's offline load (on the IO dispatcher): the model's session (LyricsLoadEffect label 6, through
 * SttModelFactory.createSession, with the accelerator [accelState] and the language [languageState] chosen in the
 * settings) as the player's segmenter, or null when no session could be built. The streaming model's session has
 * no voice detector to cut segments by, and gives none either. [retryOnFailure] is the loader's retry flag, which
 * the session build does not take.
 */
internal class ChannelSizeEffect(
    private val context: Context,
    private val model: SttModel,
    private val manager: ModelManager,
    private val defaults: EngineDefaults,
    private val retryOnFailure: Boolean,
    private val accelState: State<*>,
    private val languageState: State<*>,
) {
    fun invoke(): AudioSyncSink? {
        val session = LyricsLoadEffect(context, model, manager, defaults, accelState, languageState, null)
            .invoke(null, null) as SttSession?
        val vad = session?.vad ?: return null
        val recognizer = session.offline ?: return null
        return OfflineSegmenter(vad, recognizer)
    }
}

/**
 * The offline model as the player's segmenter: the audio is cut into speech segments by the session's voice
 * detector (AudioResampler, FeedSamplesTask, on the "stt-segmenter" thread), each segment is decoded by the
 * session's recognizer and its text is published in [recognizedText], cleared after a pause on the "stt-clear"
 * thread.
 */
internal class OfflineSegmenter(vad: Vad, private val recognizer: OfflineRecognizer) : LoadedModel {
    private val resampler = AudioResampler(vad, { samples: FloatArray -> recognize(samples) })
    private val text = MutableStateFlow<TextEvent?>(null)
    override val recognizedText: StateFlow<TextEvent?> get() = text
    private val clearThread = Executors.newSingleThreadScheduledExecutor(NamedThreadFactory(8.toByte()))
    private val shown = AtomicInteger(0)

    @Volatile
    private var lookaheadMs = 0

    @Volatile
    private var closed = false

    private fun recognize(samples: FloatArray) {
        if (closed) return
        val stream = recognizer.createStream()
        val caption = try {
            stream.acceptWaveform(samples, 16000)
            recognizer.decode(stream)
            recognizer.getResult(stream).text.trim()
        } finally {
            stream.release()
        }
        if (caption.isEmpty()) return
        val id = shown.incrementAndGet()
        clearThread.schedule({
            text.value = TextEvent(caption)
            clearThread.schedule({ if (shown.get() == id) text.value = null }, 4000L, TimeUnit.MILLISECONDS)
        }, lookaheadMs.toLong(), TimeUnit.MILLISECONDS)
    }

    override fun feed(buffer: ByteBuffer, sampleRate: Int, channelCount: Int, encoding: Int) {
        if (closed) return
        resampler.feedPcm(buffer, sampleRate, channelCount, encoding)
    }

    override fun setLookaheadMs(lookaheadMs: Int) {
        this.lookaheadMs = lookaheadMs
    }

    override fun flushOnDiscontinuity() {
        resampler.stopped = true
        text.value = null
    }

    /** The session's language is fixed when it is built: nothing is learned to reset. */
    override fun resetAutoLanguage() {}

    override fun close() {
        closed = true
        resampler.running = true
        resampler.executor.shutdown()
        clearThread.shutdownNow()
        text.value = null
    }
}
