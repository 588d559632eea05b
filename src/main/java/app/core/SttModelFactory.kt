/*
 * Builds sherpa-onnx speech recognizers and the SttSession that wraps them, and maps language
 * codes to SttModel entries. createSession is the entry point. Streaming zipformer models get an
 * OnlineRecognizer and one stream. Every other mode picks one build*Recognizer to make an
 * OfflineRecognizerConfig plus a flag, passes it through createRecognizer (requested provider
 * first, CPU as fallback), and adds a Silero VAD and, for Whisper with no fixed language, a
 * spoken-language identifier. All builders use 16 kHz, 80-dim features and greedy search, and the
 * language helpers share normalizeLanguage, so "en-US", "en_US" and " EN " resolve alike.
 */
package app.core

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.k2fsa.sherpa.onnx.FeatureConfig
import com.k2fsa.sherpa.onnx.OfflineCohereTranscribeModelConfig
import com.k2fsa.sherpa.onnx.OfflineFireRedAsrCtcModelConfig
import com.k2fsa.sherpa.onnx.OfflineModelConfig
import com.k2fsa.sherpa.onnx.OfflineOmnilingualAsrCtcModelConfig
import com.k2fsa.sherpa.onnx.OfflineQwen3AsrModelConfig
import com.k2fsa.sherpa.onnx.OfflineRecognizer
import com.k2fsa.sherpa.onnx.OfflineRecognizerConfig
import com.k2fsa.sherpa.onnx.OfflineSenseVoiceModelConfig
import com.k2fsa.sherpa.onnx.OfflineTransducerModelConfig
import com.k2fsa.sherpa.onnx.OfflineWenetCtcModelConfig
import com.k2fsa.sherpa.onnx.OfflineWhisperModelConfig
import com.k2fsa.sherpa.onnx.OnlineModelConfig
import com.k2fsa.sherpa.onnx.OnlineRecognizer
import com.k2fsa.sherpa.onnx.OnlineRecognizerConfig
import com.k2fsa.sherpa.onnx.OnlineTransducerModelConfig
import com.k2fsa.sherpa.onnx.SileroVadModelConfig
import com.k2fsa.sherpa.onnx.SpokenLanguageIdentification
import com.k2fsa.sherpa.onnx.SpokenLanguageIdentificationConfig
import com.k2fsa.sherpa.onnx.SpokenLanguageIdentificationWhisperConfig
import com.k2fsa.sherpa.onnx.Vad
import com.k2fsa.sherpa.onnx.VadModelConfig

import java.io.File

