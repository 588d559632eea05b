package app.core

import androidx.car.app.model.CarIcon
import androidx.lifecycle.lifecycleScope
import cv.tvplus.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AutoRadioLoader(private val viewModel: RadioScreen) {
    /** Runs [loadStations] on the screen's lifecycle scope (RadioScreen.loadStations keeps the job). */
    fun start(): Job = viewModel.lifecycleScope.launch { loadStations() }

    suspend fun loadStations() {
        val fetchRemoteItems = viewModel.settingsStore.loadRankedItems()
        if (fetchRemoteItems == null) {
            // On failure the previous stations are kept.
            viewModel.stationId = viewModel.carContext.getString(R.string.auto_radio_load_failed)
        } else {
            viewModel.stations = fetchRemoteItems as List<*>
            // New stations drop icons of the old list.
            viewModel.stationIcons = emptyMap<Any?, Any?>()
        }
        viewModel.isLoading = false
        viewModel.invalidate()
        if (!viewModel.stations.isEmpty()) {
            // Icons load in a separate coroutine, so loadStations returns without waiting for
            // them.
            viewModel.lifecycleScope.launch {
                loadStationIcons()
            }
        }
    }

    private suspend fun loadStationIcons() {
        val loadStationIcons = loadStationIcons(viewModel.stations)
        if (!loadStationIcons.isEmpty()) {
            viewModel.stationIcons = loadStationIcons
            viewModel.invalidate()
        }
    }

    /**
     * Loads the icon of each category (192 px, on IO, all at once) keyed by category id, the key
     * RadioScreen looks icons up by. A category without an icon URL, or whose icon fails to load,
     * gets no entry.
     */
    private suspend fun loadStationIcons(stations: List<*>): Map<Any?, Any?> = coroutineScope {
        stations.map { station ->
            async {
                val category = station as RadioCategory
                val iconUrl = category.iconUrl
                val icon = if (iconUrl != null && !iconUrl.isBlank()) {
                    withContext(Dispatchers.IO, CarIconLoader(viewModel.carContext, iconUrl, 192, null) as suspend CoroutineScope.() -> Any?) as CarIcon?
                } else {
                    null
                }
                if (icon != null) Pair<Any?, Any?>(category.categoryId, icon) else null
            }
        }.awaitAll().filterNotNull().toMap()
    }
}
