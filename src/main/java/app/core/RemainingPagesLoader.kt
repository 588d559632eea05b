package app.core

import cv.tvplus.service.AutoMediaService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class RemainingPagesLoader(
    private val pageCount: Int,
    private val service: AutoMediaService,
    private val id: Int?,
    private val results: ArrayList<Any?>,
) {
    /** Loads pages 2..[pageCount] concurrently and appends their items to [results] in page order. */
    suspend fun load(scope: CoroutineScope) {
        // For pageCount below 2 the range is empty and nothing is fetched.
        val pages = (2..pageCount).map { page ->
            scope.async { fetchPage(page, service, id) }
        }
        // Awaiting in list order keeps page order even when later pages finish first.
        for (deferred in pages) {
            results.addAll(deferred.await())
        }
    }
}

/**
 * One page of stations: the category's page when [id] is set, else a page of the whole list (as
 * AutoMediaService.fetchAllRadioStations fetches pages after the first). A failed page gives no items.
 */
private suspend fun fetchPage(page: Int, service: AutoMediaService, id: Int?): List<RadioStation> {
    val response = if (id == null) {
        service.apiService.searchStations("", page)
    } else {
        service.apiService.getRadioStationsPage(id, page)
    }
    return response.body()?.stations.orEmpty()
}
