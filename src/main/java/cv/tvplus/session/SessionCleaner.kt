/*
 * Clears the signed-in user's local data. clearSession empties the database, nulls or zeroes
 * several repositories' in-memory caches and timestamps, clears notification state and
 * preferences, and deletes the app cache directory. clearAll also clears tokens first, then the
 * last-user record and cached base URL.
 */
package cv.tvplus.session

import android.content.Context
import app.core.AdSettingsRepository
import app.core.BaseUrlProvider
import app.core.ContentRepository
import app.core.SportsRepository
import app.core.TokenSyncRepository
import cv.tvplus.data.repository.NotificationRepository
import cv.tvplus.database.CVTVDatabase
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SessionCleaner(
    @ApplicationContext private val context: Context,
    private val scope: TokenSyncRepository,
    private val database: CVTVDatabase,
    private val sessionState: AdSettingsRepository,
    private val pageCache: ContentRepository,
    private val watchState: SportsRepository,
    private val notifications: NotificationRepository,
    private val lastUserStore: LastUserStore,
    private val syncTask: BaseUrlProvider
) {
    // Each step is best-effort: a failure is ignored and the next step still runs.
    suspend fun clearSession() {
        // The blocking database wipe runs on Dispatchers.IO, so it stays off the caller's thread.
        runCatching { withContext(Dispatchers.IO) { database.clearAllTables() } }

        runCatching {
            sessionState.settingsState.value = null
            sessionState.lastFetchTime = 0L
            sessionState.errorState.value = null
        }

        runCatching {
            pageCache.detailCache.clear()
        }
        runCatching {
            // Each cache is nulled together with its timestamp, so no timestamp outlives the data
            // it dated.
            watchState.liveEventsCache = null
            watchState.liveEventsTimestamp = 0L
            watchState.cachedCategories = null
            watchState.categoriesTimestamp = 0L
            watchState.streamsCache.clear()
            watchState.featuredEvents = null
            watchState.featuredTimestamp = 0L
        }
        runCatching {
            notifications.fetchStatus.value = emptyList<Any?>()
            notifications.lastFetchTime.value = 0L
            // apply() does not wait for the disk write to finish.
            notifications.preferences.edit().clear().apply()
        }
        // deleteRecursively also removes cacheDir itself. It keeps going past files it cannot
        // delete and returns false, which is ignored here.
        runCatching { withContext(Dispatchers.IO) { context.cacheDir.deleteRecursively() } }
    }

    suspend fun clearAll() {
        // clearSession catches every failure itself, so the two steps after it still run.
        runCatching { scope.clearTokens() }
        clearSession()
        runCatching { lastUserStore.clear() }
        runCatching { syncTask.clearCachedBaseUrl() }
    }

}
