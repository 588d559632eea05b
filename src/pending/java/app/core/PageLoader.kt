package app.core

import kotlinx.coroutines.CancellationException
import app.core.ed

class PageLoader(
    private val key: String?,
    private val repository: ChannelListViewModel,
    private val pageId: String,
    private val savedMutex: ed,
    private val refCounter: IntHolder,
    private val variant: Byte,
) {
    suspend fun load() {
        try {
            // A null key skips fetching but still releases the count below.
            val data = if (key != null) {
                if (variant.toInt() == 0) repository.loadSearchResults(pageId)
                else repository.loadChannels(pageId)
            } else emptyList<Any>()
            // Counter and state change run between these two calls; the release sits in finally so
            // it runs even if the update throws.
            savedMutex.rhX8YioBegr6AUv9Lo()
            try {
                val outerVms = refCounter
                // One pending load finishes here; loading stays true while others remain, e.g.
                // count 2 drops to 1.
                outerVms.count--
                val holder = repository.state
                val current = holder.value as SearchUiState
                if (variant.toInt() == 0) {
                    val result = CollectionUtils2.combine(data, current.tvChannelResults)
                    val list: List<Any> = CollectionUtils2.combine(data, current.searchResults)
                    holder.value = current.copy(
                        isLoading = outerVms.count > 0,
                        searchResults = list,
                        tvChannelResults = result,
                    )
                } else {
                    val result = CollectionUtils2.combine(data, current.channelResults)
                    val list: List<Any> = CollectionUtils2.combine(data, current.searchResults)
                    holder.value = current.copy(
                        isLoading = outerVms.count > 0,
                        searchResults = list,
                        channelResults = result,
                    )
                }
            } finally {
                savedMutex.jV5qxWqEW5qnH1MGXi(null)
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops; other failures only release
            // the pending count.
            if (e is CancellationException) throw e
            // On failure the pending count is still released and only the loading flag is updated.
            savedMutex.rhX8YioBegr6AUv9Lo()
            try {
                refCounter.count--
                val holder = repository.state
                holder.value = (holder.value as SearchUiState).copy(
                    isLoading = refCounter.count > 0,
                )
            } finally {
                savedMutex.jV5qxWqEW5qnH1MGXi(null)
            }
        }
    }
}
