package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Both lists are fetched concurrently; the popular list is awaited only when fewer than 10
 * filtered results come back.
 */
suspend fun CoroutineScope.filterPresets(repository: ContentRepository, count: Int, typeCode: Byte, mode: Byte): LoadedItems {
    val filteredDeferred = async { fetchServerList(repository, count, typeCode, mode) }

    val popularDeferred = async { fetchPopularList(repository, count) }

    val filteredResults = filteredDeferred.await()

    // Enough results: the second list is not needed
    if (filteredResults.size >= 10) {
        popularDeferred.cancel()
        return LoadedItems(filteredResults)
    }
    val popularResults = popularDeferred.await()

    // Put the second list's items with ids not already present in front of the first list
    val existingIds = filteredResults.mapNotNull { it.vodId }.toSet()
    // Popular items without a vodId are dropped here, while filtered items keep theirs even when
    // null.
    val uniquePopularItems = popularResults.filter { it.vodId != null && it.vodId !in existingIds }

    return LoadedItems(uniquePopularItems + filteredResults)
}
