package cv.tvplus.service

import androidx.media3.common.MediaItem
import app.core.PlaylistResponse
import app.core.RadioFavourite
import app.core.RadioStation
import core.Song
import core.mapTracks
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Media service that loads songs and radio stations as playable media items.
 */
@AndroidEntryPoint
class AutoMediaService : Hilt_AutoMediaService() {

    private         var                 lastLoadedRadioCategoryId      : Int?                  = null
    public          var                 lastLoadedRadioCategoryStations: List<RadioStation>?   = null

    /**
     * Load stations for a specific category on-demand.
     */
    public suspend fun loadRadioCategoryStations(categoryId: Int): List<MediaItem>? {
        ensureAuth()
        return try {
            val stations = fetchAllRadioStations(categoryId)
            if (stations != null) {
                    // The cache changes only when the fetch returns a list; a null result or an
                    // exception leaves the previous category and stations in place.
                    lastLoadedRadioCategoryId      = categoryId
                    // The cache keeps only stations passing isActiveRadioStation, while the
                    // returned items are built from the full fetched list.
                    lastLoadedRadioCategoryStations = stations.filter { it.isActiveRadioStation() }
                return filterPlayableStations(stations)
            }
            null
        } catch (e: Exception) {
            null
        }
    }

    /** Builds playable items from the stored favourite radio stations. */
    suspend fun loadRadioFavourites(): List<MediaItem> {
        // With no DAO available, this returns an empty list instead of null.
        val repo = radioFavouriteDaoProvider.get() ?: return ArrayList()
            try {
                val favRows : List<RadioFavourite>  = repo.getAll()
                val stations: MutableList<RadioStation>   = mutableListOf()
                for (row    : RadioFavourite     in favRows) {
                    stations.add(
                        RadioStation(
                            id           = row.stationId,
                            title        = row.stationTitle,
                            country      = row.country,
                            logoUrl      = row.logoUrl,
                            playbackUrl  = row.sourceUrlValue,
                            categoryIdValue = row.categoryIdValue,
                            categoryNameValue = row.categoryNameValue
                         )
                    )
                }
        // The station cache is replaced with the favourites, but lastLoadedRadioCategoryId keeps
        // whatever value it had before.
        lastLoadedRadioCategoryStations = stations
                return ArrayList(stations.map { buildPlayableRadioItem(it) })
            } catch (e: Exception) {

    }
        return ArrayList()
    }
    suspend fun loadRadioStations(): List<MediaItem>? {
        ensureAuth()
        return try {
            var stations : List<RadioStation>?  = fetchAllRadioStations()
            if (stations != null) {
                stations    .size
                var items   : List<MediaItem>   = filterPlayableStations(stations)
                // A retry happens only when the fetch returned no stations at all. A non-empty
                // list with no playable stations is returned as is.
                if (items   .isEmpty()  &&
                        stations.isEmpty()) {
                    // Nothing came back: refresh auth and fetch once more
                    withContext(Dispatchers.IO) { ensureAuth(true) }
                    stations = fetchAllRadioStations()
                    if (stations != null) {
                        items = filterPlayableStations(stations)
                    }
                }
                return items
            }
            // A null fetch gets one retry after forcing an auth refresh; a second null returns
            // null.
            withContext(Dispatchers.IO) { ensureAuth(true) }
            stations = fetchAllRadioStations()
            if (stations != null) {
                stations    .size
                return filterPlayableStations(stations)
            }
            null
        } catch (e: Exception) {
            null
        }
    }
    public suspend fun loadRandomSongs(): List<MediaItem>? {
        return try {
            val response  : Response<PlaylistResponse>  = withContext(Dispatchers.IO) { apiService.getRandomSongs() }
            // A non-success HTTP response gives null, the same as an exception.
            if (response.isSuccessful) {
                val tracks    : List<Song>  = mapTracks(response      .body()?.songs)
                setCurrentPlaylist(tracks, "play_all_random")
                // Songs whose item cannot be built are dropped, so one bad track does not fail the
                // whole list.
                val items     : List<MediaItem>            = tracks.map { runCatching { buildPlayableItem(it) }.getOrNull() }.mapNotNull { it }
                val result    : List<MediaItem>            = prependPlayAll(items.toMutableList()     ,"play_all_random", "Play All — Shuffle")
                result
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }
    private fun loadRecentlyPlayed(): List<MediaItem> {
        val recent    : List<Song>  = getRecentlyPlayedSongs()
        setCurrentPlaylist(recent)
        return ArrayList(recent.mapNotNull { runCatching { buildPlayableItem(it) }.getOrNull() })
    }
}
