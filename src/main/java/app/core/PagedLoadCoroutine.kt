/*
 * Wraps StreamRepository loads in suspend functions that catch any Exception. Loaders backed by a
 * Result return its success value cast to the expected type, or null; the station loaders fall
 * back to an empty list instead.
 */
package app.core

suspend fun refreshLoader(loader: StreamRepository) {
    loader.refresh()
}

suspend fun loadCategories(loader: StreamRepository): List<Any?>? = try {
    val result = loader.contentRepository.getLiveCategories()
    result.exceptionOrNull()?.message
    // A failed result and a value that is not a List both come out as null.
    result.getOrNull() as? List<Any?>
} catch (e: Exception) {
    e.message
    null
}

suspend fun loadVodAwaited(loader: StreamRepository): List<Any?>? = try {
    val result = loader.contentRepository.getLatestVod(24).map { it.list }
    result.getOrNull() as? List<Any?>
} catch (e: Exception) {
    e.message
    null
}

/**
 * Unlike the Result-based loaders, failures here give an empty list, so callers never receive
 * null.
 */
suspend fun loadStations(loader: StreamRepository): List<Any?> = try {
    loader.loadStations()
} catch (e: Exception) {
    e.message
    emptyList()
}

suspend fun loadMainVodCategories(loader: StreamRepository): List<Any?>? = try {
    val result = loader.contentRepository.getMainVodCategories()
    result.getOrNull() as? List<Any?>
} catch (e: Exception) {
    e.message
    null
}

suspend fun fetchStationGroupsLoader(loader: StreamRepository): List<Any?> = try {
    loader.fetchStationGroups()
} catch (e: Exception) {
    e.message
    emptyList()
}

suspend fun loadVodContentByDays(loader: StreamRepository): ChannelGroup? = try {
    val result = loader.contentRepository.getVodContentByDays(1)
    result.getOrNull() as? ChannelGroup
} catch (e: Exception) {
    e.message
    null
}
