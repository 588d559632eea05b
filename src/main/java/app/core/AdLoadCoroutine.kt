/*
 * Suspend helpers that each update a view model's state from a coroutine. They poll for ad SDK
 * readiness, merge fetched rank songs into the music UI state, fetch and append the next page of
 * VOD search results, move focus after a short delay, and load a saved resume point. Each one
 * reads or writes a state flow owned by the view model passed to it.
 */
package app.core

import ads_mobile_sdk.um0
import ads_mobile_sdk.zs3
import android.content.Context
import androidx.compose.ui.focus.FocusRequester
import com.unity3d.ads.UnityAds
import java.util.concurrent.CancellationException
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll

suspend fun runAdStateLoop(context: Context, adViewModel: AdViewModel) {
    // A device counts as TV if its UI mode type is television or it reports the leanback feature.
    val isTv = (context.getResources().getConfiguration().uiMode and
        android.content.res.Configuration.UI_MODE_TYPE_MASK) ==
        android.content.res.Configuration.UI_MODE_TYPE_TELEVISION || context.getPackageManager().hasSystemFeature("android.software.leanback")

    // TV devices do not wait for Unity Ads initialization
    if (!isTv) {
        // Polls every 250 ms with no timeout, so on non-TV devices this returns only after Unity
        // Ads reports initialized or the coroutine is cancelled.
        while (true) {
            if (UnityAds.isInitialized()) {
                adViewModel.adState.update { it.copy(isUnityInitialized = true) }
                break
            }
            delay(250)
        }
    }
}
suspend fun showAdInterstitial(zs: zs3, resumeIndex: Int, s: String) {
    um0.a(zs.a, resumeIndex, zs.e.q, s)
}
suspend fun loadRankSongs(viewModel: MusicViewModel, songs: List<Song>, rankId: Int) {
    val results = viewModel.fetchAllSongs(songs, "rank:$rankId")
    if (results.isNotEmpty()) {
        viewModel._uiState.update { state ->
            if (state.currentRankPlaylist?.getIdValue() == rankId) {
                state.copy(
                    currentRankSongsLoaded = MusicViewModel.upsertSongs(state.currentRankSongsLoaded, results),
                    playlist = MusicViewModel.mergeSongLists(state.playlist, results),
                    currentSong = state.currentSong?.let { MusicViewModel.mergeWithKnown(results, it) }
                )
            } else {
                state
            }
        }
    }
}
suspend fun loadMoreVodResults(viewModel: ChannelListViewModel, state: SearchUiState) {
    val stateFlow = viewModel.state
    stateFlow.value = state.copy(isLoading = true)
    try {
        val nextPage = state.currentPage + 1
        val result = viewModel.repository.searchVod(state.searchQuery, nextPage)
        val response = if (resultExceptionOrNull(result) == null) result as LatestVodResponse? else null
        if (response != null) {
            val dataList = response.getData()
            // Keeps every returned item, including those without a numeric id, so vodResults can
            // hold more entries than searchResults.
            val filteredData = state.vodResults + dataList
            // Items without a numeric id are skipped
            val newSearchResults = dataList.mapNotNull { item ->
                val id = item.getVodId()?.toIntOrNull()
                if (id != null) {
                    SearchResult(
                        id.toString(),
                        item.getVodName() ?: "",
                        null,
                        item.getVodPic()?.takeIf { it.isNotBlank() },
                        ChannelType.VOD
                    )
                } else {
                    null
                }
            }
            val mergedSearchResults = state.searchResults + newSearchResults
            val total = filteredData.size
            val dataSize = response.getData().size
            // Ceiling division that uses this page's size as the page size. For example, a total
            // of 45 with 20 items gives (45 + 19) / 20 = 3 pages. An empty page gives 0 and avoids
            // dividing by zero.
            val totalPages = if (dataSize == 0) {
                0
            } else {
                (response.getTotal() + dataSize - 1) / dataSize
            }
            stateFlow.value = state.copy(
                isLoading = false,
                searchResults = mergedSearchResults,
                vodResults = filteredData,
                currentPage = nextPage,
                totalPages = totalPages,
                hasMorePages = total < response.getTotal()
            )
        }
    } catch (e: Exception) {
        // Cancellation is rethrown so that cancelling the coroutine is not reported as a load
        // error.
        if (e is CancellationException) {
            throw e
        }
        val message = "Failed to load more results: ${e.message}"
        stateFlow.value = state.copy(isLoading = false, error = message)
    }
}
suspend fun requestFocusAfterDelay(focusRequesters: List<FocusRequester>, resumeIndex: Int, callback: () -> Unit) {
    delay(100)
    // Only the first requester is focused, whatever the resume index. Any exception from
    // requestFocus is swallowed and also skips the callback.
    if (resumeIndex > 0 && focusRequesters.isNotEmpty()) {
        try {
            focusRequesters[0].requestFocus()
            callback()
        } catch (e: Exception) {
        }
    }
}
suspend fun loadResumeInfo(viewModel: BookmarkViewModel, id: Int) {
    // The history saves that run in the view model's scope (an episode picked, the player's exit save) land before
    // the record is read; a resume point that the player's exit sets while it is read is newer than the record.
    viewModel.viewModelScope.coroutineContext.job.children.toList().joinAll()
    val shown = viewModel.selectedBookmarkState.value
    // The write happens only if the state still equals the value read before getRecord. A record
    // that is missing sets the state to null.
    viewModel.selectedBookmarkState.compareAndSet(shown, viewModel.watchHistoryRepository.getRecord(id)?.let { record ->
        RangeEvent(
            record.getLastEpisodeIndex(),
            record.getLastPlaybackPositionMs(),
            record.getLastPlaybackDurationMs()
        )
    })
}
