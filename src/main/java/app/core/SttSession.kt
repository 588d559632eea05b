package app.core

import com.k2fsa.sherpa.onnx.OfflineRecognizer
import com.k2fsa.sherpa.onnx.OfflineRecognizerConfig
import com.k2fsa.sherpa.onnx.OnlineRecognizer
import com.k2fsa.sherpa.onnx.OnlineStream
import com.k2fsa.sherpa.onnx.SpokenLanguageIdentification
import com.k2fsa.sherpa.onnx.Vad

/**
 * A loaded offline speech-to-text session as SttModelFactory.createSession builds it. Offline
 * models fill [offline], [vad] and [recognizerConfig]; the streaming zipformer fills [online] and
 * [stream] instead. [modelActualProvider] is the provider the recognizer really runs on after any
 * CPU fallback.
 */
class SttSession(
    @JvmField val offline: OfflineRecognizer?,
    @JvmField val vad: Vad?,
    @JvmField val recognizerConfig: OfflineRecognizerConfig?,
    @JvmField val online: OnlineRecognizer?,
    @JvmField val stream: OnlineStream?,
    @JvmField val hotwordMinCap: Int,
    @JvmField val hotwordMaxCap: Int,
    @JvmField val isContextBiasingEnabled: Boolean,
    @JvmField val isCtc: Boolean,
    @JvmField val langIdProvider: SpokenLanguageIdentification?,
    @JvmField val modelHasContext: Boolean,
    @JvmField val modelActualProvider: SttProviderKind,
) {
    companion object {
        /**
         * Language codes Whisper is given as they are (others become "" = detect). The list is not
         * in the tree, so every code becomes "".
         */
        @JvmField
        val WHISPER_LANGUAGES: Set<String> = emptySet()

        /**
         * Language codes the Cohere transcribe model accepts (others become ""). The list is not in
         * the tree, so every code becomes "".
         */
        @JvmField
        val COHERE_LANGUAGES: Set<String> = emptySet()
    }
}
