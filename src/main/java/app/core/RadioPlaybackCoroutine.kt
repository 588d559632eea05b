/*
 * Loads one page of radio stations, turning HTTP failures, missing bodies and thrown errors into
 * an empty list, and starts playback once the radio service has bound.
 */
package app.core

import cv.tvplus.service.RadioPlayerService
import kotlinx.coroutines.delay

internal suspend fun fetchRadioPage(
    provider: AppEntryPoint,
    page: Int,
    itemsPerPage: Int
): List<RadioStation> {
    return runCatching {
        provider.apiService()
            .fetchStations(page = page, limit = itemsPerPage)
            .takeIf { it.isSuccessful }
            ?.body()
            ?.stations
            ?: emptyList()
    }.getOrElse {
        emptyList()
    }
}

internal suspend fun RadioPlayerViewModel.playWhenServiceBound(radio: RadioSource, stationId: String) {
    // Wait up to 10 × 500 ms for the service to bind.
    var attempts = 0
    while (!serviceBound && attempts < 10) {
        delay(500)
        attempts++
    }

    val service: RadioPlayerService? = radioService
    // An unbound service or a null reference after the wait sets errorState and skips playback.
    if (!serviceBound || service == null) {
        errorState.value = "Unable to start radio service. Please try again."
        return
    }

    service.playRadio(radio, stationId)
    // The pending track is recorded only after playRadio has been called.
    pendingTrackFlow.value = radio
}
