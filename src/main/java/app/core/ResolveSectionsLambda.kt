package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

// Loads the items and the info of one section in parallel and stores both in the UI state.
fun ResolveSectionsLambda(
    instance: HomeViewModel2,
    info: Int,
): suspend CoroutineScope.() -> Unit = {
    try {
        // Both requests start before either is awaited, so they load in parallel.
        val itemsRequest = async(block = PageLoadSuspendLambda(instance, info, null, 3.toByte()) as suspend CoroutineScope.() -> Any?)
        val sectionRequest = async(block = PageLoadSuspendLambda(instance, info, null, 2.toByte()) as suspend CoroutineScope.() -> Any?)
        // A failed items load stores an empty list, and a failed section load keeps the previous
        // info.
        val items = (itemsRequest.await() as Result<List<*>>).getOrDefault(emptyList<Any?>())
        val section = (sectionRequest.await() as Result<Pair<List<CategoryItem>, Int>?>).getOrNull()
        // update may run this lambda more than once when writes compete.
        (instance._uiState as MutableStateFlow<Any?>).update { current ->
            // Section items are the preloaded sub-categories and section infos the preloaded
            // initial content of VodPageUiState; every other field is kept (mask 32671).
            val state = current as VodPageUiState
            val sectionItems = state.preloadedSubCategories + (info to items)
            var sectionInfos = state.preloadedInitialContent
            if (section != null) {
                sectionInfos = sectionInfos + (info to section)
            }
            VodPageUiState.copy(state, 0, null, false, null, null, sectionItems, sectionInfos, false, false, null, null, false, 0, false, 32671)
        }
    } catch (e: Exception) {
        // Failures while loading the section are ignored
    }
}
