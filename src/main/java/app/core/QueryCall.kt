package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Search that ContentHolder runs on the IO dispatcher for the car SearchScreen: kind 0
 * (lookupList) searches radio stations, kind 1 (queryList) searches songs. The bodies are the two
 * searches of ActiveItemsFetch.kt (ActiveItemsFetchStations and ActiveItemsFetch), which nothing
 * calls.
 */
class QueryCall(
    @JvmField val owner: ContentHolder,
    @JvmField val query: String,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val entryPoint = owner.value as AppEntryPoint
        return when (kind.toInt()) {
            0 -> {
                // Only the first page of matches is requested.
                val response = entryPoint.apiService().searchStations(query, 1)
                val radioResponse = response.takeIf { it.isSuccessful }?.body()
                // A failed call or absent list yields an empty result, not an error.
                val stations = radioResponse?.stations ?: emptyList()
                // Keep stations without a status or with an "active" one.
                val activeStations = stations.filter { station ->
                    val status = station.status
                    status.isNullOrBlank() || status.equals("active", ignoreCase = true)
                }
                val seen = HashSet<String>()
                val result = ArrayList<RadioStation>()
                for (item in activeStations) {
                    // add() returns false for a repeated id, keeping the first station per id in
                    // order.
                    if (seen.add(item.id)) {
                        result.add(item)
                    }
                }
                result
            }
            else -> {
                val response = entryPoint.musicApiService().searchAll(query)
                // Null if the call fails, the body is absent or reports failure.
                val list = response.takeIf { it.isSuccessful }?.body()?.takeIf { it.isSuccessful() != false }?.items
                TrackMapper.toEntries(list, false)
            }
        }
    }
}
