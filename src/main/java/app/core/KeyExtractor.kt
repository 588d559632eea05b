/*
 * Turns kid/key material from JSON, loose text or a fetched license response into lowercase hex
 * kid:key lines. parseKeys runs a JSON tree walk, then regex pairing, then a line-by-line
 * fallback, and each pass feeds putPair, which stores only values that normalizeHex accepts as 16
 * bytes. fetchKeys checks a URL with isLicenseUrl, answers from a shared cache when it can, and
 * otherwise fetches under one mutex and parses the response. Empty results are cached too, so the
 * same URL is not fetched again.
 */
package app.core

import android.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject

internal object KeyExtractor {
    /**
     * Keyed by the unwrapped URL only, so calls with different headers or content type share an
     * entry; an empty value records a fetch that yielded no pairs and makes fetchKeys return null.
     */
    private val cache = ConcurrentHashMap<String, String>()
    /**
     * One lock for all URLs, so every fetch runs one at a time.
     */
    private val fetchScope = Mutex()

    // The HTTP client of the key fetch (LiveTVLaunchedEffect kind 12 reads it from Java).
    @JvmField
    val textCodec = lazy {
        Regex("\"kid\"")
        Regex("\"type\"")
        Regex("[0-9a-fA-F]{32}")
        OkHttpClient.Builder()
            .connectTimeout(8, TimeUnit.SECONDS)
            .readTimeout(8, TimeUnit.SECONDS)
            .callTimeout(12, TimeUnit.SECONDS)
            .build()
    }

    private val urlPattern = Regex("(?i)https?://\\S+")
    private val hexKeyPattern = Regex("[0-9a-fA-F]{32}")
    private val kidJsonPattern =
            Regex("(?i)\"(?:kid|key_?id)\"\\s*:\\s*\"([0-9a-fA-F]{32}|[A-Za-z0-9+/\\-_]{22,24}={0,2})\"")
    private val keyJsonPattern =
            Regex("(?i)\"(?:key|k)\"\\s*:\\s*\"([0-9a-fA-F]{32}|[A-Za-z0-9+/\\-_]{22,24}={0,2})\"")
    /**
     * Finds hex:hex or hex=hex tokens, optionally quoted or 0x-prefixed, bounded by the start,
     * whitespace or JSON punctuation so longer hex runs are not split.
     */
    private val kidKeyPairPattern =
            Regex("(?:^|[\\s,;{\\[])\"?(?:0x)?([0-9a-fA-F]{32})\"?\\s*[:=]\\s*\"?(?:0x)?([0-9a-fA-F]{32})\"?(?=\$|[\\s,;}\\]])")

    fun parseKeys(text: String): String {
        val norm = text.trim()
        if (norm.isEmpty()) return ""
        // Insertion-ordered; a repeated kid replaces its key but keeps its first position.
        val pairs = linkedMapOf<String, String>()
        // Quoted fragments may be bare members or elements, so also try them wrapped
        val candidates = if ('"' in norm) listOf(norm, "{$norm}", "[$norm]") else listOf(norm)
        // Parse failures are ignored, and a candidate starting with neither brace nor bracket is
        // skipped.
        candidates.forEach { c ->
            try {
                when {
                    c.startsWith("{") -> collectPairs(JSONObject(c), pairs, 0)
                    c.startsWith("[") -> collectPairs(JSONArray(c), pairs, 0)
                }
            } catch (e: Exception) {
            }
        }
        val kids = kidJsonPattern.findAll(norm).map { it.groupValues[1] }.toList()
        val keys = keyJsonPattern.findAll(norm).map { it.groupValues[1] }.toList()
        // Pairs by position only when counts match, e.g. two kid fields and two key fields give
        // two pairs; any mismatch skips this pass.
        if (kids.isNotEmpty() && kids.size == keys.size) {
            kids.indices.forEach { putPair(pairs, kids[it], keys[it]) }
        }
        kidKeyPairPattern.findAll(norm).forEach { m ->
            putPair(pairs, m.groupValues[1], m.groupValues[2])
        }
        // Runs only when every earlier pass found nothing; escaped \n sequences become real
        // newlines before splitting on commas and semicolons.
        if (pairs.isEmpty()) {
            norm
                .replace("\\n", "\n")
                .lines()
                .asSequence()
                .map(String::trim)
                .filter(String::isNotEmpty)
                .forEach { line ->
                    line.split(',', ';').forEach { part ->
                        val p = part.trim().trim('{', '}', '[', ']').trim()
                        if (p.isEmpty()) return@forEach
                        if (':' !in p && '=' !in p) return@forEach
                        // A colon wins over an equals sign; limit 2 keeps later separators inside
                        // the value.
                        val split = p.split((if (':' in p) ':' else '='), limit = 2)
                        if (split.size == 2) {
                            val (k, v) = split
                            putPair(pairs, k, v)
                        }
                    }
                }
        }
        return pairs.entries.joinToString("\n") { "${it.key}:${it.value}" }
    }

