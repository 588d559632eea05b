package app.core

import androidx.car.app.model.CarIcon
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the row icons of RadioStationScreen's pending stations (kind 17, started by loadIcons,
 * which has already marked their ids as loading). Each logo goes through CarIconLoader on the IO
 * dispatcher; loaded icons are added to stationIcons, every id leaves loadingIconIds, and the
 * screen is redrawn once when at least one icon arrived.
 */
class IconLoadTask(
    @JvmField val screen: RadioStationScreen,
    @JvmField val stations: List<*>,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val screen = screen
        val context = screen.carContext
        val loaded = LinkedHashMap<Any?, Any?>()
        for (item in stations) {
            val station = item as RadioStation
            val url = station.logoUrl
            // A station without a logo keeps the generic radio icon.
            val icon = if (url != null && !url.isBlank()) {
                withContext(Dispatchers.IO, CarIconLoader(context, url, ICON_SIZE, null) as suspend CoroutineScope.() -> Any?) as CarIcon?
            } else {
                null
            }
            if (icon != null) {
                loaded[station.id] = icon
            }
        }
        for (item in stations) {
            screen.loadingIconIds.remove((item as RadioStation).id)
        }
        if (loaded.isNotEmpty()) {
            screen.stationIcons = screen.stationIcons + loaded
            screen.invalidate()
        }
    }

    companion object {
        /** Pixel size the row logos are decoded at. */
        const val ICON_SIZE = 128
    }
}
