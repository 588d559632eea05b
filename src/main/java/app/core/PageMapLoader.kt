/*
 * Builds a map from channel ids and legacy id values to logo URLs by paging through ApiService,
 * and caches it for 30 minutes. getPageMap checks the cache without locking, then again under the
 * Mutex before calling fetchPages. fetchPages replaces cache and lastFetchTime only when the loop
 * finishes.
 */
package app.core

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PageMapLoader(
    private val api: ApiService
) {

    private val cacheLock = Mutex()
    private var cache: HashMap<String, String>? = null
    private var lastFetchTime = 0L

    // The cached map is reused for 30 minutes.
    suspend fun getPageMap(): Map<String, String> {
        val current = cache
        // 30 * 60 * 1000L is 1,800,000 ms; this lock-free check serves fresh hits.
        if (current != null && System.currentTimeMillis() - lastFetchTime < 30 * 60 * 1000L) {
            return current
        }
        return cacheLock.withLock {
            val inner = cache
            // Rechecked under the lock, so a caller that waited reuses a map another caller just
            // fetched.
            if (inner != null && System.currentTimeMillis() - lastFetchTime < 30 * 60 * 1000L) {
                inner
            } else {
                fetchPages()
            }
        }
    }

    // Follows the pagination for at most 20 pages; on failure falls back to the last cached map.
    private suspend fun fetchPages(): Map<String, String> {
        return try {
            val map = HashMap<String, String>()
            var page = 1
            while (true) {
                val response = api.getChannels(page = page)
                // A failed response or null body ends paging, and the partial map is still cached.
                if (!response.isSuccessful) break
                val body = response.body() ?: break
                body.getChannels().forEach { channel ->
                    if (!channel.getLogoUrl().isNullOrEmpty()) {
                        if (!channel.getChannelId().isNullOrEmpty()) {
                            map[channel.getChannelId()] = channel.getLogoUrl()
                        }
                        if (!channel.getLegacyIdValue().isNullOrEmpty()) {
                            // A later channel with the same id overwrites the earlier logo.
                            map[channel.getLegacyIdValue()] = channel.getLogoUrl()
                        }
                    }
                }
                val pagination = body.getPagination()
                if (pagination == null || !pagination.hasNextPage || page >= pagination.getTotalPages()) break
                page++
                if (page > 20) break
            }
            cache = map
            lastFetchTime = System.currentTimeMillis()
            map
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The cache and timestamp stay unchanged, so the next call fetches again.
            cache ?: emptyMap()
        }
    }
}
