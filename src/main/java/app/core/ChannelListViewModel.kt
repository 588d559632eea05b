/*
 * Keeps the search screen's state in a StateFlow and fills it from repository lookups launched in
 * viewModelScope. search clears the results, fetches TV channels and a VOD response in one
 * coroutine, and then publishes the mapped channels. loadNextPage appends radio stations to the
 * list it captured when called. The loaders turn exceptions other than cancellation into empty or
 * null results, so replacing _job stops stale work. Every write replaces the whole state through
 * copy, and uiState exposes it read-only.
 */
package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cv.tvplus.analytics.AnalyticsHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ChannelListViewModel(
    internal val repository: SearchRepository,
    internal val settings: SettingsStore,
    internal val analytics: AnalyticsHelper
) : ViewModel() {
    /**
     * This is the same value that search restores on a blank query, so both places must change
     * together.
     */
    internal val state = MutableStateFlow(SearchUiState("", 131))

    private var _job: kotlinx.coroutines.Job? = null

    val uiState: StateFlow<SearchUiState> =
        state.asStateFlow()


    fun setQuery(query: String?) {
        // A null query is stored as an empty string; results and the loading flag are left
        // untouched.
        state.value = state.value.copy(searchQuery = query.orEmpty())

    }

    fun search(q: String) {

        // A query that is empty or only whitespace cancels any running lookup and resets the state
        // instead of calling the repository.
        if (q.isBlank()){
            _job?.cancel()

            _job = null

            state.value = SearchUiState("", 131)

            return

        }

        _job?.cancel()




        // The two lookups run one after the other, and the state is written only after both have
        // returned; the VOD response feeds only the error check below.
        _job = viewModelScope.launch {

                state.value = state.value.copy(
                    isLoading = true,
                    error = null,
                    currentPage = 1,
                    searchResults = emptyList<SearchResult>(),
                    hasMorePages = true


                )



                val filtered = loadSearchResults(q);

                val channel= loadChannel(q);

                if (filtered.isEmpty()&&channel!=null) {

                    state.value = state.value.copy(
                        isLoading = false,
                        error = "No Results",
                        searchResults = filtered,
                        hasMorePages = false

                    )

                    return@launch

                }



                // hasMorePages ends up false here, and loadNextPage returns early while it stays
                // false.
                state.value = state.value.copy(
                    isLoading = false,
                    searchResults = filtered,
                    hasMorePages = false

                )

            }



    }

    fun clearSearch() {
        state.value = state.value.copy(error = null)
    }

    fun loadNextPage() {
        val current = state.value

        // This keeps loads from overlapping: nothing starts while a load is running or once
        // hasMorePages is false.
        if (current.isLoading || !current.hasMorePages) return

        _job = viewModelScope.launch {

                    state.value = state.value.copy(
                        isLoading = true,
                        error = null,

                    )



                    // Both the query and the base list come from the snapshot taken before launch,
                    // not from the live state, so changes made meanwhile are overwritten.
                    val filtered = loadChannels(current.searchQuery.orEmpty());

                    state.value = state.value.copy(
                        isLoading = false,
                        searchResults = current.searchResults+ filtered,
                        hasMorePages = false

                    )

                }


    }

    /**
     * The expression-bodied try yields null both when resultExceptionOrNull reports an error and
     * when the call throws.
     */
    internal suspend fun loadChannel(q: String) = try {
        val result = repository.searchVodByWords(q, platform = 1);
        val channelResponse = if (resultExceptionOrNull(result) == null) result as LatestVodResponse? else null;

        channelResponse
    } catch (e: Exception) {
        // Rethrowing cancellation lets _job.cancel() actually stop the coroutine; swallowing it
        // would let a cancelled search overwrite newer state.
        if (e is kotlinx.coroutines.CancellationException) throw e
        null
    }

    suspend fun loadChannels(q: String): List<SearchResult> {
        return try {
            val result = repository.searchRadioStations(q)
            val radioResponse = if (resultExceptionOrNull(result) == null) result as RadioStationsResponse? else null
            // Each station becomes a RADIO result, and a null or blank logo URL is stored as null.
            radioResponse?.stations?.map { station ->
                SearchResult(
                    id = station.id,
                    title = station.name,
                    subtitle = station.description,
                    imageUrl = if (!station.logoUrl.isNullOrBlank()) station.logoUrl else null,
                    type = ChannelType.RADIO
                )
            } ?: emptyList()
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            emptyList()
        }
    }

    suspend fun loadSearchResults(q: String): List<SearchResult> {
        return try {
            val tvResult = repository.searchChannels(q)
            @Suppress("UNCHECKED_CAST")
            val channelItems = if (resultExceptionOrNull(tvResult) == null) tvResult as List<Channel2>? else null;

            channelItems?.map { item ->
                SearchResult(
                    id = item.channelId,
                    title = item.channelName,
                    subtitle = item.summary,
                    imageUrl = if (!item.logoUrl.isBlank()) item.logoUrl else null,
                    type = ChannelType.TV_CHANNEL
                )
            } ?: emptyList()

        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            emptyList()
        }
    }
}

/**
 * Copy of a [SearchUiState] with the named fields replaced (Kotlin callers; the Java class has
 * only the masked static copy).
 */
fun SearchUiState.copy(
    isLoading: Boolean = this.isLoading,
    searchQuery: String = this.searchQuery,
    searchResults: List<*> = this.searchResults,
    vodResults: List<*> = this.vodResults,
    tvChannelResults: List<*> = this.tvChannelResults,
    radioResults: List<*> = this.radioResults,
    error: String? = this.error,
    hasSearched: Boolean = this.hasSearched,
    currentPage: Int = this.currentPage,
    totalPages: Int = this.totalPages,
    hasMorePages: Boolean = this.hasMorePages
): SearchUiState = SearchUiState(
    isLoading, searchQuery, searchResults, vodResults, tvChannelResults, radioResults, error,
    hasSearched, currentPage, totalPages, hasMorePages
)