class SttModelFactory {
    companion object {
        /**
         * Returns the first EngineDefaults entry whose code matches exactly, so an unknown or
         * differently cased code yields EngineDefaults.DEFAULT rather than null.
         */
        fun findByCode(code: String): EngineDefaults = EngineDefaults.ALL.firstOrNull { it.code == code } ?: EngineDefaults.DEFAULT

        /**
         * Returns the recognizer together with the provider it was really built with, so callers
         * can report an accelerated request that ended on CPU.
         */
        private fun createRecognizer(
            config: OfflineRecognizerConfig,
            provider: SttProviderKind,
        ): Pair<OfflineRecognizer, SttProviderKind> {
            // A CPU request skips the accelerated attempt, so a CPU recognizer is never built
            // twice.
            if (provider != SttProviderKind.CPU) {
                val accelerated =
                    runCatching {
                        // Any exception from the native constructor under the requested provider
                        // is swallowed into null, which routes to the CPU retry below.
                        OfflineRecognizer(config = config.copy(modelConfig = config.modelConfig.copy(provider = provider.value)))
                    }.getOrNull()
                if (accelerated != null) return accelerated to provider
            }
            // The CPU build is not wrapped, so a failure here propagates to the caller;
            // createSession's outer runCatching turns it into a null session.
            val cpu = OfflineRecognizer(config = config.copy(modelConfig = config.modelConfig.copy(provider = "cpu")))
            return cpu to SttProviderKind.CPU
        }

        @JvmStatic
        fun resolveLanguageAlias(
            code: String?,
            language: Map<String, String>,
        ): SttModel? {
            // Null, blank and "auto" codes stop here with null, so "auto" never reaches either
            // lookup.
            val normalized = normalizeLanguage(code)?.takeIf { it != "auto" } ?: return null
            // The override value is a model id; if no SttModel has that id, lookup falls through
            // to the alias map instead of failing.
            language[normalized]?.let { (findLanguage(it))?.let { it2 -> return it2 } }
            return SttModel.ALIAS_MAP[normalized]
        }

        /**
         * Picks the model for a language: an explicit model id wins, then a learned language code,
         * then the default.
         */
        internal fun resolveLanguage(
            model: String?,
            learned: String?,
            override: Map<String, String> = emptyMap(),
            default: SttModel = SttModel.DEFAULT,
        ): SttModel {
            // An exact id match on the model argument returns immediately, ignoring learned and
            // override.
            findLanguage(model)?.let { return it }
            val code = normalizeLanguage(learned)
            // Example: model unmatched, learned "pt-BR" becomes "pt", which goes through override
            // and ALIAS_MAP; if neither knows "pt" the result is SttModel.OTHER, not the default.
            // Only a null, blank or "auto" learned code reaches the default.
            if (code != null && code != "auto") {
                return resolveLanguageAlias(code, override) ?: SttModel.OTHER
            }
            return default
        }

        /**
         * Exact, case-sensitive comparison against each SttModel id; a null code matches only a
         * model whose id equals null.
         */
        private fun findLanguage(code: String?): SttModel? = SttModel.ALL.firstOrNull { it.id == code }

        /**
         * Produces the text shown for the language choice, prefixed with "Auto → " whenever the
         * model argument is not a known id.
         */
        internal fun resolveLanguageLabel(
            model: String?,
            learned: String?,
            override: Map<String, String>,
            default: SttModel,
        ): String {
            findLanguage(model)?.let { return it.name }
            // Calls resolveLanguage with "auto" as the model so the learned code, override and
            // default decide the name shown after the arrow.
            val resolved = resolveLanguage("auto", learned, override, default)
            return "Auto → ${resolved.name}"
        }

        // Keeps only the base language code, e.g. "en-US" or "en_US" become "en".
        private fun normalizeLanguage(code: String?): String? =
            code
                ?.trim()
                ?.substringBefore('-')
                ?.substringBefore('_')
                ?.lowercase()
                ?.takeIf { it.isNotEmpty() }

        /**
         * The Boolean in each builder's result is the flag createSession stores as
         * isContextBiasingEnabled and uses to decide on language identification; this builder
         * always returns false.
         */
        internal fun buildCohereRecognizer(
            encoder: File,
            decoder: File,
            tokens: File,
            language: String,
        ): Pair<OfflineRecognizerConfig, Boolean> {
            // Only a trimmed, lowercased code listed in SttSession.COHERE_LANGUAGES is passed on;
            // anything else, including "auto", becomes an empty language string.
            val lang = language.trim().lowercase().takeIf { it in SttSession.COHERE_LANGUAGES } ?: ""
            return OfflineRecognizerConfig(
                featConfig = FeatureConfig(sampleRate = 16000, featureDim = 80),
                modelConfig =
                    OfflineModelConfig(
                        cohereTranscribe =
                            OfflineCohereTranscribeModelConfig(
                                encoder = encoder.absolutePath,
                                decoder = decoder.absolutePath,
                                language = lang,
                            ),
                        numThreads = 2,
                        tokens = tokens.absolutePath,
                    ),
                decodingMethod = "greedy_search",
            ) to false
        }

        /**
         * Returns true as the second value exactly when no language is pinned, which is what makes
         * createSession attach a spoken-language identifier for Whisper.
         */
        internal fun buildWhisperRecognizer(
            encoder: File,
            decoder: File,
            tokens: File,
            language: String,
        ): Pair<OfflineRecognizerConfig, Boolean> {
            // Unlike the Cohere and SenseVoice builders, this check is case-sensitive and does not
            // trim; createSession already passes a normalized lowercase code.
            val lang = when {
                language == "auto" || language.isBlank() -> ""
                language in SttSession.WHISPER_LANGUAGES -> language
                else -> ""
            }
            return OfflineRecognizerConfig(
                featConfig = FeatureConfig(sampleRate = 16000, featureDim = 80),
                modelConfig =
                    OfflineModelConfig(
                        whisper =
                            OfflineWhisperModelConfig(
                                encoder = encoder.absolutePath,
                                decoder = decoder.absolutePath,
                                language = lang,
                                task = "transcribe",
                            ),
                        numThreads = 2,
                        tokens = tokens.absolutePath,
                        modelType = "whisper",
                    ),
                decodingMethod = "greedy_search",
            ) to lang.isEmpty()
        }

        /**
         * The second value is always false for SenseVoice.
         */
        internal fun buildSenseVoiceRecognizer(
            model: File,
            tokens: File,
            language: String,
        ): Pair<OfflineRecognizerConfig, Boolean> {
            // Unknown codes fall back to "auto" rather than empty, so "xx" and "auto" produce the
            // same config.
            val lang = language.trim().lowercase().let { if (it in SttModel.SENSE_VOICE_LANGUAGES) it else "auto" }
            return OfflineRecognizerConfig(
                featConfig = FeatureConfig(sampleRate = 16000, featureDim = 80),
                modelConfig =
                    OfflineModelConfig(
                        senseVoice =
                            OfflineSenseVoiceModelConfig(
                                model = model.absolutePath,
                                language = lang,
                                useInverseTextNormalization = true,
                            ),
                        numThreads = 2,
                        tokens = tokens.absolutePath,
                    ),
                decodingMethod = "greedy_search",
            ) to false
        }

        /**
         * WeNet CTC needs only one model file plus tokens, and createSession marks this mode as
         * CTC.
         */
        internal fun buildWenetRecognizer(
            model: File,
            tokens: File,
        ): Pair<OfflineRecognizerConfig, Boolean> =
            OfflineRecognizerConfig(
                featConfig = FeatureConfig(sampleRate = 16000, featureDim = 80),
                modelConfig =
                    OfflineModelConfig(
                        wenetCtc = OfflineWenetCtcModelConfig(model = model.absolutePath),
                        numThreads = 2,
                        tokens = tokens.absolutePath,
                    ),
                decodingMethod = "greedy_search",
            ) to false

        /**
         * Shared by the TRANSDUCER and NEMO_TRANSDUCER modes, which differ only in the modelType
         * string passed through to sherpa-onnx.
         */
        internal fun buildTransducerRecognizer(
            encoder: File,
            decoder: File,
            joiner: File,
            tokens: File,
            modelType: String,
        ): Pair<OfflineRecognizerConfig, Boolean> =
            OfflineRecognizerConfig(
                featConfig = FeatureConfig(sampleRate = 16000, featureDim = 80),
                modelConfig =
                    OfflineModelConfig(
                        transducer =
                            OfflineTransducerModelConfig(
                                encoder = encoder.absolutePath,
                                decoder = decoder.absolutePath,
                                joiner = joiner.absolutePath,
                            ),
                        numThreads = 2,
                        tokens = tokens.absolutePath,
                        modelType = modelType,
                    ),
                decodingMethod = "greedy_search",
            ) to false

        /**
         * Single-file CTC model, flagged as CTC by createSession like WeNet and FireRed.
         */
        internal fun buildOmnilingualRecognizer(
            model: File,
            tokens: File,
        ): Pair<OfflineRecognizerConfig, Boolean> =
            OfflineRecognizerConfig(
                featConfig = FeatureConfig(sampleRate = 16000, featureDim = 80),
                modelConfig =
                    OfflineModelConfig(
                        omnilingual = OfflineOmnilingualAsrCtcModelConfig(model = model.absolutePath),
                        numThreads = 2,
                        tokens = tokens.absolutePath,
                    ),
                decodingMethod = "greedy_search",
            ) to false

        /**
         * Single-file FireRed CTC model, configured the same way as the WeNet and Omnilingual
         * builders apart from the model field.
         */
        internal fun buildFireRedRecognizer(
            model: File,
            tokens: File,
        ): Pair<OfflineRecognizerConfig, Boolean> =
            OfflineRecognizerConfig(
                featConfig = FeatureConfig(sampleRate = 16000, featureDim = 80),
                modelConfig =
                    OfflineModelConfig(
                        fireRedAsrCtc = OfflineFireRedAsrCtcModelConfig(model = model.absolutePath),
                        numThreads = 2,
                        tokens = tokens.absolutePath,
                    ),
                decodingMethod = "greedy_search",
            ) to false

        /**
         * Reads tokens from the tokenizer directory, so the tokens field is left empty and the
         * tokens File argument of createSession is not used for this mode; it also runs with three
         * threads instead of two.
         */
        internal fun buildQwen3Recognizer(
            convFrontend: File,
            encoder: File,
            decoder: File,
            tokenizer: File,
        ): Pair<OfflineRecognizerConfig, Boolean> =
            OfflineRecognizerConfig(
                featConfig = FeatureConfig(sampleRate = 16000, featureDim = 80),
                modelConfig =
                    OfflineModelConfig(
                        qwen3Asr =
                            OfflineQwen3AsrModelConfig(
                                convFrontend = convFrontend.absolutePath,
                                encoder = encoder.absolutePath,
                                decoder = decoder.absolutePath,
                                tokenizerDir = tokenizer.absolutePath,
                            ),
                        numThreads = 3,
                        tokens = "",
                    ),
                decodingMethod = "greedy_search",
            ) to false

        /**
         * The only builder that constructs the recognizer itself, with endpoint detection on; the
         * provider is set directly and fallback is handled by the caller.
         */
        private fun createOnlineRecognizer(
            encoder: File,
            decoder: File,
            joiner: File,
            tokens: File,
            provider: SttProviderKind,
        ) = OnlineRecognizer(
            config =
                OnlineRecognizerConfig(
                    featConfig = FeatureConfig(sampleRate = 16000, featureDim = 80),
                    modelConfig =
                        OnlineModelConfig(
                            transducer =
                                OnlineTransducerModelConfig(
                                    encoder = encoder.absolutePath,
                                    decoder = decoder.absolutePath,
                                    joiner = joiner.absolutePath,
                                ),
                            tokens = tokens.absolutePath,
                            numThreads = 2,
                            provider = provider.value,
                        ),
                    enableEndpoint = true,
                    decodingMethod = "greedy_search",
                ),
        )

        @JvmStatic
        fun createSession(
            item: SttModel,
            vadModel: File,
            tokens: File,
            encoder: File,
            decoder: File,
            joiner: File,
            model: File,
            convFrontend: File,
            tokenizer: File,
            language: String,
            threads: Int,
            cores: Int,
            sensitivity: Float,
            fast: Boolean,
            verbose: Boolean = false,
            provider: SttProviderKind,
        ): SttSession? {
            return runCatching {
                // Record the current STT phase for crash reports, only when it changes.
                if ("load" != CrashlyticsKeys.sttPhase) {
                    CrashlyticsKeys.sttPhase = "load"
                    // Wrapped separately so a Crashlytics failure cannot abort model loading.
                    runCatching { FirebaseCrashlytics.getInstance().setCustomKey("stt_phase", "load") }
                }
                // Streaming models return early with an online recognizer and no VAD or offline
                // config, so the offline path below never sees this mode.
                if (item.mode == app.core.SttMode.STREAMING_ZIPFORMER) {
                    // Same fallback as createRecognizer, written inline for OnlineRecognizer: a
                    // failed accelerated build retries on CPU, and a CPU request builds only once.
                    val (o, actual) = if (provider == SttProviderKind.CPU) {
                        createOnlineRecognizer(encoder, decoder, joiner, tokens, SttProviderKind.CPU) to SttProviderKind.CPU
                    } else {
                        runCatching { createOnlineRecognizer(encoder, decoder, joiner, tokens, provider) }.getOrNull()
                            ?.let { it to provider }
                            ?: (createOnlineRecognizer(encoder, decoder, joiner, tokens, SttProviderKind.CPU) to SttProviderKind.CPU)
                    }
                    // The stream is created once here from the chosen recognizer and belongs to
                    // this session.
                    SttSession(
                        offline = null,
                        vad = null,
                        recognizerConfig = null,
                        online = o,
                        stream = o.createStream(),
                        hotwordMinCap = threads,
                        hotwordMaxCap = cores,
                        isContextBiasingEnabled = false,
                        isCtc = false,
                        langIdProvider = null,
                        modelHasContext = false,
                        modelActualProvider = actual,
                    )
                } else {
                    // Reduces the requested language to a lowercase base code, and a null or blank
                    // one becomes "auto"; e.g. " de_AT " arrives at the builders as "de".
                    val trimmed = normalizeLanguage(language) ?: "auto"
                    // Each mode maps to exactly one builder; the destructured flag comes from the
                    // builder, and only Whisper can return true.
                    val (recognizerConfig, modelHasContext) = when (item.mode) {
                        app.core.SttMode.WHISPER ->
                            buildWhisperRecognizer(encoder = encoder, decoder = decoder, tokens = tokens, language = trimmed)
                        app.core.SttMode.WENET_CTC -> buildWenetRecognizer(model = model, tokens = tokens)
                        app.core.SttMode.TRANSDUCER -> buildTransducerRecognizer(encoder, decoder, joiner, tokens, "transducer")
                        app.core.SttMode.NEMO_TRANSDUCER ->
                            buildTransducerRecognizer(encoder, decoder, joiner, tokens, "nemo_transducer")
                        app.core.SttMode.SENSE_VOICE -> buildSenseVoiceRecognizer(model = model, tokens = tokens, language = trimmed)
                        // Required for an exhaustive when; reaching it throws, which the outer
                        // runCatching turns into null.
                        app.core.SttMode.STREAMING_ZIPFORMER -> error("handled above")

                        app.core.SttMode.QWEN3 -> buildQwen3Recognizer(
                            convFrontend = convFrontend,
                            encoder = encoder,
                            decoder = decoder,
                            tokenizer = tokenizer,
                        )

                        app.core.SttMode.OMNILINGUAL_CTC -> buildOmnilingualRecognizer(model = model, tokens = tokens)
                        app.core.SttMode.FIRE_RED_CTC -> buildFireRedRecognizer(model = model, tokens = tokens)
                        app.core.SttMode.COHERE_TRANSCRIBE ->
                            buildCohereRecognizer(encoder = encoder, decoder = decoder, tokens = tokens, language = trimmed)
                    }
                    // The provider returned here, not the requested one, is passed to language
                    // identification and stored in the session.
                    val (offline, actualRecProvider) = createRecognizer(recognizerConfig, provider)
                    // The VAD works on 16 kHz audio in 512-sample windows, i.e. 32 ms each; fast
                    // mode halves the minimum silence from 0.4 to 0.2.
                    val vad =
                        Vad(
                            config =
                                VadModelConfig(
                                    sileroVad =
                                        SileroVadModelConfig(
                                            model = vadModel.absolutePath,
                                            threshold = 0.5f,
                                            minSilenceDuration = if (fast) 0.2f else 0.4f,
                                            minSpeechDuration = 0.3f,
                                            windowSize = 512,
                                            maxSpeechDuration = if (fast) {
                                                // Fast mode clamps sensitivity into 1.5..2.5 for the
                                                // maximum speech duration, e.g. 3.0 becomes 2.5 and
                                                // 1.0 becomes 1.5.
                                                sensitivity.coerceIn(
                                                    1.5f,
                                                    2.5f,
                                                )
                                            } else {
                                                // Normal mode clamps into 2.0..4.0, e.g. 1.0 becomes
                                                // 2.0 and 3.0 stays 3.0.
                                                sensitivity.coerceIn(2.0f, 4.0f)
                                            },
                                        ),
                                    sampleRate = 16000,
                                    numThreads = 1,
                                ),
                        )
                    // Built only for Whisper with no pinned language, reusing the recognizer's
                    // encoder and decoder files.
                    val langIdProvider = if (item.mode == app.core.SttMode.WHISPER && modelHasContext) {
                        // A failure here leaves langIdProvider null instead of failing the whole
                        // session.
                        runCatching {
                            SpokenLanguageIdentification(
                                config =
                                    SpokenLanguageIdentificationConfig(
                                        whisper =
                                            SpokenLanguageIdentificationWhisperConfig(
                                                encoder = encoder.absolutePath,
                                                decoder = decoder.absolutePath,
                                            ),
                                        numThreads = 2,
                                        provider = actualRecProvider.value,
                                    ),
                            )
                        }.getOrNull()
                    } else {
                        null
                    }
                    // isCtc is true for exactly four modes: SENSE_VOICE, WENET_CTC,
                    // OMNILINGUAL_CTC and FIRE_RED_CTC; every offline mode shares the VAD built
                    // above.
                    SttSession(
                        offline = offline,
                        vad = vad,
                        recognizerConfig = recognizerConfig,
                        online = null,
                        stream = null,
                        hotwordMinCap = threads,
                        hotwordMaxCap = cores,
                        isContextBiasingEnabled = modelHasContext,
                        isCtc =
                            item.mode == app.core.SttMode.SENSE_VOICE ||
                                item.mode == app.core.SttMode.WENET_CTC ||
                                item.mode == app.core.SttMode.OMNILINGUAL_CTC ||
                                item.mode == app.core.SttMode.FIRE_RED_CTC,
                        langIdProvider = langIdProvider,
                        modelHasContext = verbose,
                        modelActualProvider = actualRecProvider,
                    )
                }
            }.getOrNull()
        }
    }
}
