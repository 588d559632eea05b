package app.core

import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * Warms a channel's stream sources before one plays (VodPagingCoroutine kind 4 prefetches every
 * supported source, the selected one last): one GET of the source URL with its user agent and
 * headers, whose body is read and dropped. Written from that call site; a failed prefetch is
 * ignored, since it only saves the player time.
 */
object StreamPrefetcher {
    fun isSupported(url: String?): Boolean =
        url != null && (url.startsWith("http://", ignoreCase = true) || url.startsWith("https://", ignoreCase = true))

    suspend fun prefetch(url: String, userAgent: String?, headers: Map<String, String>) {
        withContext(Dispatchers.IO) {
            runCatching {
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.connectTimeout = 10_000
                connection.readTimeout = 10_000
                if (userAgent != null) connection.setRequestProperty("User-Agent", userAgent)
                headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
                try {
                    // Each chunk is dropped as it comes, and the read ends with the caller's scope, as a live stream's body never ends.
                    connection.inputStream.use { input -> val chunk = ByteArray(8192); while (input.read(chunk) >= 0) ensureActive() }
                } finally {
                    connection.disconnect()
                }
            }
        }
    }
}
