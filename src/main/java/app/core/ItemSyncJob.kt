/*
 * Runs one channel load as a suspending job: it fetches the query through the view model and turns
 * each returned item with an integer id into a VOD SearchResult. It then prepends both the raw
 * items and the results to the view model's state while holding the mutex. The shared pin counts
 * outstanding jobs, and each run decrements it once on success or failure. isLoading stays true
 * while the count is above zero.
 */
package app.core

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlin.jvm.internal.Ref

internal class ItemSyncJob(
    val viewModel: ChannelListViewModel,
    val query: String,
    val channel: Mutex,
    val pin: Ref.IntRef
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.state
        try {
            val response = viewModel.loadChannel(query)
            val dataList = if (response != null) response.data else null
            // A null response or null data becomes an empty list, so the state is still updated,
            // with no new items.
            val list: List<LatestVodItem> = dataList ?: emptyList()
            val map = ArrayList<SearchResult>()
            for (item in list) {
                val idText = item.vodIdAlias
                val id = if (idText != null)
                    // Ids that are not integers drop the item; "007" parses to 7 and is stored as
                    // "7".
                    idText.toIntOrNull()
                else
                    null
                val result = if (id != null) {
                    val idString = id.toString()
                    val vodName = item.vodNameAlias
                    val cmd = vodName ?: ""
                    val pic = item.vodPic
                    // A blank picture string gives a null imageUrl rather than an empty one.
                    val picUrl = if (pic != null && !pic.isBlank()) pic else null
                    SearchResult(
                        id = idString,
                        title = cmd,
                        subtitle = null,
                        imageUrl = picUrl,
                        type = ChannelType.VOD
                    )
                } else {
                    null
                }
                if (result != null) map.add(result)
            }
            // Holding the lock makes the decrement and the read-modify-write of state atomic
            // across concurrent jobs.
            channel.lock(null)
            try {
                pin.element = pin.element - 1
                val current = state.value
                // New items go ahead of the ones already in state.
                val vodResults = list + current.vodResults
                val total = if (response == null) 0 else response.total
                val pageSize = list.size
                val searchResults = map + current.searchResults

                val updated = current.copy(
                    isLoading = pin.element > 0,
                    hasSearched = true,
                    vodResults = vodResults,
                    searchResults = searchResults,
                    currentPage = 1,
                    totalPages = if (pageSize > 0) (total + pageSize - 1) / pageSize else 0
                )
                state.value = updated
            } finally {
                channel.unlock(null)
            }
        } catch (e: Exception) {
            // Cancellation is rethrown without decrementing pin or touching state.
            if (e is CancellationException) throw e
            channel.lock(null)
            try {
                pin.element = pin.element - 1

                state.value = state.value.copy(
                    isLoading = pin.element > 0
                )
            } finally {
                channel.unlock(null)
            }
        }
    }
}
