package app.core

import android.content.Context
import android.os.Build
import android.provider.Settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/**
 * Main data source for the application.
 * Fetches paged content and builds the list of live and upcoming events.
 */
class StreamRepository(
    internal val context: Context, val contentRepository: ContentRepository,
    private val store: SportsRepository, private val config: ApiService,
    private val scope: SettingsStore
) {

    private val ioDispatcher = Dispatchers.IO.limitedParallelism(4)

    // --- Loading State ---
    internal val isLoading = MutableStateFlow(false)
    val loadingFlow = isLoading.asStateFlow()

    // --- Streaming Data States ---
    val playlistState = MutableStateFlow<Any?>(null)
    val errorState = MutableStateFlow<Any?>(null)
    val dataState = MutableStateFlow<Any?>(null)
    val selectionState = MutableStateFlow<Any?>(null)
    val countState = MutableStateFlow<Any?>(null)
    val pageState = MutableStateFlow<Any?>(null)

    internal val streamState = MutableStateFlow<Any?>(null)

    @JvmField
    val cache = lazy(ServiceProvider3(4))
    suspend fun refresh() {
        withContext(ioDispatcher) {
            // Resetting in finally clears the flag even when fetching throws or is cancelled.
            isLoading.value = true
            try {
                playlistState.value = fetchAllPages()
            } finally {
                isLoading.value = false
            }
        }
    }

    /**
     * Loads the first page, then the remaining pages in parallel batches of ten.
     * Returns an empty list when the first page fails.
     */
    suspend fun fetchAllPages(): List<Any?> {
        // A failed first page yields an empty list, so the page count is never known and no later
        // page is requested.
        val firstPage = runCatching { config.getChannels(1).body()!! }.getOrNull() ?: return emptyList()
        // A response without pagination counts as a single page.
        val totalPages = firstPage.pagination?.totalPages ?: 1
        val all = ArrayList<Any?>()
        all.addAll(firstPage.channels)
        if (totalPages <= 1) return all
        // Pages load ten at a time. For example, 23 pages become batches 2–11, 12–21 and 22–23,
        // each finishing before the next starts.
        for (chunk in (2..totalPages).toList().chunked(10)) {
            coroutineScope {
                chunk.map { page -> async { runCatching { config.getChannels(page).body()!! } } }
                    .awaitAll()
                    .forEach { result -> result.getOrNull()?.let { all.addAll(it.channels) } }
            }
        }
        return all
    }

    fun getVersionName(): String {
        return try {
            // Falls back to "1.0" when versionName is null or the lookup throws.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "1.0"
        } catch (e: Exception) { e.message; "1.0" }
    }

    fun buildUserAgent(): String {
        val version = getVersionName()
        return "CVTV-App/$version (Linux; Android ${Build.VERSION.RELEASE}; ${Build.MODEL} Build/${Build.ID}; API ${Build.VERSION.SDK_INT}) " +
               (try { Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "unknown" } catch (e: Exception) { e.message; "unknown" })
    }

    /**
     * While something is live: the earliest upcoming event of each category followed by the live ones.
     * Otherwise the next upcoming events. At most 15 either way.
     */
    suspend fun getLiveEvents(): List<LiveEvent> {
        // A failed schedule gives an empty list. "24/7 Streams" is excluded regardless of case.
        val streams = (store.fetchLiveEvents() as? GetStreamsResponse)?.categories?.filter { !it.category.equals("24/7 Streams", ignoreCase = true) }?.flatMap { it.streamList } ?: return emptyList()
        val live = streams.filter { it.isLive() }; val upcoming = streams.filter { it.isUpcoming() }
        // Upcoming events come before live ones, so the cap of 15 can drop live events. For
        // example, 12 categories with upcoming events plus 5 live events leaves only 3 live.
        if (live.isNotEmpty()) { return upcoming.groupBy { it.category }.mapValues { (_, v) -> v.minByOrNull { e -> e.startsAt } }.values.filterNotNull().sortedBy { it.startsAt }.plus(live).take(15) }
        return upcoming.sortedBy { it.startsAt }.take(15)
    }

    /**
     * Radio stations of all categories for the home screen. A failed fetch throws; the home
     * loader (PagedLoadCoroutine.loadStations) turns that into an empty list.
     */
    suspend fun loadStations(): List<Any?> =
        contentRepository.getRadioStations().getOrThrow().stations

    /**
     * Radio categories for the home screen. A failed fetch throws; the home loader
     * (fetchStationGroupsLoader) turns that into an empty list.
     */
    suspend fun fetchStationGroups(): List<Any?> =
        contentRepository.getRadioCategories().getOrThrow()

    suspend fun preload() {
        withContext(ioDispatcher) {
            dataState.value = getLiveEvents()
        }
    }
}
