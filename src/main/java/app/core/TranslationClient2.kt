package app.core

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient

/**
 * A chat-completions endpoint used to translate one subtitle text (RadioTranslationCoroutine
 * case 1): the endpoint URL, the API key sent as a Bearer token when non-blank, the model name put
 * into the request and the HTTP client that runs the call.
 */
class TranslationClient2(
    val endpointUrl: String,
    val apiKey: String,
    val model: String,
    val httpClient: OkHttpClient
) {
    companion object {
        /** Media type of the JSON request body. */
        val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
    }
}
