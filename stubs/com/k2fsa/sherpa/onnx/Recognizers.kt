// Stand-in for sherpa-onnx's recognizer, stream, voice-activity and language-id classes
// (com.k2fsa.sherpa.onnx), which no registry here serves. Only the members the project calls are
// here. Nothing is recognised: no native library or model is loaded, a recognizer's result has no
// text, and release() frees nothing. The voice detector cuts speech segments by the audio's level
// alone (no model): a window louder than LEVEL is speech, and a segment ends after its config's
// minimum silence (or at its longest speech).
package com.k2fsa.sherpa.onnx

class OfflineStream internal constructor() {
    /** Samples handed to the stream, which nothing decodes. */
    var samples = FloatArray(0)
        private set

    fun acceptWaveform(samples: FloatArray, sampleRate: Int) {
        this.samples += samples
    }

    fun release() {}
}

class OfflineRecognizerResult(val text: String, val lang: String)

class OfflineRecognizer(config: OfflineRecognizerConfig) {
    fun createStream(): OfflineStream = OfflineStream()

    fun decode(stream: OfflineStream) {}

    /** Recognises nothing: the text is empty. */
    fun getResult(stream: OfflineStream): OfflineRecognizerResult = OfflineRecognizerResult("", "")

    fun release() {}
}

class OnlineStream internal constructor() {
    fun release() {}
}

class OnlineRecognizer(config: OnlineRecognizerConfig) {
    fun createStream(): OnlineStream = OnlineStream()

    fun release() {}
}

class SpeechSegment internal constructor(val start: Int, val samples: FloatArray)

class Vad(private val config: VadModelConfig) {
    private val rate = if (config.sampleRate > 0) config.sampleRate else 16000
    private val window = if (config.sileroVad.windowSize > 0) config.sileroVad.windowSize else 512
    private val minSilence = (config.sileroVad.minSilenceDuration.takeIf { it > 0f } ?: 0.5f) * rate
    private val minSpeech = (config.sileroVad.minSpeechDuration.takeIf { it > 0f } ?: 0.25f) * rate
    private val maxSpeech = (config.sileroVad.maxSpeechDuration.takeIf { it > 0f } ?: 20f) * rate
    private var pending = FloatArray(0)
    private var speech = ArrayList<Float>()
    private var silence = 0
    private var offset = 0
    private var start = 0
    private val segments = ArrayDeque<SpeechSegment>()

    fun acceptWaveform(samples: FloatArray) {
        pending += samples
        var at = 0
        while (pending.size - at >= window) {
            val chunk = pending.copyOfRange(at, at + window)
            at += window
            val loud = Math.sqrt(chunk.sumOf { (it * it).toDouble() } / window) > LEVEL
            if (loud) {
                if (speech.isEmpty()) start = offset
                silence = 0
                chunk.forEach { speech.add(it) }
            } else if (speech.isNotEmpty()) {
                silence += window
                chunk.forEach { speech.add(it) }
                if (silence >= minSilence) cut()
            }
            if (speech.size >= maxSpeech) cut()
            offset += window
        }
        pending = pending.copyOfRange(at, pending.size)
    }

    private fun cut() {
        val voiced = speech.size - silence
        if (voiced >= minSpeech) segments.addLast(SpeechSegment(start, speech.subList(0, voiced).toFloatArray()))
        speech = ArrayList()
        silence = 0
    }

    fun empty(): Boolean = segments.isEmpty()

    fun isSpeechDetected(): Boolean = speech.isNotEmpty()

    fun front(): SpeechSegment = segments.first()

    fun pop() {
        segments.removeFirstOrNull()
    }

    fun clear() {
        segments.clear()
        speech = ArrayList()
        silence = 0
        pending = FloatArray(0)
    }

    fun reset() = clear()

    fun release() {}

    private companion object {
        /** Root-mean-square level above which a window counts as speech. */
        const val LEVEL = 0.02
    }
}

class SpokenLanguageIdentification(config: SpokenLanguageIdentificationConfig) {
    fun release() {}
}
