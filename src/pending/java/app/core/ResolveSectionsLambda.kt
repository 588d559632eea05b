package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

// Loads the items and the info of one section in parallel and stores both in the UI state.
fun ResolveSectionsLambda(
    instance: HomeViewModel2,
    info: Int,
): suspend CoroutineScope.() -> Unit = {
    try {
        // Both requests start before either is awaited, so they load in parallel.
        val itemsRequest = async(block = PageLoadSuspendLambda(instance, info, null, 3.toByte()))
        val sectionRequest = async(block = PageLoadSuspendLambda(instance, info, null, 2.toByte()))
        // A failed items load stores an empty list, and a failed section load keeps the previous
        // info.
        val items = (itemsRequest.await() as Result<List<*>>).getOrDefault(emptyList())
        val section = (sectionRequest.await() as Result<SectionInfo?>).getOrNull()
        // update may run this lambda more than once when writes compete.
        instance.uiState.update { state ->
            val sectionItems = state.sectionItems + (info to items)
            var sectionInfos = state.sectionInfos
            if (section != null) {
                sectionInfos = sectionInfos + (info to section)
            }
            state.copy(sectionItems = sectionItems, sectionInfos = sectionInfos)
        }
    } catch (e: Exception) {
        // Failures while loading the section are ignored
    }
}
