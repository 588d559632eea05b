package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class NoticeRepository(
        public val api: LatestVodApi2,
        public val prefs: SettingsStore
) {
    public suspend fun fetchLatestVodList(): Result<NoticeDto?> {
        return withContext(Dispatchers.IO) {
            // Runs on the IO dispatcher; any thrown exception becomes a failed Result.
            runCatching { api.fetchLatest().body() }
        }
    }

    /**
     * The notices of the current fetch (at most the one active notice), as a failed Result when the
     * fetch fails.
     */
    public suspend fun loadItems(): Result<List<NoticeState>> {
        return fetchLatestVodList().map { body -> listOfNotNull(body?.data) }
    }

    /**
     * The fetched notices whose id is not yet recorded as shown (LiveEventCoroutine case 10 records
     * it). A failed fetch throws.
     */
    public suspend fun loadNotices(): List<NoticeState> {
        val shown = getShownNotices()
        return loadItems().getOrThrow().filter { notice -> notice.id.toString() !in shown }
    }

    public fun getShownNotices(): Set<String> {
        return try {
            // Shown notice ids are stored as one comma-separated string.
            val stored = prefs.getSecureString("shown_notices") ?: ""
            // "".split(",") gives [""], so an empty string must map to an empty set.
            if (stored.isNotEmpty()) stored.split(",").toSet() else emptySet()
        } catch (e: Exception) {
            emptySet()
        }
    }
}
