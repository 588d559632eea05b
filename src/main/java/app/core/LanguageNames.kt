package app.core

import java.util.Locale

/**
 * Language names and the language option lists of the subtitle settings. The lists are built once,
 * on first use, by ServiceProvider3: kind 8 the base list (one option per supported code, by
 * label), kinds 9 to 11 the base list plus the extra entries of the subtitle, second-subtitle and
 * speech-to-text pickers.
 */
object LanguageNames {
    @JvmField
    val LANGUAGE_OPTIONS: Lazy<Any?> = lazy(ServiceProvider3(8))

    @JvmField
    val subtitleLanguageOptions: Lazy<Any?> = lazy(ServiceProvider3(9))

    @JvmField
    val secondSubtitleOptions: Lazy<Any?> = lazy(ServiceProvider3(10))

    @JvmField
    val sttLanguageOptions: Lazy<Any?> = lazy(ServiceProvider3(11))

    /**
     * The platform's English name of the language, followed by its own name when that differs,
     * e.g. "Japanese (日本語)". A code the platform has no name for is returned as it is.
     */
    @JvmStatic
    fun displayName(code: String): String {
        val locale = Locale.forLanguageTag(code)
        val english = locale.getDisplayLanguage(Locale.ENGLISH)
        if (english.isBlank() || english == code) return code
        val native = locale.getDisplayLanguage(locale)
        return if (native.isBlank() || native.equals(english, ignoreCase = true)) english else "$english ($native)"
    }

    /**
     * Label of a stored language value: the label of the first option with that id in the
     * subtitle, second-subtitle and speech-to-text lists, in that order; otherwise the language's
     * display name. Null reads as an empty code.
     */
    @JvmStatic
    fun getLanguageLabel(code: String?): String {
        val value = code ?: ""
        for (options in listOf(subtitleLanguageOptions, secondSubtitleOptions, sttLanguageOptions)) {
            (options.value as List<*>).firstOrNull { (it as AccelerationOption).id == value }
                ?.let { return (it as AccelerationOption).label }
        }
        return displayName(value)
    }
}
