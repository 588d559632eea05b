package app.core

/**
 * Last values written as Crashlytics custom keys, so a key is set again only when its value
 * changes. [sttPhase] is the speech-to-text phase ("load" while SttModelFactory builds a session);
 * null until a phase has been recorded.
 */
object CrashlyticsKeys {
    @JvmStatic
    @Volatile
    var sttPhase: String? = null
}
