/*
 * Loads one page of results and merges it into the SearchUiState held by the repository. Several
 * loaders can run at once, sharing one Mutex and one counter of pending loads; each loader
 * decrements the counter when its load ends, whether it succeeds or fails, so isLoading stays true
 * until the counter reaches zero. Variant 0 fetches search results into tvChannelResults, and any
 * other variant fetches channels into radioResults; both also add to searchResults.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

class PageLoader(
    private val key: String?,
    private val repository: ChannelListViewModel,
    private val pageId: String,
    private val savedMutex: Mutex,
    private val refCounter: Ref.IntRef,
    completion: Continuation<*>?,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        load()
    }

    suspend fun load() {
        try {
            // A null key skips the fetch, but the empty list still goes through the merge so the
            // counter is released.
            val data = if (key != null) {
                if (variant.toInt() == 0) repository.loadSearchResults(pageId)
                else repository.loadChannels(pageId)
            } else emptyList<Any>()
            // The lock is taken only after the fetch, so parallel fetches don't wait on each
            // other, while each read-modify-write of the state stays atomic.
            savedMutex.lock(null)
            try {
                val outerVms = refCounter
                // Example: with three loaders pending the counter is 3; the first to finish leaves
                // 2 and keeps isLoading true, and the last leaves 0 and clears it.
                outerVms.element--
                val holder = repository.state
                val current = holder.value as SearchUiState
                if (variant.toInt() == 0) {
                    // New items are placed ahead of those already in the state.
                    val result = data + current.tvChannelResults
                    val list: List<Any?> = data + current.searchResults
                    holder.value = current.copy(
                        isLoading = outerVms.element > 0,
                        searchResults = list,
                        tvChannelResults = result,
                    )
                } else {
                    val result = data + current.radioResults
                    val list: List<Any?> = data + current.searchResults
                    holder.value = current.copy(
                        isLoading = outerVms.element > 0,
                        searchResults = list,
                        radioResults = result,
                    )
                }
            } finally {
                savedMutex.unlock(null)
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of updating state.
            if (e is CancellationException) throw e
            // On failure the pending count is still released and only the loading flag is updated.
            savedMutex.lock(null)
            try {
                refCounter.element--
                val holder = repository.state
                holder.value = (holder.value as SearchUiState).copy(
                    isLoading = refCounter.element > 0,
                )
            } finally {
                savedMutex.unlock(null)
            }
        }
    }
}
