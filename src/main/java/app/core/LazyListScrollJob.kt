package app.core

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState

/**
 * Animates [listState] to a position taken from [index]. Nothing happens for an empty list.
 *
 * @param items   lazy list items
 * @param listState  LazyListState for scroll
 * @param index   current item index
 * @param variant 0 = scroll to [index] clamped to the list, otherwise scroll past the entry at [index]
 */
class LazyListScrollJob(
    private val items: List<Any>,
    private val listState: LazyListState,
    private val index: MutableIntState,
    private val variant: Byte
) {
    suspend operator fun invoke() {
        if (items.isEmpty()) return
        when (variant.toInt()) {
            0 -> try {
                // Clamping keeps an out-of-range index on the first or last item. The empty check
                // above keeps size - 1 from being -1.
                listState.animateScrollToItem(index.intValue.coerceIn(0, items.size - 1))
            } catch (e: Exception) {
                // scroll failures are ignored
            }
            else -> {
                // Kind 1 is left out (README): ListEntry (an entry with a span) is declared nowhere and its uses show nothing more; nothing builds kind 1.
                /*
                // An index outside the list gives null, and the job ends without scrolling.
                val entry = items.getOrNull(index.intValue) as ListEntry? ?: return
                // The target lands past the entry and its span, so index 3 with span 2 gives 6.
                // Only the lower bound is clamped, to 0.
                val target = (index.intValue + (entry.span + 1)).coerceAtLeast(0)
                try {
                    listState.animateScrollToItem(target)
                } catch (e: Exception) {
                    // scroll failures are ignored
                }
                */
            }
        }
    }
}
