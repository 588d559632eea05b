package app.core

import cv.tvplus.ui.viewmodel.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Prefetches the rows of a category for every country in parallel and appends them to [items].
 */
suspend fun CoroutineScope.prefetchRows(
    countries: kotlin.collections.List<kotlin.Number>,
    vm: HomeViewModel,
    categoryID: kotlin.Int,
    items: kotlin.collections.MutableList<kotlin.Any>
) {
    // Requests run concurrently; awaitAll keeps country order and throws on any failure before
    // items is touched.
    val pages = countries.map { country ->
        async {
            vm.loadKeepWatchItems(country.toInt(), categoryID, 1)
        }
    }.awaitAll()
    // Pages are appended in country order, not completion order.
    for (page in pages) {
        items.addAll(page)
    }
}

/**
 * Scrolls the LazyList to the target row when [rowIndex] is the current row
 * and the target row is not already visible.
 */
suspend fun androidx.compose.foundation.lazy.LazyListState.scrollToRow(
    rowIndex: kotlin.Int,
    groups: app.core.ItemGroup,
    currentRowIndex: androidx.compose.runtime.MutableIntState,
    targetRowIndex: androidx.compose.runtime.MutableIntState
) {
    if (currentRowIndex.intValue != rowIndex) return
    try {
        // An empty list yields upper bound 0, not -1, which coerceIn would reject. Size 5, target
        // 9 gives 4.
        val safeTargetIndex = targetRowIndex.intValue.coerceIn(0, (groups.items.size - 1).coerceAtLeast(0))
        val isVisible = layoutInfo.visibleItemsInfo.any { it.index == safeTargetIndex }
        if (!isVisible) {
            animateScrollToItem(safeTargetIndex)
        }
    } catch (e: Exception) {
        // Scroll failures are ignored.
    }
}
