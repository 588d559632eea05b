package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf

/**
 * Collects the data source chosen by [category] into the state of [vm]; HomeViewModel2 launches
 * kinds 0 to 3 at construction and kind 4 once the tabs are published.
 * Sources that are missing or fail fall back to an empty list.
 */
class CategoryDataCollector(
    private val vm: HomeViewModel2,
    completion: Continuation<*>?,
    private val category: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        // Cases 0 to 3 pick a flow that is collected below; any other value loads once and
        // returns.
        val flow: Flow<Any?> = when (category.toInt()) {
            0 -> {
                // The bookmarked VOD ids; DateGroupEmitter mode 0 keeps them as a set.
                val obs = vm.bookmarkRepository.databaseLazy.get() as VodRepository?
                if (obs == null) {
                    flowOf(pageCache)
                } else {
                    try {
                        // catch turns an upstream failure into one pageCache emission; the outer
                        // try covers errors thrown while building the flow.
                        (obs.observeBookmarkedVodIds() as Flow<Any?>).catch { emit(pageCache) }
                    } catch (e: Exception) {
                        flowOf(pageCache)
                    }
                }
            }
            1 -> vm.watchHistoryRepository.observeRecent()
            2 -> {
                // The bookmarks, newest first; DateGroupEmitter mode 2 groups them by day.
                val obs = vm.bookmarkRepository.databaseLazy.get() as VodRepository?
                if (obs == null) {
                    flowOf(pageCache)
                } else {
                    try {
                        (obs.observeBookmarksByNewest() as Flow<Any?>).catch { emit(pageCache) }
                    } catch (e: Exception) {
                        flowOf(pageCache)
                    }
                }
            }
            3 -> vm.watchHistoryRepository.observeRecent()
            else -> {
                val currentState = vm._uiState as MutableStateFlow<Any?>
                try {
                    val items = vm.scope.getLatestVod(24).map { it.list as List<Any?> }.getOrDefault(pageCache)

                    // Retry until compareAndSet wins, so a concurrent change to uiState is not
                    // overwritten. Mask 32755 replaces isHomeLoading and latestAddedItems.
                    while (true) {
                        val old = currentState.value
                        if (currentState.compareAndSet(old, VodPageUiState.copy(old as VodPageUiState, 0, null, false, items, null, null, null, false, false, null, null, false, 0, false, 32755))) break
                    }
                } catch (e: Exception) {
                    // On failure only isHomeLoading is cleared (mask 32763); latestAddedItems
                    // keeps its previous value.
                    while (true) {
                        val old = currentState.value
                        if (currentState.compareAndSet(old, VodPageUiState.copy(old as VodPageUiState, 0, null, false, null, null, null, null, false, false, null, null, false, 0, false, 32763))) break
                    }
                }
                return
            }
        }
        flow.collect(DateGroupEmitter(vm, category) as kotlinx.coroutines.flow.FlowCollector<Any?>)
    }

    private companion object {
        /** Fallback for a missing or failing source. */
        val pageCache: List<Any?> = emptyList()
    }
}
