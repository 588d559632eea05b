@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import android.util.Log
import androidx.car.app.model.CarIcon
import androidx.lifecycle.lifecycleScope
import androidx.room.RoomDatabase
import androidx.room.TransactionScope
import androidx.room.Transactor
import androidx.room.execSQL
import cv.tvplus.CVTVApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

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
        SearchMode.ALL -> coroutineScope {
            val keywordResults = async { contextHolder.queryList(query).orEmpty().map { SongItem(it as Song) } }
            val tagResults = async { contextHolder.lookupList(query).orEmpty().map { StationItem(it as RadioStation) } }
            keywordResults.await() + tagResults.await()
        }

        SearchMode.MUSIC -> {
            val keywordResults = contextHolder.queryList(query)
            keywordResults.orEmpty().map { SongItem(it as Song) }
        }

        SearchMode.RADIO -> {
            val tagResults = contextHolder.lookupList(query)
            tagResults.orEmpty().map { StationItem(it as RadioStation) }
        }
    }

    // Cleared before the logo fetch.
    loading = false
    invalidate()

    val allStreams = (buildSections() as List<Section>).flatMap { it.items as List<Marker8> }
    val itemsWithId = allStreams.filter { SearchScreen.itemId(it) != null }
    if (itemsWithId.isNotEmpty()) {
        // Launched without waiting, so this function returns before the metadata arrives.
        lifecycleScope.launch { fetchMetadata(itemsWithId) }
    }
}

/**
 * Loads the row icons of [items] in parallel (the image at [SearchScreen.itemId], 192 px, on the
 * IO dispatcher) and, when any loaded, stores them under [SearchScreen.iconKey] and refreshes the
 * screen. An item whose icon fails to load gets no entry.
 */
private suspend fun SearchScreen.fetchMetadata(items: List<Marker8>) {
    val icons = coroutineScope {
        items.map { item ->
            async {
                val url = SearchScreen.itemId(item)
                val icon = if (url != null && !url.isBlank()) {
                    withContext(Dispatchers.IO, CarIconLoader(carContext, url, 192, null) as suspend CoroutineScope.() -> Any?) as CarIcon?
                } else {
                    null
                }
                if (icon != null) Pair(SearchScreen.iconKey(item), icon) else null
            }
        }.awaitAll().filterNotNull().toMap()
    }
    if (icons.isNotEmpty()) {
        iconMap = icons
        invalidate()
    }
}

/**
 * App startup CDN/config pipeline.
 */
suspend fun CVTVApplication.loadCdnNodes() {
    val baseUrlProvider = this.baseUrlProvider.get()
    val configRepository = cdnNodesConfigManager.get()

    configRepository.loadUrlsFromPrefs()

    baseUrlProvider.preloadCachedBaseUrl()

    // Called outside the try, so an exception here propagates and skips the health check.
    val cdnUrlsFetched = configRepository.fetchCdnNodesConfig()
    try {
        val success = configRepository.refreshConfig()
        if (success) {
            // Drop the cached base URL so the next lookup uses the fresh CDN nodes
            baseUrlProvider.clearCachedBaseUrl()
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
suspend fun RoomDatabase.runDatabaseMaintenance(
    connection: Transactor,
    logAction: Boolean,
    tables: Array<String>
) {
    // Tables are refreshed only when no transaction is already open on this connection.
    if (!connection.inTransaction()) {
        invalidationTracker.sync()
    }

    connection.withTransaction(Transactor.SQLiteTransactionType.IMMEDIATE) {
        clearTables(logAction, tables)
    }

    // VACUUM fails inside an open transaction, so when an outer transaction is still open the
    // checkpoint and VACUUM are skipped.
    if (connection.inTransaction()) {
        return
    }

    connection.execSQL("PRAGMA wal_checkpoint(FULL)")
    connection.execSQL("VACUUM")
    invalidationTracker.refreshAsync()
}

/**
 * The transaction body of the clear: with [hasForeignKeys] the foreign-key checks are deferred to
 * the commit, then every table in [tableNames] is emptied (RoomDatabase.performClear).
 */
private suspend fun TransactionScope<*>.clearTables(hasForeignKeys: Boolean, tableNames: Array<String>) {
    if (hasForeignKeys) {
        execSQL("PRAGMA defer_foreign_keys = TRUE")
    }
    tableNames.forEach { tableName -> execSQL("DELETE FROM `$tableName`") }
}
