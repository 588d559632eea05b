package app.core

import android.content.Context
import android.os.SystemClock
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers

class PlaylistCache(
    context: Context,
    val ioDispatcher: CloudflareApi,
    val defaultDispatcher: CloudflareApi,
    val mainDispatcher: CloudflareApi
) {
        val scope = CoroutineScopes.create(CloseableUtils.createJob() + Dispatchers.IO)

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
                CoroutineScopes.runScoped { fetchPlaylistFromStorage() }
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

            scope.launch { fetchPlaylistFromStorage() }
        }

}
