package app.core

/**
 * True for a language code a subtitle line can be translated into: not blank and not one of the
 * sentinels "off" (single subtitle) and "original" (untranslated) of the language options.
 */
fun isTranslatableLanguage(lang: String?): Boolean =
    !lang.isNullOrBlank() && lang != "off" && lang != "original"
