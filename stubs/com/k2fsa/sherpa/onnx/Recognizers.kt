// Stand-in for sherpa-onnx's recognizer, stream, voice-activity and language-id classes
// (com.k2fsa.sherpa.onnx), which no registry here serves. Only the members the project calls are
// here. Nothing is recognised: no native library or model is loaded, the detector never finds
// speech and holds no segment, and release() frees nothing.
package com.k2fsa.sherpa.onnx

class OfflineRecognizer(config: OfflineRecognizerConfig) {
    fun release() {}
}

class OnlineStream internal constructor() {
    fun release() {}
}

class OnlineRecognizer(config: OnlineRecognizerConfig) {
    fun createStream(): OnlineStream = OnlineStream()

    fun release() {}
}

class SpeechSegment internal constructor(val samples: FloatArray)

class Vad(config: VadModelConfig) {
    fun acceptWaveform(samples: FloatArray) {}

    fun empty(): Boolean = true

    fun isSpeechDetected(): Boolean = false

    /** Holds no segment: gives an empty one, which the caller drops. */
    fun front(): SpeechSegment = SpeechSegment(FloatArray(0))

    fun pop() {}

    fun clear() {}

    fun reset() {}

    fun release() {}
}

class SpokenLanguageIdentification(config: SpokenLanguageIdentificationConfig) {
    fun release() {}
}
