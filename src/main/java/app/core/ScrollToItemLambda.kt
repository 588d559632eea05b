/*
 * Returns a suspend lambda that animates gridState to the item at targetIndex.
 */
package app.core

import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.CoroutineScope

internal fun AccessGridline(
    gridState: LazyGridState,
    targetIndex: Int,
): suspend CoroutineScope.() -> Unit = {
    gridState.animateScrollToItem(targetIndex)
}