    fun isLicenseUrl(url: String?): Boolean {
        // Null, empty or scheme-less input is rejected before unwrapping.
        if (url.isNullOrEmpty() || "://" !in url) return false
        val value = unwrapValue(url)
        return value.isNotEmpty() && urlPattern.matches(value)
    }

    private fun unwrapValue(text: String): String {
        var value = text.replace("\\n", "\n").trim()
        // A JSON wrapper holding a clearkey_data string is replaced by that string, so the URL
        // check and cache key use the inner value.
        if (value.startsWith("{") && "clearkey_data" in value) {
            Regex("\"clearkey_data\"\\s*:\\s*\"([^\"]+)\"").find(value)?.groupValues?.get(1)?.let { value = it.trim() }
        }
        return value.trim().trim('"', '\'', ',', ';')
    }

    private fun putPair(pairs: MutableMap<String, String>, rawKid: String?, rawKey: String?): Boolean {
        // Stores nothing unless both sides normalize; the false result tells collectPairs no
        // direct pair was found.
        val kid = normalizeHex(rawKid ?: return false) ?: return false
        val key = normalizeHex(rawKey ?: return false) ?: return false
        pairs[kid] = key
        return true
    }

    private fun collectPairs(node: Any?, pairs: MutableMap<String, String>, depth: Int) {
        // Bounds recursion on deeply nested input.
        if (depth > 12) return
        when (node) {
            is JSONObject -> {
                // When named fields give a pair, string members are not also read as kid-to-key
                // entries; nested values are walked either way. Without one, a member whose name
                // and value are both 32 hex digits forms a pair.
                val direct = putPair(pairs, firstValidValue(node, kidNames), firstValidValue(node, keyNames))
                for (name in node.keys()) {
                    when (val value = node.opt(name)) {
                        is String -> if (!direct) putPair(pairs, name, value)
                        else -> collectPairs(value, pairs, depth + 1)
                    }
                }
            }
            is JSONArray -> {
                for (i in 0 until node.length()) collectPairs(node.opt(i), pairs, depth + 1)
            }
        }
    }

    private val kidNames = arrayOf("kid", "key_id", "keyId", "kid_hex", "b64_kid", "id")
    private val keyNames = arrayOf("k", "key", "key_hex", "b64_key", "content_key")

    /**
     * Takes the first listed name whose string normalizes, so an invalid kid does not hide a valid
     * key_id; empty when none do, which putPair rejects.
     */
    private fun firstValidValue(json: JSONObject, names: Array<String>) =
            names.firstNotNullOfOrNull { (json.opt(it) as? String)?.takeIf { v -> v.isNotBlank() && normalizeHex(v) != null } }.orEmpty()

    private fun normalizeHex(raw: String): String? {
        val value = raw.trim().trim('"', '\'', ',', ';').removePrefix("0x").removePrefix("0X")
        // Dashes are dropped only for the hex check, so a 36-character UUID form with four dashes
        // becomes 32 hex digits.
        val hex = value.replace("-", "")
        if (hexKeyPattern.matches(hex)) return hex.lowercase()
        // Pads to a multiple of four: a 22-character value gets two '=' and can decode to 16
        // bytes.
        val padded = value + "=".repeat((4 - (value.length % 4)) % 4)
        for (flags in intArrayOf(
                Base64.NO_WRAP or Base64.URL_SAFE,
                Base64.DEFAULT
        )) {
            val out = try {
                Base64.decode(padded, flags)
            } catch (e: IllegalArgumentException) {
                null
            } ?: continue
            // Other lengths fall through to the next flag set, then to null.
            if (out.size == 16) return out.joinToString("") { "%02x".format(it.toInt() and 0xff) }
        }
        return null
    }

    suspend fun fetchKeys(url: String, contentType: String, headers: Map<String, String>): String? {
        if (!isLicenseUrl(url)) return null
        val key = unwrapValue(url)
        // Checked again inside the lock so concurrent callers for one URL fetch once.
        cache[key]?.let { return it.takeIf(String::isNotEmpty) }
        fetchScope.withLock {
            cache[key]?.let { return it.takeIf(String::isNotEmpty) }
            @Suppress("UNCHECKED_CAST")
            val result = withContext(
                Dispatchers.IO,
                LiveTVLaunchedEffect(key, contentType, headers, null, 12) as suspend CoroutineScope.() -> String?
            )
            // A null response is cached as empty, so the failure is not retried.
            val parsed = result?.let(::parseKeys).orEmpty()
            cache[key] = parsed
            if (parsed.isNotEmpty()) parsed.lineSequence().count { it.isNotBlank() }
            return parsed.takeIf(String::isNotEmpty)
        }
    }
}
