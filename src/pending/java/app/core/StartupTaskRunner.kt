package app.core

import android.util.Log
import androidx.lifecycle.viewModelScope
import cv.tvplus.CVTVApplication
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Loads the search results for [query] according to the current mode into [SearchScreen.sourceItems],
 * then queues a metadata fetch for the section items that carry an id.
 */
suspend fun SearchScreen.loadSearchSections(delayStart: Boolean, query: String) {
    if (delayStart) {
        delay(250L)
    }

    sourceItems = when (mode) {
        // Both lookups run concurrently; if either throws, the other is cancelled and the error
        // propagates. Keyword results always come before tag results.
        SearchTargetMode.TaggedKeywordMix -> coroutineScope {
            val keywordResults = async { sessionManager.fetchByName(query).orEmpty().map { HomeSearchFotoData(it) } }
            val tagResults = async { sessionManager.fetchByTag(query).orEmpty().map { ScreenModel(it) } }
            keywordResults.await() + tagResults.await()
        }

        SearchTargetMode.KeywordOnly -> {
            val keywordResults = sessionManager.fetchByName(query)
            keywordResults.orEmpty().map { HomeSearchFotoData(it) }
        }

        SearchTargetMode.TagOnly -> {
            val tagResults = sessionManager.fetchByTag(query)
            tagResults.orEmpty().map { ScreenModel(it) }
        }
    }

    // Cleared before the logo fetch.
    loading = false
    fetchLogos()

    val allStreams = buildSections().flatMap { it.items }
    val itemsWithId = allStreams.filter { SearchScreen.itemId(it) != null }
    if (itemsWithId.isNotEmpty()) {
        // Launched without waiting, so this function returns before the metadata arrives.
        viewModelScope.launch { fetchMetadata(itemsWithId) }
    }
}

/**
 * App startup CDN/config pipeline.
 */
suspend fun CVTVApplication.loadCdnNodes() {
    val baseUrlProvider = this.baseUrlProvider.get()
    val configRepository = cdnNodesConfigManager.get()

    configRepository.loadUrlsFromPrefs()

    baseUrlProvider.URL()

    // Called outside the try, so an exception here propagates and skips the health check.
    val cdnUrlsFetched = configRepository.fetchFromNetwork()
    try {
        val success = configRepository.refreshConfig()
        if (success) {
            // Drop the cached base URL so the next lookup uses the fresh CDN nodes
            baseUrlProvider.cachedBaseUrl = null
            SharedState.availability = null
            SharedState.cachedTime = 0L
        } else {
            Log.w("CVTVApplication", "CDN nodes network fetch failed, using cached/default URLs")
        }
    } catch (e: Exception) {
        Log.e("CVTVApplication", "CDN nodes fetch error", e)
    }

    // Runs whatever the outcome of the CDN fetch
    performStartupHealthCheck()
}

/**
 * Database housekeeping: clears [tables] in an immediate transaction, then runs a
 * WAL checkpoint and VACUUM when no transaction is open on [connection].
 */
suspend fun LocalDatabase.runDatabaseMaintenance(
    connection: DatabaseConnection,
    logAction: Boolean,
    tables: Array<String>
) {
    // Tables are refreshed only when no transaction is already open on this connection.
    if (!connection.inTransaction()) {
        invalidationTracker.refreshTables()
    }

    connection.withTransaction(TransactionMode.IMMEDIATE) {
        clearTables(logAction, tables)
    }

    // VACUUM fails inside an open transaction, so when an outer transaction is still open the
    // checkpoint and VACUUM are skipped.
    if (connection.inTransaction()) {
        return
    }

    connection.execSql("PRAGMA wal_checkpoint(FULL)")
    connection.execSql("VACUUM")
    invalidationTracker.refreshIfOpen()
}
