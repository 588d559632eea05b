package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Keeps RadioStationScreen's favourite ids (the heart on each station row) in step with the
 * favourites table, which the media service changes when the header's heart is tapped.
 */
class FavouriteIdsCollector(@JvmField val screen: RadioStationScreen) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = (screen.resourceHelper.value as AppEntryPoint).radioFavouriteDao().get() ?: return
        @Suppress("UNCHECKED_CAST")
        (dao.observeAll() as Flow<List<RadioFavouriteEntity>>).collect { favourites ->
            screen.favoriteIds = favourites.mapTo(LinkedHashSet()) { it.stationId }
            // While the stations load, the load's own redraw shows the ids.
            if (!screen.loading) screen.invalidate()
        }
    }
}
