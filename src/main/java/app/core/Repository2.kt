/*
 * Translates text through the Google Cloud Translation v2 REST endpoint, caches results in memory,
 * and switches itself off after an error reply. translateVariants calls translateOne once or
 * twice. translateOne checks the disabled flag, the credentials and the cache, then runs
 * translateRemote on the IO dispatcher and caches any non-blank result. The disabled flag and the
 * cache are shared by all calls on one instance, and once translateRemote sets disabled, nothing
 * here resets it.
 */
package app.core

import android.content.Context
import android.util.LruCache
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class Repository2(
    context: Context,
    val apiKey: String,
    val projectId: String,
    val accessToken: String
) {

    /**
     * Volatile so that a flag set by translateRemote on an IO thread is seen by later callers on
     * other threads.
     */
    @Volatile
    var disabled: Boolean = false
    val client: OkHttpClient = HttpClientFactory.getClient(context)
        .newBuilder()
        .callTimeout(15, TimeUnit.SECONDS)
        .build()
    /**
     * Keyed by "targetLang|trimmed text" and holds at most 512 entries before the least recently
     * used ones are evicted.
     */
    val cache = LruCache<String, String>(512)

    suspend fun translateVariants(
        text: String,
        srcLang: String,
        dstLang: String
    ): ArrayList<String> {
        // Holds one or two strings: first the source-language result, then a distinct
        // target-language result.
        val out = ArrayList<String>(2)

        // 1) Sempre acrescenta a tradução para o idioma de origem
        var primary = text
        if (isTranslatableLanguage(srcLang)) {
            translateOne(text, srcLang)?.let { primary = it }
        }
        out.add(primary)

        // 2) Segunda: para o idioma de destino se válido; caso seja "original", reenvia o original
        var secondary: String? = null
        if (isTranslatableLanguage(dstLang)) {
            // A failed target translation falls back to the untranslated text, so the list still
            // gets a second entry when that text differs from primary.
            secondary = translateOne(text, dstLang) ?: text
        } else if (dstLang == "original") {
            secondary = text
        }

        // Example: with dstLang "original" and primary left equal to text, secondary == primary,
        // so only one entry is returned.
        if (!secondary.isNullOrBlank() && secondary != primary) {
            out.add(secondary)
        }

        return out
    }

    suspend fun translateOne(text: String, targetLang: String): String? {
        if (disabled) return null              // ⟵ respeita o flag local
        if (apiKey.isBlank() || projectId.isBlank()) return null
        val trimmed = text.trim()
        if (trimmed.isEmpty()) return null

        val cacheKey = "$targetLang|$trimmed"
        cache[cacheKey]?.let { return it }

        val apiLang = mapLanguageCode(targetLang)
        val translated = try {
            withContext(Dispatchers.IO) { translateRemote(trimmed, apiLang) }
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            t.message
            null
        }

        // Blank results are neither cached nor returned, so the next call with the same key tries
        // the network again.
        return translated?.takeIf { it.isNotBlank() }?.also {
            cache.put(cacheKey, it)
        }
    }

    private fun translateRemote(text: String, targetLang: String): String? {
        val body = JSONObject()
            .put("q", text)
            .put("target", targetLang)
            .put("format", "text")
            .toString()
            .toRequestBody(JSON_MEDIA_TYPE)

        val request = Request.Builder()
            .url("https://translation.googleapis.com/language/translate/v2?key=$apiKey")
            .addHeader("Authorization", "Bearer $accessToken")
            .post(body)
            .build()

        // execute blocks, so this must stay inside the withContext(Dispatchers.IO) block; use
        // closes the response on every return path.
        client.newCall(request).execute().use { response ->
            val resp = response.body?.string() ?: return null

            if (!response.isSuccessful) {
                return null
            }

            val root = JSONObject(resp)

            // Se vier "error" na resposta, para o circuito
            root.optJSONObject("error")?.let {
                // Once this is set, every later translateOne returns null before touching the
                // cache or the network.
                disabled = true
                return null
            }

            val data = root.optJSONObject("data") ?: return null
            val translations = data.optJSONArray("translations") ?: return null
            // Only the first element is read, since the request sends a single "q" string.
            val first = translations.optJSONObject(0) ?: return null
            return first.optString("translatedText")
        }
    }

    // Language code as the translation API takes it: lower case, Norwegian Bokmal as "no".
    private fun mapLanguageCode(code: String): String {
        val lang = code.trim().lowercase(java.util.Locale.ROOT)
        return if (lang == "nb") "no" else lang
    }

    companion object {
        val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
    }
}
