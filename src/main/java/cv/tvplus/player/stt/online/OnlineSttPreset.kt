/*
 * Defines a fixed catalogue of online speech-to-text presets, each made of a display label, an
 * engine type, an endpoint URL, an optional model id and a note for the user. applyTo copies a
 * preset's type, endpoint and model onto an existing provider through the data-class copy, so the
 * provider's id, key, language and enabled flag stay as they were. ALL holds the catalogue in list
 * order and is built once, when the companion is initialised. Several endpoints are built by a
 * shared helper from a model path.
 */
package cv.tvplus.player.stt.online

data class OnlineSttPreset(
    val label: String,
    val type: OnlineSttType,
    val endpoint: String,
    val model: String = "",
    val note: String = "",
) {
    /**
     * Return [provider] configured as this preset, keeping the user's id, key, language and
     * enabled flag; a blank name is replaced by the preset's label.
     */
    fun applyTo(provider: OnlineSttProvider): OnlineSttProvider = provider.copy(
        name = provider.name.ifBlank { label },
        type = type,
        endpoint = endpoint,
        model = model,
    )

    companion object {
        // Appends the model path to the base URL as it stands, with no encoding. For example,
        // hf("openai/whisper-large-v3") ends in "/models/openai/whisper-large-v3", and the slash
        // between owner and model stays in the path.
        private fun hf(model: String) = "https://router.huggingface.co/hf-inference/models/$model"

        // A caller receives the presets in this order as a read-only List. The HUGGINGFACE_ASR
        // entries set no model, so applying one of them sets the provider's model to the empty
        // string; for those entries the model is carried only in the endpoint path.
        val ALL: List<OnlineSttPreset> =
            listOf(
                OnlineSttPreset(
                    label = "Qwen3-ASR 1.7B — Hugging Face",
                    type = OnlineSttType.HUGGINGFACE_ASR,
                    endpoint = hf("Qwen/Qwen3-ASR-1.7B-hf"),
                    note = "52 languages + 22 Chinese dialects; the most accurate Qwen3-ASR. Cloud-only — there is no on-device build of the 1.7B.",
                ),
                OnlineSttPreset(
                    label = "Qwen3-ASR 0.6B — Hugging Face",
                    type = OnlineSttType.HUGGINGFACE_ASR,
                    endpoint = hf("Qwen/Qwen3-ASR-0.6B-hf"),
                    note = "Same 52 languages, lighter and faster than the 1.7B. Also available as an on-device model (Qwen3-ASR 0.6B) if you'd rather not use a key.",
                ),
                OnlineSttPreset(
                    label = "Qwen3-ASR Flash — DashScope",
                    type = OnlineSttType.QWEN3_ASR,
                    endpoint = "https://dashscope-intl.aliyuncs.com/api/v1/services/aigc/multimodal-generation/generation",
                    model = "qwen3-asr-flash",
                    note = "Alibaba's hosted Qwen3-ASR — no cold start, needs a DashScope key.",
                ),
                OnlineSttPreset(
                    label = "Qwen3-ASR Flash — OpenRouter",
                    type = OnlineSttType.OPENROUTER_TRANSCRIPTIONS,
                    endpoint = "https://openrouter.ai/api/v1/audio/transcriptions",
                    model = "qwen/qwen3-asr-flash-2026-02-10",
                    note = "Qwen3-ASR through an OpenRouter key, if you already have one.",
                ),
                OnlineSttPreset(
                    label = "Whisper large-v3 — Hugging Face",
                    type = OnlineSttType.HUGGINGFACE_ASR,
                    endpoint = hf("openai/whisper-large-v3"),
                    note = "~99 languages. The safe general-purpose pick.",
                ),
                OnlineSttPreset(
                    label = "Whisper large-v3 Turbo — Groq",
                    type = OnlineSttType.OPENAI_TRANSCRIPTIONS,
                    endpoint = "https://api.groq.com/openai/v1/audio/transcriptions",
                    model = "whisper-large-v3-turbo",
                    note = "Fastest of these. CAUTION: Groq bills a 10-second minimum per request, and captions send ~2s clips — expect roughly 5× the audio-hours you actually watch.",
                ),
            )
    }
}
