package app.core

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf

/**
 * Collects the data source chosen by [category] into the state of [vm].
 * Sources that are missing or fail fall back to [DateTabCategory.pageCache].
 */
class CategoryDataCollector(
    private val vm: HomeViewModel2,
    private val category: Byte,
) {
    suspend fun run() {
        // Cases 0 to 3 pick a flow that is collected below; any other value loads once and
        // returns.
        val flow = when (category.toInt()) {
            0 -> {
                val obs = vm.bookmarkRepository.scope.get() as VodRepository?
                if (obs == null) {
                    flowOf(DateTabCategory.pageCache)
                } else {
                    try {
                        // catch turns an upstream failure into one pageCache emission; the outer
                        // try covers errors thrown while building the flow.
                        obs.observeRemarks().catch { emit(DateTabCategory.pageCache) }
                    } catch (e: Exception) {
                        flowOf(DateTabCategory.pageCache)
                    }
                }
            }
            1 -> vm.router.loadFlow()
            2 -> {
                val obs = vm.bookmarkRepository.scope.get() as VodRepository?
                if (obs == null) {
                    flowOf(DateTabCategory.pageCache)
                } else {
                    try {
                        obs.observeFavorites().catch { emit(DateTabCategory.pageCache) }
                    } catch (e: Exception) {
                        flowOf(DateTabCategory.pageCache)
                    }
                }
            }
            3 -> vm.router.loadFlow()
            else -> {
                val currentState = vm.uiState
                try {
                    val items = vm.scope.awaitResult().getOrDefault(DateTabCategory.pageCache)

                    // Retry until compareAndSet wins, so a concurrent change to uiState is not
                    // overwritten.
                    while (true) {
                        val old = currentState.value
                        if (currentState.compareAndSet(old, old.copy(isLoading = false, agency = items))) break
                    }
                } catch (e: Exception) {
                    // On failure only isLoading is cleared; agency keeps its previous value.
                    while (true) {
                        val old = currentState.value
                        if (currentState.compareAndSet(old, old.copy(isLoading = false))) break
                    }
                }
                return
            }
        }
        flow.collect(CategoryStateCollector(vm, category))
    }
}
