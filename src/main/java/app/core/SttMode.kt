package app.core

/**
 * Recognizer family of an offline STT model; selects how SttModelFactory builds the recognizer.
 * STREAMING_ZIPFORMER is the only streaming one and the only one without a VAD model.
 */
enum class SttMode {
    WHISPER,
    WENET_CTC,
    TRANSDUCER,
    NEMO_TRANSDUCER,
    SENSE_VOICE,
    STREAMING_ZIPFORMER,
    QWEN3,
    OMNILINGUAL_CTC,
    FIRE_RED_CTC,
    COHERE_TRANSCRIBE,
}
