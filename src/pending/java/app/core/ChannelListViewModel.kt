package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cv.tvplus.analytics.AnalyticsHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ChannelListViewModel(
    private val repository: SearchRepository,
    private val settings: SettingsStore,
    private val analytics: AnalyticsHelper
) : ViewModel() {
    private val state = MutableStateFlow(SearchUiState())

    private var _job: kotlinx.coroutines.Job? = null

    val uiState: StateFlow<SearchUiState> =
        state.asStateFlow()


    fun setQuery(query: String?) {
        state.value = state.value.copy(query = query)

    }

    fun search(q: String) {

        // A blank query cancels any running search and restores the default state, so a late
        // result from an earlier query cannot overwrite the cleared screen.
        if (q.isBlank()){
            _job?.cancel()

            _job = null

            state.value = SearchUiState()

            return

        }

        // Only the newest search may write results; the previous job is cancelled before the next
        // one starts.
        _job?.cancel()




        _job = viewModelScope.launch {

                // Paging resets to page 1 with an empty list and hasMore = true before the new
                // results arrive.
                state.value = state.value.copy(
                    isLoading = true,
                    error = null,
                    page = 1,
                    items = emptyList(),
                    hasMore = true


                )



                val filtered = loadSearchResults(q);

                val channel= loadChannel(q);

                // "No Results" is set only when the TV list is empty and the VOD lookup returned a
                // value. Empty TV results with a null lookup take the path below with no error.
                if (filtered.isEmpty()&&channel!=null) {

                    state.value = state.value.copy(
                        isLoading = false,
                        error = "No Results",
                        items = filtered,
                        hasMore = false

                    )

                    return@launch

                }



                state.value = state.value.copy(
                    isLoading = false,
                    items = filtered,
                    hasMore = false

                )

            }



    }

    fun clearSearch() {
        state.value = state.value.copy(error = null)
    }

    fun loadNextPage() {
        val current = state.value

        // Skipped while a load runs or when no pages remain, so page loads never overlap.
        if (current.isLoading || !current.hasMore) return

        _job = viewModelScope.launch {

                    state.value = state.value.copy(
                        isLoading = true,
                        error = null,

                    )



                    val filtered = loadChannels(current.query.orEmpty());

                    // Radio results are appended to the items captured before launch. Because
                    // hasMore becomes false, later calls return early.
                    state.value = state.value.copy(
                        isLoading = false,
                        items = current.items+ filtered,
                        hasMore = false

                    )

                }


    }

    /**
     * Any exception or failed Result gives null. Cancellation is rethrown so coroutine
     * cancellation still propagates.
     */
    private suspend fun loadChannel(q: String) = try {
        val result = repository.searchVodByWords(q, page = 1);
        val channelResponse = result.getOrNull();

        channelResponse
    } catch (e: Exception) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        null
    }

    private suspend fun loadChannels(q: String): List<SearchResult> {
        return try {
            val result = repository.searchRadioStations(q)
            val radioResponse = result.getOrNull()
            // Blank logo URLs become null, and a failed Result gives an empty list.
            radioResponse?.stations?.map { station ->
                SearchResult(
                    id = station.id,
                    name = station.name,
                    subtitle = station.subtitle,
                    logoUrl = if (!station.logoUrl.isBlank()) station.logoUrl else null,
                    type = ChannelType.RADIO
                )
            } ?: emptyList()
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            emptyList()
        }
    }

    private suspend fun loadSearchResults(q: String): List<SearchResult> {
        return try {
            val tvResult = repository.searchTvChannels(q)
            val channelItems = tvResult.getOrNull();

            channelItems?.map { item ->
                SearchResult(
                    id = item.channelId,
                    name = item.channelName,
                    subtitle = item.subtitle,
                    logoUrl = if (!item.logoUrl.isBlank()) item.logoUrl else null,
                    type = ChannelType.TV_CHANNEL
                )
            } ?: emptyList()

        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            emptyList()
        }
    }
}
