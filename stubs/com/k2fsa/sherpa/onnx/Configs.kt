// Stand-in for sherpa-onnx's configuration classes (com.k2fsa.sherpa.onnx), which no registry
// here serves. Only the classes and fields that SttModelFactory sets are here; they only hold
// values, as data classes, so the callers' named arguments and copy(...) work.
package com.k2fsa.sherpa.onnx

data class FeatureConfig(
    val sampleRate: Int = 0,
    val featureDim: Int = 0,
)

data class OfflineTransducerModelConfig(
    val encoder: String = "",
    val decoder: String = "",
    val joiner: String = "",
)

data class OfflineWhisperModelConfig(
    val encoder: String = "",
    val decoder: String = "",
    val language: String = "",
    val task: String = "",
)

data class OfflineSenseVoiceModelConfig(
    val model: String = "",
    val language: String = "",
    val useInverseTextNormalization: Boolean = false,
)

data class OfflineWenetCtcModelConfig(
    val model: String = "",
)

data class OfflineOmnilingualAsrCtcModelConfig(
    val model: String = "",
)

data class OfflineFireRedAsrCtcModelConfig(
    val model: String = "",
)

data class OfflineQwen3AsrModelConfig(
    val convFrontend: String = "",
    val encoder: String = "",
    val decoder: String = "",
    val tokenizerDir: String = "",
)

data class OfflineCohereTranscribeModelConfig(
    val encoder: String = "",
    val decoder: String = "",
    val language: String = "",
)

data class OfflineModelConfig(
    val transducer: OfflineTransducerModelConfig = OfflineTransducerModelConfig(),
    val whisper: OfflineWhisperModelConfig = OfflineWhisperModelConfig(),
    val senseVoice: OfflineSenseVoiceModelConfig = OfflineSenseVoiceModelConfig(),
    val wenetCtc: OfflineWenetCtcModelConfig = OfflineWenetCtcModelConfig(),
    val omnilingual: OfflineOmnilingualAsrCtcModelConfig = OfflineOmnilingualAsrCtcModelConfig(),
    val fireRedAsrCtc: OfflineFireRedAsrCtcModelConfig = OfflineFireRedAsrCtcModelConfig(),
    val qwen3Asr: OfflineQwen3AsrModelConfig = OfflineQwen3AsrModelConfig(),
    val cohereTranscribe: OfflineCohereTranscribeModelConfig = OfflineCohereTranscribeModelConfig(),
    val numThreads: Int = 0,
    val tokens: String = "",
    val modelType: String = "",
    val provider: String = "",
)

data class OfflineRecognizerConfig(
    val featConfig: FeatureConfig = FeatureConfig(),
    val modelConfig: OfflineModelConfig = OfflineModelConfig(),
    val decodingMethod: String = "",
)

data class OnlineTransducerModelConfig(
    val encoder: String = "",
    val decoder: String = "",
    val joiner: String = "",
)

data class OnlineModelConfig(
    val transducer: OnlineTransducerModelConfig = OnlineTransducerModelConfig(),
    val tokens: String = "",
    val numThreads: Int = 0,
    val provider: String = "",
)

data class OnlineRecognizerConfig(
    val featConfig: FeatureConfig = FeatureConfig(),
    val modelConfig: OnlineModelConfig = OnlineModelConfig(),
    val enableEndpoint: Boolean = false,
    val decodingMethod: String = "",
)

data class SileroVadModelConfig(
    val model: String = "",
    val threshold: Float = 0f,
    val minSilenceDuration: Float = 0f,
    val minSpeechDuration: Float = 0f,
    val windowSize: Int = 0,
    val maxSpeechDuration: Float = 0f,
)

data class VadModelConfig(
    val sileroVad: SileroVadModelConfig = SileroVadModelConfig(),
    val sampleRate: Int = 0,
    val numThreads: Int = 0,
)

data class SpokenLanguageIdentificationWhisperConfig(
    val encoder: String = "",
    val decoder: String = "",
)

data class SpokenLanguageIdentificationConfig(
    val whisper: SpokenLanguageIdentificationWhisperConfig = SpokenLanguageIdentificationWhisperConfig(),
    val numThreads: Int = 0,
    val provider: String = "",
)
