package app.core

import androidx.compose.runtime.State

internal suspend fun fetchList(
    useGoogleTranslate: Boolean,
    useLibreTranslate: Boolean,
    query: String,
    translateClient: TranslateClient,
    libreClient: LibreClient,
    mlKitClient: MlKitClient,
    sourceLangState: State<String>,
    targetLangState: State<String>
): List<*> {
    // Google wins when both flags are set, and ML Kit is used when neither is. The language states
    // are read at call time.
    return if (useGoogleTranslate) {
        translateClient.translate(query, sourceLangState.value, targetLangState.value)
    } else if (useLibreTranslate) {
        libreClient.translate(query, sourceLangState.value, targetLangState.value)
    } else {
        mlKitClient.translate(query, sourceLangState.value, targetLangState.value)
    }
}
