package app.core

import androidx.media3.common.C
import kotlinx.coroutines.flow.StateFlow
import java.nio.ByteBuffer

/**
 * A loaded speech-to-text engine (the segmenter that AiSubtitleLoader keeps in its state): fed by the player's
 * audio tap as an [AudioSyncSink], it publishes each recognised piece of text in [recognizedText] (null once the
 * text is cleared), which PlaybackSpeedSync.clearRecognizedText collects into the player's text state.
 */
interface LoadedModel : AudioSyncSink {
    val recognizedText: StateFlow<TextEvent?>
}

/**
 * Hands a chunk of the player's PCM (16-bit or float; other encodings are skipped) to the segmenter's voice
 * detector on its own executor (FeedSamplesTask): the feed of both engines, online and offline.
 */
fun AudioResampler.feedPcm(buffer: ByteBuffer, sampleRate: Int, channelCount: Int, encoding: Int) {
    val bytesPerSample = when (encoding) {
        C.ENCODING_PCM_16BIT -> 2
        C.ENCODING_PCM_FLOAT -> 4
        else -> return
    }
    val bytes = ByteArray(buffer.remaining())
    buffer.duplicate().get(bytes)
    activeCount.incrementAndGet()
    executor.execute(FeedSamplesTask(this, bytes, sampleRate, channelCount, bytesPerSample))
}
