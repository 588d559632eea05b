package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Catalogue of the offline speech-to-text models: per model its id (also the name of its directory
 * under files/models), display name, recognizer family, files, whether it needs a tokenizer
 * directory, the archive it is unpacked from and its size.
 *
 * The tree names these models (the constants below, taken from their callers) but holds none of
 * their ids, download URLs, file lists or sizes. Until those are known each entry carries only its
 * constant name as id and name, the recognizer family where the constant name is that family, no
 * files and no archive: such a model cannot be downloaded and never becomes ready.
 */
public enum SttModel {
    ZIPFORMER_EN,
    SENSE_VOICE(SttMode.SENSE_VOICE),
    WENETSPEECH_YUE,
    REAZONSPEECH_JA,
    KOREAN_ZIPFORMER,
    FRENCH_MODEL,
    SPANISH_MODEL,
    GERMAN_MODEL,
    ZIPFORMER_RU,
    ZIPFORMER_ID,
    THAI_ZIPFORMER,
    VIETNAMESE_ZIPFORMER,
    PORTUGUESE_NEMO,
    PARAKEET_EU,
    WHISPER(SttMode.WHISPER),
    MULTILINGUAL;

    public final String id;
    public final String name;
    public final SttMode mode;
    public final List<SttFile> files;
    public final boolean needsTokenizer;
    public final String archiveUrl;
    public final long archiveSize;
    public final short sizeMb;

    /** Every model, in declaration order. */
    public static final List<SttModel> ALL = Collections.unmodifiableList(Arrays.asList(values()));

    /**
     * Model used when no language is set or detected, and for a detected language no entry of
     * ALIAS_MAP covers. Which models these were is not in the tree; both point at the multilingual
     * model.
     */
    public static final SttModel DEFAULT = MULTILINGUAL;
    public static final SttModel OTHER = MULTILINGUAL;

    /**
     * Base language code to the model auto mode uses for it; the same pairs, in the same order, as
     * the map ServiceProvider3 kind 7 builds. Several codes share one model ("id" and "ms", and
     * fourteen codes on PARAKEET_EU).
     */
    public static final Map<String, SttModel> ALIAS_MAP = buildAliasMap();

    /**
     * Language codes the SenseVoice recognizer is given as they are; any other code becomes
     * "auto". The list is not in the tree, so every code becomes "auto".
     */
    public static final Set<String> SENSE_VOICE_LANGUAGES = Collections.emptySet();

    private static Map<String, SttModel> buildAliasMap() {
        Map<String, SttModel> map = new LinkedHashMap<>();
        map.put("en", SttModel.ZIPFORMER_EN);
        map.put("zh", SttModel.SENSE_VOICE);
        map.put("yue", SttModel.WENETSPEECH_YUE);
        map.put("ja", SttModel.REAZONSPEECH_JA);
        map.put("ko", SttModel.KOREAN_ZIPFORMER);
        map.put("fr", SttModel.FRENCH_MODEL);
        map.put("es", SttModel.SPANISH_MODEL);
        map.put("de", SttModel.GERMAN_MODEL);
        map.put("ru", SttModel.ZIPFORMER_RU);
        map.put("id", SttModel.ZIPFORMER_ID);
        map.put("ms", SttModel.ZIPFORMER_ID);
        map.put("th", SttModel.THAI_ZIPFORMER);
        map.put("vi", SttModel.VIETNAMESE_ZIPFORMER);
        map.put("pt", SttModel.PORTUGUESE_NEMO);
        map.put("it", SttModel.PARAKEET_EU);
        map.put("pl", SttModel.PARAKEET_EU);
        map.put("nl", SttModel.PARAKEET_EU);
        map.put("sv", SttModel.PARAKEET_EU);
        map.put("cs", SttModel.PARAKEET_EU);
        map.put("ro", SttModel.PARAKEET_EU);
        map.put("el", SttModel.PARAKEET_EU);
        map.put("hu", SttModel.PARAKEET_EU);
        map.put("da", SttModel.PARAKEET_EU);
        map.put("fi", SttModel.PARAKEET_EU);
        map.put("uk", SttModel.PARAKEET_EU);
        map.put("sk", SttModel.PARAKEET_EU);
        map.put("hr", SttModel.PARAKEET_EU);
        map.put("bg", SttModel.PARAKEET_EU);
        return Collections.unmodifiableMap(map);
    }

    SttModel() {
        this(null);
    }

    SttModel(SttMode mode) {
        this.id = name();
        this.name = name();
        this.mode = mode;
        this.files = Collections.emptyList();
        this.needsTokenizer = false;
        this.archiveUrl = null;
        this.archiveSize = 0L;
        this.sizeMb = 0;
    }
}
