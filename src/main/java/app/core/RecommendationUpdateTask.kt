/*
 * Refreshes the home screen state held by HomeViewModel in one suspend call. Each section the
 * caller did not pass in is loaded concurrently with async inside coroutineScope, and the
 * station-group fetch always runs. The results are awaited, the profile and watch-next lists are
 * reduced to one entry per vod id, and everything is written to mutableUiState through
 * compare-and-set retry loops so that concurrent writers are not overwritten. An exception thrown
 * by any awaited loader cancels the other fetches and propagates to the caller.
 */
package app.core

import android.content.Intent
import androidx.lifecycle.viewModelScope
import cv.tvplus.service.TvRecommendationService
import cv.tvplus.ui.viewmodel.HomeViewModel
import cv.tvplus.ui.viewmodel.copy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

suspend fun RecommendationUpdateTask(
    profile: ChannelGroup?,
    watchNextItems: List<VodItem>?,
    featuredItemsSource: List<Any?>?,
    featuredItems: List<Any?>?,
    programItems: List<Any?>?,
    channelItems: List<Any?>?,
    filters: Map<*, *>?,
    viewModel: HomeViewModel,
    timestamp: Long,
    maxItems: Int
) = coroutineScope {

    // Start a fetch for every section that was not passed in, all in parallel
    val mutableUiState = viewModel.mutableUiState
    // The view model's appScope is handed to every loader except loadStreams, which is called on
    // the view model itself.
    val loader = viewModel.appScope
    val deferredProfile = if (profile == null) {
            // The deferred stays null when the caller supplied the section, so the later ?.await()
            // calls wait only on fetches that were actually started.
            async { loadVodContentByDays(loader) }
        } else {
            null
        }

    val deferredWatchNext = if (watchNextItems == null) {
            async { loadVodAwaited(loader) }
        } else {
            null
        }

    val deferredFeatured = if (featuredItemsSource == null) {
            async { loadCategories(loader) }
        } else {
            null
        }

    val deferredHistory = if (featuredItems == null) {
            async { loadStations(loader) }
        } else {
            null
        }

    val deferredPrograms = if (programItems == null) {
            async { viewModel.loadStreams() }
        } else {
            null
        }

    val deferredChannels = if (channelItems == null) {
            async { loadMainVodCategories(loader) }
        } else {
            null
        }

    // This fetch has no matching parameter, so it runs on every call.
    val deferredSource = async { fetchStationGroupsLoader(loader) }

    // Featured source items; a failed fetch counts as empty
    val allSourceItems = featuredItemsSource ?: deferredFeatured!!.await() ?: emptyList()

    // With filters only the filters are stored, otherwise the source items are handed on in the background
    if (!filters.isNullOrEmpty() && filters.isNotEmpty()) {
            val mutableStateFlow = mutableUiState
            while (true) {
                val state = mutableStateFlow.value
                // The copy changes only preloadedLiveTVChannels; if another writer replaced the
                // value between the read and the write, compareAndSet fails and the loop rereads
                // the state.
                if (mutableStateFlow.compareAndSet(state, state.copy(preloadedLiveTVChannels = filters))) {
                    break
                }
            }
        } else if (allSourceItems.isNotEmpty()) {
            // The job is launched in viewModelScope rather than this coroutineScope, so this
            // function neither waits for it nor cancels it.
            viewModel.viewModelScope.launch(block = LaunchBlock(viewModel, allSourceItems, null, 15.toByte()) as suspend CoroutineScope.() -> Unit)
        }

    // Profile channels, one per channel id
    val resolvedProfile = profile ?: deferredProfile?.await()
    val uniqueProfileChannelIds = mutableSetOf<Any?>()
    val uniqueProfileItems = mutableListOf<CategoryItem>()

    val iterator = (resolvedProfile?.items ?: emptyList()).iterator()
    while (iterator.hasNext()) {
        val item = iterator.next()
        val itemChannelId = item.vod_id
        // Set.add returns false for an id already seen, so the first item per id is kept in its
        // original order: ids 3, 5, 3 give the items for 3 and 5.
        if (uniqueProfileChannelIds.add(itemChannelId)) {
            uniqueProfileItems.add(item)
        }
    }

    // This is false for a missing profile or a pageCount of 1 or less.
    val hasProgress = resolvedProfile != null && resolvedProfile.pageCount > 1

    // Watch next items, one per channel id
    val safeWatchHistory = watchNextItems ?: (deferredWatchNext?.await() as List<VodItem>?) ?: emptyList()
    val uniqueWatchNextChannelIds = mutableSetOf<Any?>()
    val uniqueWatchNextItems = mutableListOf<VodItem>()

    val watchNextIterator = safeWatchHistory.iterator()
    while (watchNextIterator.hasNext()) {
        val item = watchNextIterator.next()
        val itemChannelId = item.vodId
        if (uniqueWatchNextChannelIds.add(itemChannelId)) {
            uniqueWatchNextItems.add(item)
        }
    }

    val history = featuredItems ?: deferredHistory?.await() ?: emptyList()
    // loadStreams yields a Result, and getOrElse turns a failure into an empty list, so a failed
    // stream load does not throw here.
    val safeProgramItems = programItems ?: deferredPrograms?.await()?.getOrElse { emptyList() } ?: emptyList()
    val safeChannelItems = channelItems ?: deferredChannels?.await() ?: emptyList()
    val sourceItems = deferredSource.await()

    while (true) {
        // The timestamp passed to copy is taken again on each retry.
        val state = mutableUiState.value
        if (mutableUiState.compareAndSet(
                state,
                state.copy(
                    false,
                    allSourceItems,
                    uniqueProfileItems,
                    uniqueWatchNextItems,
                    history,
                    sourceItems,
                    safeProgramItems,
                    safeChannelItems,
                    null,
                    hasProgress,
                    System.currentTimeMillis()
                )
            )
        ) {
            break
        }
    }

    // Refresh the TV launcher recommendations on leanback devices
    if (uniqueProfileItems.isNotEmpty() || safeProgramItems.isNotEmpty()) {
            val context = viewModel.appContext
            // The leanback feature check limits the service start to TV devices.
            if (context.packageManager.hasSystemFeature("android.software.leanback")) {
                try {
                    // Any exception from startService is swallowed, so the state written above
                    // stands and the function still returns normally.
                    context.startService(Intent(context, TvRecommendationService::class.java).apply { action = "cv.tvplus.action.UPDATE_RECOMMENDATIONS" })
                } catch (ignored: Exception) {}
            }
        }
}
