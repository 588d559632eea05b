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
