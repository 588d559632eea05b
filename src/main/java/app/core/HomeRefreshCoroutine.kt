package app.core

import androidx.lifecycle.viewModelScope
import cv.tvplus.ui.viewmodel.HomeViewModel
import cv.tvplus.ui.viewmodel.copy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Launch block of the ad reload (DispatchingFunction2 kind 17): runs [refreshAds] with the flag
 * telling whether the ad job was running before the reload cancelled it.
 */
class HomeRefreshCoroutine(
    private val viewModel: AdViewModel,
    private val forceRefresh: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        refreshAds(viewModel, forceRefresh)
    }
}

/**
 * Runs the ad load cycle of [viewModel].
 */
internal suspend fun refreshAds(viewModel: AdViewModel, forceRefresh: Boolean) {
    viewModel.runAdLoadCycle()
    // If not reachable, start the ad job again after 5s
    if (forceRefresh && viewModel.adState.value.canInterstitial == false) {
        delay(5000)
        viewModel.startAdJob()
    }
}

/**
 * Reloads the home screen data of [model].
 */
internal suspend fun refreshHome(model: HomeViewModel, refresh: Boolean) {
    val stateHolder = model.mutableUiState
    val dim = model.appScope

    // Skip reloading while the cached data is fresh, unless explicitly forced
    if (!refresh && model.hasAnyItems()) {
        val lastFetchedAt = stateHolder.value.lastLoadedTimestamp

        // 2_400_000 ms is 40 minutes. A zero timestamp means never fetched, so it always reloads.
        if (lastFetchedAt != 0L && System.currentTimeMillis() - lastFetchedAt < 2_400_000L) {
            // Fresh data still backfills empty radio stations. A null result or exception leaves
            // the state unchanged.
            if (stateHolder.value.radioStations.isEmpty()) {
                model.viewModelScope.launch {
                    try {
                        val radio = loadStations(model.appScope)
                        if (radio != null) {
                            stateHolder.update { it.copy(radioStations = radio) }
                        }
                    } catch (_: Exception) {}
                }
            }
            return
        }
    }

    if (!refresh) {
        model.hasAnyItems()
    }

    // Show loading state
    stateHolder.update { it.copy(isLoading = true, error = null) }

    try {
        val provider = model.dispatchers
        val source: String? = provider.accessToken.first()

        // Take the pending values and clear them
        val playlist = dim.playlistState.value
        // Each pending value is read, then cleared, so it is consumed once. Null values are left
        // as they are.
        if (playlist != null) dim.playlistState.value = null
        val errors = dim.errorState.value
        if (errors != null) dim.errorState.value = null
        val channelGroup = dim.dataState.value
        if (channelGroup != null) dim.dataState.value = null
        val selection = dim.selectionState.value
        if (selection != null) dim.selectionState.value = null
        val counts = dim.countState.value
        if (counts != null) dim.countState.value = null
        val pages = dim.pageState.value
        if (pages != null) dim.pageState.value = null
        val favorites = dim.streamState.value
        if (favorites != null) dim.streamState.value = null

        // Number of values that were present
        val filledCount = listOf(playlist, channelGroup, selection, counts, pages, favorites).count { it != null }
        val currentTimeMillis = System.currentTimeMillis()

        model.viewModelScope.launch {
            RecommendationUpdateTask(
                channelGroup as ChannelGroup?,
                selection as List<VodItem>?,
                playlist as List<Any?>?,
                counts as List<Any?>?,
                pages as List<Any?>?,
                favorites as List<Any?>?,
                errors as Map<*, *>?,
                model,
                currentTimeMillis,
                filledCount,
            )
        }
    } catch (e: Exception) {
        // Any exception here clears loading and stores a message, with the fallback text.
        stateHolder.update { part ->
            part.copy(isLoading = false, error = AppHelpers2.exceptionToMessage("Something went wrong. Please try again.", e))
        }
    }
}
