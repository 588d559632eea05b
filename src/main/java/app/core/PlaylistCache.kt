package app.core

import android.content.Context
import android.os.SystemClock
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import retrofit2.Response

class PlaylistCache(
    context: Context,
    val ioDispatcher: CloudflareApi,
    val defaultDispatcher: CloudflareApi,
    val mainDispatcher: CloudflareApi
) {
        val scope = CoroutineScope(Job() + Dispatchers.IO)

        @Volatile
        var cachedPlaylist: CombinedCloudflareInfo? = null

        @Volatile
        var lastRefreshTime: Long = 0L
        val refreshing = AtomicBoolean(false)

        /**
         * Serves the cached playlist while its timestamp is under 15 minutes old on the wall
         * clock; otherwise fetches again, and any exception yields null.
         */
        suspend fun fetchCachedPlaylist(): CombinedCloudflareInfo? {
            val cached = cachedPlaylist
            val ttl = 15 * 60 * 1000 // 15 minutes

            // Return cached if fresh
            if (cached != null && (System.currentTimeMillis() - cached.timestamp) < ttl) {
                System.currentTimeMillis()
                cached.timestamp
                return cached
            }

            // Fetch fresh on demand
            return try {
                coroutineScope { fetchPlaylistFromStorage() }
            } catch (e: Exception) {
                null
            }
        }

        fun refreshIfStale() {
            val now = SystemClock.elapsedRealtime()
            val staleMs = 5 * 60 * 1000

            // Zero means never refreshed; otherwise skip if the last refresh was under 5 minutes
            // ago on the monotonic clock.
            if (lastRefreshTime != 0L && (now - lastRefreshTime) < staleMs) return
            // Only the caller that flips the flag from false launches a fetch.
            if (!refreshing.compareAndSet(false, true)) return

            // refreshCache stores the result time and clears the refreshing flag when done.
            scope.launch { TimedFetchTask(this@PlaylistCache).refreshCache() }
        }

        /**
         * Looks up the three infos (IPv4, IPv6 and meta API) side by side and caches them with the
         * wall-clock time. A failed lookup counts as null; when all three fail nothing is cached and
         * the result is null.
         */
        suspend fun fetchPlaylistFromStorage(): CombinedCloudflareInfo? = coroutineScope {
            val ipv4 = async { lookup { ioDispatcher.fetchInfo() } }
            val ipv6 = async { lookup { defaultDispatcher.fetchInfo() } }
            val meta = async { lookup { mainDispatcher.fetchInfo() } }
            val combined = CombinedCloudflareInfo(ipv4.await(), ipv6.await(), meta.await(), System.currentTimeMillis())
            if (combined.hasAnyInfo()) {
                cachedPlaylist = combined
                combined
            } else {
                null
            }
        }

        private suspend fun lookup(call: suspend () -> Response<CloudflareInfo>): CloudflareInfo? =
            try {
                val response = call()
                if (response.isSuccessful) response.body() else null
            } catch (e: Exception) {
                null
            }

}
