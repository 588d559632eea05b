package app.core

import androidx.lifecycle.lifecycleScope
import cv.tvplus.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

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
        val loadStationIcons = viewModel.settingsStore.loadStationIcons(viewModel.stations)
        if (!loadStationIcons.isEmpty()) {
            viewModel.stationIcons = loadStationIcons
            viewModel.invalidate()
        }
    }
}
