package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * First station page of a radio category, which ContentHolder.loadStations runs on the IO
 * dispatcher (kind 3) and reads as a Response of RadioStationsResponse. The Int is the category id
 * (RadioStationScreen is built with the category id from ClickHandler2); the further pages are
 * loaded by StationPageLoader.
 */
class PageCall(
    @JvmField val owner: ContentHolder,
    @JvmField val page: Int,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return (owner.value as AppEntryPoint).apiService().getRadioStations(page, null)
    }
}
