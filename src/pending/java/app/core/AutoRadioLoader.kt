package app.core

import androidx.lifecycle.viewModelScope
import cv.tvplus.R
import kotlinx.coroutines.launch

class AutoRadioLoader(private val viewModel: RadioScreen) {
    suspend fun loadStations() {
        val fetchRemoteItems = viewModel.settingsStore.fetchRemoteItems()
        if (fetchRemoteItems == null) {
            // On failure the previous stations are kept.
            viewModel.stationId = viewModel.context.getString(R.string.auto_radio_load_failed)
        } else {
            viewModel.stations = fetchRemoteItems
            // New stations drop icons of the old list.
            viewModel.stationIcons = emptyMap()
        }
        viewModel.isLoading = false
        viewModel.refresh()
        if (!viewModel.stations.isEmpty()) {
            // Icons load in a separate coroutine, so loadStations returns without waiting for
            // them.
            viewModel.viewModelScope.launch {
                loadStationIcons()
            }
        }
    }

    private suspend fun loadStationIcons() {
        val loadStationIcons = viewModel.settingsStore.loadStationIcons(viewModel.stations)
        if (!loadStationIcons.isEmpty()) {
            viewModel.stationIcons = loadStationIcons
            viewModel.refresh()
        }
    }
}
