package app.core

/**
 * Execution provider a sherpa-onnx recognizer runs on; [value] is the provider string passed to
 * the model config and stored in the accelerator preferences. "cpu" and "nnapi" are the two
 * preference values AccelDetector tells apart.
 */
enum class SttProviderKind(@JvmField val value: String) {
    CPU("cpu"),
    NNAPI("nnapi"),
}
