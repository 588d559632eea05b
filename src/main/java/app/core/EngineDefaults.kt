package app.core

/**
 * One auto-subtitle length choice ("Split STT captions into <label> segments"): [code] is the
 * value stored in SettingsStore.sttSegmentLength, [label] names it in the settings row, and
 * [description], [words] and [chars] make up its line in the picker.
 *
 * The tree holds none of the choices (their codes, names or word/char counts). Until those are
 * known the list holds only [DEFAULT], a neutral entry with no counts.
 */
class EngineDefaults(
    @JvmField val code: String,
    @JvmField val label: String,
    @JvmField val description: String,
    @JvmField val words: Int,
    @JvmField val chars: Int,
    /**
     * Longest speech segment in seconds (createSession's VAD maxSpeechDuration input, which it
     * clamps to 1.5-2.5 in fast mode and 2.0-4.0 otherwise). Not in the tree for any choice: 0.
     */
    @JvmField val maxSpeechSeconds: Float = 0f,
) {
    companion object {
        /** Used for a stored code that matches no entry, and before anything is stored. */
        @JvmField
        val DEFAULT: EngineDefaults = EngineDefaults("default", "Default", "Default", 0, 0)

        /** Every choice, in picker order. */
        @JvmField
        val ALL: List<EngineDefaults> = listOf(DEFAULT)
    }
}
