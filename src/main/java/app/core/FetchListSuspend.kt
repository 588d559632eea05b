package app.core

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
