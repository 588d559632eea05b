package app.core

import android.content.Context
import android.util.LruCache
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/** Translates short texts into up to two languages, caching results per language. */
class TranslationClient(
    context: Context,
    private val apiKey: String,
    private val baseUrl: String
) {
    /**
     * Caps the whole call at 15 seconds, reading the body included.
     */
    private val http: OkHttpClient = HttpClientFactory.create(context).newBuilder()
        .callTimeout(15, TimeUnit.SECONDS)
        .build()

    private val cache = LruCache<String, String>(512)
    @Volatile private var disabled = false

    /**
     * Returns translations for [sourceLang] (when translatable) and/or [targetLang].
     * - source slot: translation of [text] into [sourceLang], else [text].
     * - target slot: "original" → [text]; else translation of [text] into [targetLang], falling back to [text].
     * The target entry is added only when it is non-blank and differs from the source entry.
     */
    suspend fun translateVariants(
        text: String,
        sourceLang: String,
        targetLang: String
    ): List<String> {
        val out = ArrayList<String>(2)
        var sourceRendered = text

        // Line 1: source-language translation, only for a translatable language.
        if (isTranslatableLanguage(sourceLang)) {
            translateOne(text, sourceLang)?.let { sourceRendered = it }
        }
        out.add(sourceRendered)

        // Line 2: target-language translation, except the "original" sentinel keeps the untranslated text.
        val targetRendered = when {
            isTranslatableLanguage(targetLang) -> translateOne(text, targetLang) ?: text
            targetLang == "original" -> text
            else -> null
        }
        // The list always holds the source entry first and at most one more, never a duplicate of
        // it.
        if (targetRendered != null && targetRendered.isNotBlank() && targetRendered != sourceRendered) {
            out.add(targetRendered)
        }
        return out
    }

    private suspend fun translateOne(text: String, lang: String): String? {
        if (disabled || apiKey.isBlank()) return null
        val clean = text.trim()
        if (clean.isEmpty()) return null

        // Lookup is case-insensitive and unmapped codes are sent uppercased, e.g. "pt" → "PT-BR"
        // and "de" → "DE". A blank code skips the request.
        val targetLang = lang.takeIf { it.isNotBlank() }?.let {
            languageRegions[it.lowercase(Locale.ROOT)] ?: it.uppercase(Locale.ROOT)
        } ?: return null

        // Keyed on the mapped code and trimmed text, so "no" and "nb" share entries and
        // surrounding whitespace never splits them.
        val cacheKey = "$targetLang|$clean"
        cache.get(cacheKey)?.let { return it }

        return try {
            val translated = withContext(Dispatchers.IO) {
                val url = "${baseUrl.trim().trimEnd('/')}/v2/translate?key=$apiKey"
                val body = JSONObject().apply {
                    put("q", clean)
                    put("target", targetLang)
                    put("format", "text")
                }.toString().toRequestBody(JSON)
                val request = Request.Builder().url(url).post(body).build()
                http.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) return@withContext null
                    // A missing body parses as an empty object, so the chain yields null.
                    JSONObject(response.body?.string() ?: "{}")
                        .optJSONObject("data")
                        ?.optJSONArray("translations")
                        ?.optJSONObject(0)
                        ?.optString("translatedText")
                        ?.takeIf { it.isNotBlank() }
                }
            }
            // Only non-blank results are cached, so a failed or empty lookup is retried on the
            // next call.
            if (translated.isNullOrBlank()) {
                null
            } else {
                cache.put(cacheKey, translated)
                translated
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Any failure, timeout included, yields null, and callers fall back to the
            // untranslated text.
            null
        }
    }

    companion object {
        private val JSON = "application/json; charset=utf-8".toMediaType()

        private val languageRegions = mapOf(
            "no" to "NB",
            "nb" to "NB",
            "pt" to "PT-BR"
        )
    }
}
