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
            primaryHealthUrl != null && isReachable(primaryHealthUrl, timeoutMs.toLong()) -> primaryBaseUrl
            fallbackHealthUrl != null && isReachable(fallbackHealthUrl, timeoutMs.toLong()) -> fallbackBaseUrl ?: primaryBaseUrl
            else -> primaryBaseUrl
        }
    }

    /**
     * One GET of [url] within [timeoutMs] as a whole: true on a 2xx answer, false on anything else;
     * a failed call is handed to [onFailure].
     */
    internal fun isReachable(url: String, timeoutMs: Long, onFailure: (Exception) -> Unit = {}): Boolean {
        return try {
            // Probes share one client's connection pool and threads; only the call timeout differs.
            val client = baseClient.newBuilder()
                .callTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .build()
            client.newCall(Request.Builder().url(url).get().build()).execute().use { it.isSuccessful }
        } catch (e: Exception) {
            onFailure(e)
            false
        }
    }

    private companion object {
        val baseClient by lazy { OkHttpClient() }
    }
}
