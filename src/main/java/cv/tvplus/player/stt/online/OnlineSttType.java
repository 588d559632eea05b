/*
 * Lists the online speech-to-text protocols the player can use, each with a display label, and
 * tells for each protocol whether its API key and its Model field may be left blank. The nested
 * Companion turns a stored name back into an entry. When no entry matches, it returns DEFAULT, the
 * first entry, instead of throwing. A saved setting that is unknown or renamed therefore still
 * gives a usable protocol.
 */
package cv.tvplus.player.stt.online;

import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * One entry per distinct online-STT protocol this app can speak.
 */
public enum OnlineSttType {
    OPENAI_TRANSCRIPTIONS("Transcriptions API (OpenAI / Groq / whisper.cpp)"),
    OPENROUTER_CHAT_AUDIO("Chat-completions audio (OpenRouter)"),
    OLLAMA_CHAT_AUDIO("Ollama / local LLM (chat audio, key optional)"),
    GOOGLE_SPEECH_V1("Google Speech-to-Text V1 (API key)"),
    GOOGLE_SPEECH_V2("Google Speech-to-Text V2 (OAuth token)"),
    AZURE_SPEECH("Azure AI Speech (subscription key)"),
    QWEN3_ASR("Qwen3-ASR \u2014 DashScope (bearer key)"),
    REVOLAB_STT("Revolab Aisyah (bearer key)"),
    ELEVENLABS_SCRIBE("ElevenLabs Scribe (xi-api-key)"),
    OPENROUTER_TRANSCRIPTIONS("OpenRouter STT (Whisper / Qwen3-ASR)"),
    HUGGINGFACE_ASR("Hugging Face inference (ASR)"),
    DEEPGRAM_NOVA3_AIMLAPI("Deepgram Nova-3 \u2014 AI/ML API (async)"),
    FUN_ASR_REALTIME("Fun-ASR realtime \u2014 DashScope (WebSocket)"),
    SMALLEST_PULSE("Smallest AI Pulse (bearer key)"),
    REVAI_STREAMING("Rev AI streaming (WebSocket)");

    /**
     * All entries in declaration order, built once from values(); fromName walks this list from
     * the start.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    /**
     * Fallback entry returned by Companion.fromName when no entry name matches.
     */
    public static final OnlineSttType DEFAULT = OnlineSttType.OPENAI_TRANSCRIPTIONS;
    private final String label;

    OnlineSttType(String label) {
        this.label = label;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * If true, the API key may be left blank. Used for Ollama.
     */
    public final boolean getApiKeyOptional() {
        // Exactly one entry allows a blank key; every other protocol needs one.
        return this == OLLAMA_CHAT_AUDIO;
    }

    public final String getLabel() {
        return label;
    }

    /**
     * If true, the Model field is optional.
     */
    public final boolean getModelOptional() {
        // Ten entries return true and five return false, which covers all fifteen. The default
        // branch throws NoWhenBranchMatchedException for any entry not listed, so each new entry
        // must be added to one of the two groups.
        switch (this) {
            case GOOGLE_SPEECH_V1:
            case GOOGLE_SPEECH_V2:
            case AZURE_SPEECH:
            case REVOLAB_STT:
            case ELEVENLABS_SCRIBE:
            case HUGGINGFACE_ASR:
            case DEEPGRAM_NOVA3_AIMLAPI:
            case FUN_ASR_REALTIME:
            case SMALLEST_PULSE:
            case REVAI_STREAMING:
                return true;
            case OPENAI_TRANSCRIPTIONS:
            case OPENROUTER_CHAT_AUDIO:
            case OLLAMA_CHAT_AUDIO:
            case OPENROUTER_TRANSCRIPTIONS:
            case QWEN3_ASR:
                return false;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Forgiving name-to-enum lookup: unknown values fall back to
         * DEFAULT rather than throwing.
         */
        public final OnlineSttType fromName(String name) {
            // Linear scan using exact, case-sensitive name() equality. For example, "AZURE_SPEECH"
            // stops the loop on that entry, while "azure_speech" or null runs the iterator to its
            // end and leaves candidate null.
            Iterator iterator = OnlineSttType.getEntries().iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!Intrinsics.areEqual(((OnlineSttType) candidate).name(), name));
            OnlineSttType type = (OnlineSttType) candidate;
            // A null candidate means no entry matched, so the lookup falls back to DEFAULT instead
            // of throwing.
            if (type == null) {
                return getDEFAULT();
            }
            return type;
        }

        public final OnlineSttType getDEFAULT() {
            return OnlineSttType.DEFAULT;
        }
    }
}
