package app.core

import androidx.car.app.model.CarIcon
import cv.tvplus.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The station load of RadioStationScreen (kind 20, started by reloadStations): the category's
 * stations, then the favourite ids, then the header's background icon, as the car screen's load
 * in MultiStateContinuation2 (variant 0) runs it. A null station list ends the load with the
 * error message, so neither favourites nor the icon are fetched.
 */
class StationLoadTask(
    @JvmField val screen: RadioStationScreen,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val screen = screen
        val context = screen.carContext
        val repository = screen.resourceHelper
        // The screen is built with the category id in this place (ClickHandler2 kind 4), or with
        // FAVOURITES for the favourite stations (ClickActionHandler mode 1).
        val list = if (screen.stationLimit == RadioStationScreen.FAVOURITES) repository.loadFavouriteStations()
            else repository.loadStations(screen.stationLimit)
        if (list == null) {
            screen.errorMessage = context.getString(R.string.auto_radio_load_failed)
            screen.loading = false
            screen.invalidate()
            return
        }
        screen.stations = list
        @Suppress("UNCHECKED_CAST")
        screen.favoriteIds = repository.loadFavouriteIds() as Set<Any?>
        screen.loading = false
        screen.invalidate()
        // The header icon is only loaded when the category has a usable URL for it.
        val iconUrl = screen.sourceId
        val icon = if (iconUrl != null && !iconUrl.isBlank()) {
            withContext(Dispatchers.IO, CarIconLoader(context, iconUrl, 640, null) as suspend CoroutineScope.() -> Any?) as CarIcon?
        } else {
            null
        }
        screen.backgroundImage = icon
        // The screen is redrawn again only when an icon arrived; the page's icons load either way.
        if (screen.backgroundImage != null) {
            screen.invalidate()
        }
        screen.loadVisibleIconsForPage()
    }
}
