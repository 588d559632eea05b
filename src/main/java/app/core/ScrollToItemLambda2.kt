/*
 * Jumps the list to its first item, ignoring any scroll failure, waits 32 ms, then passes the
 * stored index to the callback.
 */
package app.core

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.delay

private class ScrollToItemLambda2(
    private val listState: LazyListState,
    private val callback: Function1<Any?, Any?>,
    private val index: Int
) {
    suspend fun invoke() {
        try { listState.scrollToItem(0) } catch (e: Exception) {}
        delay(32)
        callback.invoke(index)
    }
}
