/*
 * Animates a lazy list to a stored offset index, but only when the caller's item matches the
 * anchor index and scrolling is requested; the two overloads differ only in whose item count
 * bounds that index.
 */
package app.core

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState

internal suspend fun scrollToItem(
    row: ContentRow,
    itemIndex: Int,
    shouldScroll: Boolean,
    state: LazyListState,
    anchorIndex: MutableIntState,
    scrollOffset: MutableIntState
) {
    if (anchorIndex.intValue == itemIndex) {
        if (shouldScroll) {
            try {
                // Clamping keeps the index within the list, so with 5 items an offset of 9 becomes
                // 4; coerceAtLeast keeps the upper bound at 0 for an empty list, so coerceIn gets
                // a valid range and returns 0.
                val targetIndex = scrollOffset.intValue.coerceIn(0, (row.items.size - 1).coerceAtLeast(0))
                // An index that is already visible is left alone, so no animation runs.
                if (state.layoutInfo.visibleItemsInfo.none { it.index == targetIndex }) {
                    state.animateScrollToItem(index = targetIndex)
                }
            }
            catch (e: Exception) {
            }
        }
    }
}

internal suspend fun scrollToItem(
    section: WatchlistSection,
    itemIndex: Int,
    shouldScroll: Boolean,
    state: LazyListState,
    anchorIndex: MutableIntState,
    scrollOffset: MutableIntState
) {
    if (anchorIndex.intValue == itemIndex) {
        if (shouldScroll) {
            try {
                // Same clamp as the row overload, bounded by the section's item count.
                val targetIndex = scrollOffset.intValue.coerceIn(0, (section.items.size - 1).coerceAtLeast(0))
                if (state.layoutInfo.visibleItemsInfo.none { it.index == targetIndex }) {
                    state.animateScrollToItem(index = targetIndex)
                }
            }
            catch (e: Exception) {
            }
        }
    }
}
