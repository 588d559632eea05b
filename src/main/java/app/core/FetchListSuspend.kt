package app.core

import java.util.Locale

import androidx.compose.runtime.State

internal suspend fun fetchList(
    useGoogleTranslate: Boolean,
    useLibreTranslate: Boolean,
    query: String,
    translateClient: Repository2,
    libreClient: TranslationClient,
    mlKitClient: MlTranslator,
    sourceLangState: State<String>,
    targetLangState: State<String>
): List<*> {
    // Google wins when both flags are set, and ML Kit is used when neither is. The language states
    // are read at call time.
    return if (useGoogleTranslate) {
        translateClient.translateVariants(query, sourceLangState.value, targetLangState.value)
    } else if (useLibreTranslate) {
        libreClient.translateVariants(query, sourceLangState.value, targetLangState.value)
    } else {
        mlKitClient.translateWithFallbacks(query, sourceLangState.value, targetLangState.value) as List<*>
    }
}

/**
 * The lines of [query] through the saved translation engine's [client] ("deeplx": LiveTVLaunchedEffect kind 13,
 * else the Ollama chat completion, RadioTranslationCoroutine case 1), as the other engines' translateVariants
 * give them: [sourceLang]'s translation (or the text), then [targetLang]'s when it differs ("original": the text).
 */
internal fun fetchList(engine: String?, client: TranslationClient2, query: String, sourceLang: String, targetLang: String): List<String> {
    val translate = { lang: String ->
        try {
            if (engine == "deeplx") LiveTVLaunchedEffect(client, query, lang.uppercase(Locale.ROOT), null, 13.toByte()).invoke(null, null) as String?
            else RadioTranslationCoroutine(client, query, Locale.forLanguageTag(lang).getDisplayLanguage(Locale.ENGLISH).ifBlank { lang }, null, 1.toByte()).invokeSuspend(Result.success(Unit)) as String?
        } catch (e: Exception) {
            null
        }
    }
    val out = ArrayList<String>(2)
    val primary = (if (isTranslatableLanguage(sourceLang)) translate(sourceLang) else null) ?: query
    out.add(primary)
    val secondary = if (isTranslatableLanguage(targetLang)) translate(targetLang) ?: query else if (targetLang == "original") query else null
    if (!secondary.isNullOrBlank() && secondary != primary) out.add(secondary)
    return out
}
