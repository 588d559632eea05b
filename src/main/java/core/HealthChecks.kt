package core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

/**
 * Start-up health check of the backend: the primary health URL is tried first, then the fallback.
 * The base URL that belongs to the first one that answers is returned; when neither answers, the
 * primary base URL.
 */
object HealthChecks {
    @JvmField
    val checker = HealthChecker()
}

class HealthChecker {
    suspend fun check(
        primaryHealthUrl: String?,
        fallbackHealthUrl: String?,
        primaryBaseUrl: String,
        fallbackBaseUrl: String?,
        timeoutMs: Int
    ): String = withContext(Dispatchers.IO) {
        when {
            primaryHealthUrl != null && isReachable(primaryHealthUrl, timeoutMs) -> primaryBaseUrl
            fallbackHealthUrl != null && isReachable(fallbackHealthUrl, timeoutMs) -> fallbackBaseUrl ?: primaryBaseUrl
            else -> primaryBaseUrl
        }
    }

    private fun isReachable(url: String, timeoutMs: Int): Boolean {
        return try {
            val client = OkHttpClient.Builder()
                .callTimeout(timeoutMs.toLong(), TimeUnit.MILLISECONDS)
                .build()
            client.newCall(Request.Builder().url(url).get().build()).execute().use { it.isSuccessful }
        } catch (e: Exception) {
            false
        }
    }
}
