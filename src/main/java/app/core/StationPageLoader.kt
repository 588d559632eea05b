package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Loads pages 2..[pageCount] of a radio category's stations for ContentHolder.loadStations, all in
 * parallel, and adds them to [items] in page order (as AutoMediaService.fetchAllRadioStations does
 * for the whole list). A failed page adds nothing; a thrown error ends loadStations with null.
 */
class StationPageLoader(
    private val pageCount: Int,
    private val owner: ContentHolder,
    private val categoryId: Int,
    private val items: ArrayList<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val apiService = (owner.value as AppEntryPoint).apiService()
        (2..pageCount).map { page ->
            scope.async { apiService.getRadioStationsPage(categoryId, page).body()?.stations.orEmpty() }
        }.forEach { items.addAll(it.await()) }
        return Unit
    }
}
