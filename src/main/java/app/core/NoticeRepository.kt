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
