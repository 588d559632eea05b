package cv.tvplus.ui.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.ApiService
import app.core.ContentRepository
import app.core.FilterState
import app.core.GetStreamsResponse
import app.core.HomeUiState
import app.core.LiveEvent
import app.core.PageMapLoader
import app.core.SettingsStore
import app.core.SportsRepository
import app.core.StreamRepository
import app.core.resultExceptionOrNull
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HomeViewModel(
    internal val repository: ContentRepository,
    private val sportsRepository: SportsRepository,
    internal val preferences: PageMapLoader,
    internal val settings: ApiService,
    internal val appScope: StreamRepository,
    internal val dispatchers: SettingsStore,
    @param:ApplicationContext internal val appContext: Context
) : ViewModel() {

    internal val mutableUiState = MutableStateFlow(
        HomeUiState(
            false, emptyList<Any?>(), emptyList<Any?>(), emptyList<Any?>(), emptyList<Any?>(),
            emptyList<Any?>(), emptyList<Any?>(), emptyList<Any?>(), null, false, 0L, emptyMap<Any?, Any?>()
        )
    )
    val uiState: StateFlow<HomeUiState> =
        mutableUiState.asStateFlow()

    // Streams state
    internal val mutableStreamState = MutableStateFlow(FilterState())
    val streamState: StateFlow<FilterState> =
        mutableStreamState.asStateFlow()

    /**
     * The two launches run independently, so a slow VOD load never delays the stream list.
     */
    fun refresh(forceRefresh: Boolean) {
        // Refresh stream data immediately (no VOD loading)
        viewModelScope.launch {
            mutableStreamState.update { current ->
                current.copy(isLoading = true, error = null)
            }

            val streamResult = loadStreams()

            streamResult.onSuccess { streams ->
                mutableStreamState.update { current ->
                    current.copy(
                        isLoading = false,
                        streams = streams,
                        error = null
                    )
                }
            }.onFailure { exception ->
                mutableStreamState.update { current ->
                    current.copy(
                        isLoading = false,
                        error = exception.message ?: exception.toString()
                    )
                }
            }
        }

        // Load VOD content separately
        viewModelScope.launch {
            // isRefreshing reflects forceRefresh only while loading and is cleared on completion.
            mutableUiState.update { current ->
                current.copy(
                    isLoading = true,
                    error = null,
                    isRefreshing = forceRefresh
                )
            }

            val sections = loadSections()

            // Update VOD UI when loaded
            mutableUiState.update { current ->
                current.copy(
                    isLoading = false,
                    isRefreshing = false,
                    error = null,
                    vodItems = sections
                )
            }
        }
        // VOD content loads independently from Stream data
    }

    /**
     * Loads all VOD pages: the first page, then the remaining pages in parallel batches of 10.
     * Returns an empty list if the first page fails or anything throws.
     */
    suspend fun loadSections(): List<Any?> {
        try {
            // Load the first VOD page
            val vodResponse = repository.getVodContentByDays(1).getOrElse { return emptyList() }
            // A missing page count means a single page, so no further pages are requested.
            val vodTotalPages = vodResponse.pageCount

            val vodSections = ArrayList<Any?>().apply {
                // Add VOD sections
                addAll(vodResponse.items)
            }

            // Load the remaining pages in parallel batches
            if (vodTotalPages > 1) {
                val batchSize = 10
                // Pages 2..N are requested in groups of ten, each group awaited before the next
                // starts, so at most ten requests run at once; e.g. 25 pages give batches 2–11,
                // 12–21 and 22–25.
                for (pageBatch in (2..vodTotalPages).toList().chunked(batchSize)) {
                    coroutineScope {
                        // awaitAll keeps request order, so genres are appended in page order
                        // whatever order the responses arrive in. A page that returns a failed
                        // Result is skipped, but an exception in any request cancels the batch and
                        // lands in the catch below.
                        pageBatch.map { page ->
                            async { repository.getVodContentByDays(page) }
                        }.awaitAll().forEach { pageResult ->
                            pageResult.onSuccess { vodPageResponse ->
                                vodSections.addAll(vodPageResponse.items)
                            }
                        }
                    }
                }
            }

            return vodSections
        } catch (e: Exception) {
            // Return empty list on error instead of rethrowing
            return emptyList()
        }
    }

    /**
     * Loads stream categories and picks up to 15 streams to display.
     * A failed category request yields an empty list.
     */
    suspend fun loadStreams(): Result<List<LiveEvent>> {
        return try {
            // The early return makes a failed category request a success with no streams, not a
            // failure.
            val liveEventsResult = sportsRepository.fetchLiveEvents()
            if (resultExceptionOrNull(liveEventsResult) != null) return Result.success(emptyList())
            val categories = (liveEventsResult as GetStreamsResponse)
                .categories

            // Collect the streams of all categories except 24/7 streams
            val allStreams = categories
                .filter { it.category.equals("24/7 Streams", ignoreCase = true).not() }
                .flatMap { it.streamList }

            val liveCategories = allStreams.filter { it.isLive }

            val sportsEvents = allStreams.filter { it.isUpcoming }

            val displayStreams = if (liveCategories.isNotEmpty()) {
                // Earliest upcoming stream per category, followed by the live streams
                val sportsByCategory = sportsEvents.groupBy { it.category }
                // Each category contributes only its earliest upcoming stream; e.g. three
                // upcoming streams in one category yield one entry.
                val featured = sportsByCategory.mapNotNull { (_, streams) ->
                    streams.minByOrNull { it.startsAt }
                }
                // Featured streams come first, sorted by start time, then live streams in category
                // order; the cap of 15 drops live streams once the featured ones fill it.
                val liveFirst = featured.sortedBy { it.startsAt } + liveCategories
                liveFirst.take(15)
            } else {
                // No live streams: show the upcoming streams
                sportsEvents.sortedBy { it.startsAt }.take(15)
            }

            Result.success(displayStreams)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Reads the current snapshot, so it may change once an in-flight refresh completes.
     */
    fun hasAnyItems(): Boolean {
        val currentState = mutableUiState.value
        return currentState.latestAddedVodItems.isNotEmpty()
                || currentState.vodItems.isNotEmpty()
                || currentState.radioStations.isNotEmpty()
    }
}

/**
 * Copy of a [HomeUiState] with the named fields replaced (the Java class has only the masked
 * static copy).
 */
internal fun HomeUiState.copy(
    isLoading: Boolean = this.isLoading,
    categories: List<*> = this.categories,
    vodItems: List<*> = this.vodItems,
    latestAddedVodItems: List<*> = this.latestAddedVodItems,
    radioStations: List<*> = this.radioStations,
    radioCategories: List<*> = this.radioCategories,
    liveEvents: List<*> = this.liveEvents,
    mainVodCategories: List<*> = this.mainVodCategories,
    error: String? = this.error,
    hasMoreVodPages: Boolean = this.hasMoreVodPages,
    lastLoadedTimestamp: Long = this.lastLoadedTimestamp,
    preloadedLiveTVChannels: Map<*, *> = this.preloadedLiveTVChannels,
    isRefreshing: Boolean = this.isRefreshing
): HomeUiState = HomeUiState(
    isLoading, categories, vodItems, latestAddedVodItems, radioStations, radioCategories,
    liveEvents, mainVodCategories, error, hasMoreVodPages, lastLoadedTimestamp, preloadedLiveTVChannels,
    isRefreshing
)
