/*
 * Runs one of several unrelated suspend bodies, chosen by the kind byte that the constructors set,
 * so a single callable type can be handed to coroutine builders. Each constructor packs its
 * arguments into the same four slots (target, index, first, second), and invoke casts them back
 * according to kind, so a slot of the wrong type for that kind fails with ClassCastException only
 * when the body runs. Only kind 1 reads the receiver, which must be a CoroutineScope. Kind 0
 * returns a station list and every other branch returns Unit.
 */
package app.core

import android.os.Bundle
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusRequester
import com.google.gson.JsonArray
import cv.tvplus.service.AutoMediaService
import cv.tvplus.ui.viewmodel.VODCategoryViewModel
import cv.tvplus.ui.viewmodel.copy
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.yield

/**
 * Suspend bodies shared by several screens and services; [kind] selects which one runs.
 */
class VodPagingCoroutine private constructor(
    private val kind: Byte,
    private val target: Any?,
    private val index: Int,
    private val first: Any?,
    private val second: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Leaves target null, so it suits only kinds whose bodies never read target, such as 0, 1 and
     * 4.
     */
    constructor(kind: Byte, index: Int, first: Any?, second: Any?) : this(kind, null, index, first, second)

    /**
     * Fixes kind 5; index is unused there because the focus position comes from the state.
     */
    constructor(items: List<*>, focusRequesters: List<*>, state: MutableState<*>) :
        this(5.toByte(), items, 0, focusRequesters, state)

    constructor(viewModel: BookmarkViewModel, first: Any?, index: Int, second: Any?, kind: Byte) :
        this(kind, viewModel, index, first, second)

    /**
     * Fixes kind 1; count lands in index and sets how many async jobs are started.
     */
    constructor(count: Int, loader: ads_mobile_sdk.su1, array: JsonArray) :
        this(1.toByte(), null, count, array, loader)

    constructor(target: Any?, index: Int, first: Any?, second: Any?, kind: Byte) :
        this(kind, target, index, first, second)

    /**
     * Fixes kind 6; nextPage lands in index and is the page number requested.
     */
    constructor(viewModel: VODCategoryViewModel, filters: VODCategoryUiState, nextPage: Int, filterKey: FilterCacheKey) :
        this(6.toByte(), viewModel, nextPage, filters, filterKey)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val service = first as AutoMediaService
                val pageSize = second as Int
                // A thrown exception and a non-successful response both give an empty list, so
                // callers cannot tell a failure from an empty page.
                runCatching {
                    val response = service.apiService.fetchStations(page = index, limit = pageSize)
                    response.takeIf { it.isSuccessful }?.body()?.stations ?: emptyList()
                }.getOrDefault(emptyList())
            }
            1 -> {
                val scope = receiver as CoroutineScope
                val array = first as JsonArray
                val size = array.size()
                val jobs = ArrayList<Deferred<Any?>>()
                // With index 3 this starts three jobs for i = 0, 1 and 2, each given the same
                // array and its size.
                for (i in 0 until index) {
                    val loader = second as ads_mobile_sdk.su1
                    jobs.add(
                        (loader.t as CoroutineScope).async(
                            block = ads_mobile_sdk.ou1(loader, i, size, array, scope, null)
                                as suspend CoroutineScope.() -> Any?
                        )
                    )
                }
                // Suspends until every job finishes; if one fails, awaitAll rethrows that failure.
                jobs.awaitAll()
                Unit
            }
            2 -> {
                val owner = (target as ads_mobile_sdk.zm0).a
                ads_mobile_sdk.um0.a(owner, index, first as Bundle, second as String)
                Unit
            }
            3 -> {
                // Collects one flow into the shared channel; the last collector to finish closes it.
                val remaining = first as AtomicInteger
                val channel = second as SendChannel<Any?>
                // The counter is shared by all collectors, so it must start at the number of flows
                // for the close to happen exactly once.
                try {
                    val flows = target as Array<Flow<Any?>>
                    flows[index].collect { value ->
                        // Each value goes out tagged with its flow's index; yield lets the other
                        // collectors run between emissions.
                        channel.send(IndexedValue(index, value))
                        yield()
                    }
                } finally {
                    // Runs in finally, so a collector that fails or is cancelled still counts down
                    // and the channel is not left open.
                    if (remaining.decrementAndGet() == 0) {
                        channel.close(null)
                    }
                }
                Unit
            }
            4 -> {
                var sources = first as List<ChannelSource2>
                val progress = second as MutableState<Int>
                // The selected source is moved to the end of the list.
                val selected = sources.getOrNull(index)
                if (selected != null) {
                    // With sources [A, B, C] and index 0 the order becomes [B, C, A]; an
                    // out-of-range index leaves the order unchanged. Only the first element equal
                    // to the selected one is removed.
                    sources = (sources - selected) + listOf(selected)
                }
                for (source in sources) {
                    if (StreamPrefetcher.isSupported(source.sourceUrl)) {
                        val url = source.sourceUrl
                        // Blank strings are treated as absent, giving a null user agent or an
                        // empty header map.
                        val userAgent = source.userAgent.ifBlank { null }
                        val rawHeaders = source.customHeaders.ifBlank { null }
                        val headers = if (rawHeaders != null) parseKeyValueMap(rawHeaders) else emptyMap()
                        StreamPrefetcher.prefetch(url, userAgent, headers)
                        // Progress rises once for each supported source.
                        progress.value = progress.value + 1
                    }
                }
                // One extra step after the loop, so three supported sources raise progress by four
                // in total.
                progress.value = progress.value + 1
                Unit
            }
            5 -> {
                val items = target as List<*>
                val focusRequesters = first as List<FocusRequester>
                val uiState = second as MutableState<FocusState2>
                val focusIndex = try {
                    // Nothing happens unless the VOD grid holds focus and there is at least one
                    // item.
                    if (uiState.value.type != NavItem.VOD_GRID || items.isEmpty()) {
                        return Unit
                    }
                    // With 10 items and a stored index of 12, the index is clamped to 9 and
                    // written back to the state.
                    val clamped = uiState.value.index.coerceIn(0, items.size - 1)
                    if (clamped != uiState.value.index) {
                        uiState.value = uiState.value.copy(index = clamped)
                        uiState.value.index
                    }
                    // Waits before focusing; cancellation during this wait is caught below like
                    // any other exception and simply ends the body.
                    delay(400L)
                    clamped
                } catch (e: Exception) {
                    e.message
                    return Unit
                }
                try {
                    try {
                        // Focus is requested only when the clamped index also fits the requester
                        // list, which may be shorter than items.
                        if (focusIndex >= 0 && focusIndex < focusRequesters.size && focusRequesters.isNotEmpty()) {
                            focusRequesters[focusIndex].requestFocus()
                        }
                    } catch (e: IllegalStateException) {
                        e.message
                    }
                } catch (e: Exception) {
                    e.message
                }
                Unit
            }
            6 -> {
                val viewModel = target as VODCategoryViewModel
                val request = first as VODCategoryUiState
                val key = second as FilterCacheKey
                val uiState = viewModel._state
                // Marks loading on a copy of the request snapshot, not of the current state.
                uiState.value = request.copy(isLoadingMore = true)
                try {
                    val result = viewModel.fetchPage(
                        request.mainCategoryId,
                        request.selectedSubCategory,
                        index,
                        request.selectedArea,
                        request.selectedYear,
                        request.selectedLang,
                    )
                    // The filters changed while fetching, so this page belongs to an old key and
                    // is dropped; only the loading flag is cleared.
                    if (viewModel.getCacheKey() != key) {
                        uiState.value = uiState.value.copy(isLoadingMore = false)
                        return Unit
                    }
                    // With 45 results and a page size of 20, totalPages is ceil(2.25) = 3, so
                    // loading page 3 sets hasMore to false.
                    result.fold(
                        onSuccess = { page ->
                            val totalPages = Math.ceil(page.second.toDouble() / viewModel.pageSize).toInt()
                            // The loaded page goes after the items already shown, as on the
                            // prefetched path of VODCategoryViewModel.loadNextPage.
                            val merged = ((request.vodItems as List<CategoryItem>) + page.first).distinctBy { it.vod_id }
                            val hasMore = index < totalPages
                            viewModel.pageCache[key] = PageEntry(merged, index, totalPages, hasMore)
                            val loadedPages = viewModel.loadedPageCounts
                            loadedPages[key] = Math.max(loadedPages[key] ?: 0, index)
                            uiState.value = uiState.value.copy(
                                vodItems = merged,
                                currentPage = index,
                                totalPages = totalPages,
                                isLoadingMore = false,
                                hasMorePages = hasMore,
                                error = null,
                            )
                            viewModel.prefetchImages(page.first)
                            if (hasMore) {
                                // Only continues prefetching while further pages remain.
                                viewModel.prefetchPages(key, index, totalPages)
                            }
                        },
                        onFailure = { error ->
                            uiState.value = uiState.value.copy(
                                isLoadingMore = false,
                                error = error.message ?: "Failed to load more content",
                            )
                        },
                    )
                } catch (e: Exception) {
                    uiState.value = uiState.value.copy(
                        isLoadingMore = false,
                        error = if (viewModel.getCacheKey() == key) {
                            e.message ?: "Something went wrong. Please try again."
                        } else {
                            null
                        },
                    )
                }
                Unit
            }
            7 -> {
                val stream = first as VodItem
                val repository = (target as BookmarkViewModel).watchHistoryRepository
                // The index slot and the second string are passed through unchanged after the
                // item's own fields.
                repository.saveProgress(
                    stream.vodId,
                    stream.vodName,
                    stream.vodPic,
                    stream.vodRemarks,
                    stream.typeId,
                    index,
                    second as String,
                )
                Unit
            }
            else -> {
                val gridState = target as LazyGridState
                // snapshotFlow never completes on its own, so this collect suspends until the
                // coroutine is cancelled; distinctUntilChanged lets the observer see only changed
                // values.
                snapshotFlow(LazyGridProvider(gridState, 5.toByte()) as () -> Int)
                    .distinctUntilChanged()
                    .collect(LoadMoreObserver(gridState, index, first as VODCategoryViewModel, second as State<VODCategoryUiState>))
                Unit
            }
        }
    }
}
