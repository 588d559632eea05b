package cv.tvplus.service

import androidx.media3.common.MediaItem
import app.core.RadioStation
import app.core.TrackMapper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class AutoMediaService : Hilt_AutoMediaService() {

    @JvmField
    var radioStationList = emptyList<RadioStation>() // This is the currently active channel queue.
    private var recommendationStations = emptyList<RadioStation>()
    @JvmField
    var lastLoadedRadioCategoryStations = emptyList<RadioStation>()
    @JvmField
    var currentRadioIndex = 0
    @JvmField
    var isShufflePlaybackMode = false
    @JvmField
    var isRadioMode = false   // true while a radio station is playing

    /**
     * Looks the station up in the loaded lists (fetching the station list if needed),
     * switches to radio mode and builds a playable item for it.
     */
    suspend fun resolveRadioStationForPlayback(mediaId: String): MediaItem? {
        ensureAuth()
        val categoryStations = lastLoadedRadioCategoryStations
        val station = categoryStations.firstOrNull { it.id == mediaId || it.alternateId == mediaId }
            ?: radioStationList.firstOrNull { it.id == mediaId || it.alternateId == mediaId }
            ?: recommendationStations.firstOrNull { it.id == mediaId || it.alternateId == mediaId }
            ?: run {
                val response = withContext(Dispatchers.IO) { tapi.getRadioStations() }
                val stations = response.body()?.stations ?: emptyList()
                // The queue is replaced by the fetched list even when the station is not found; a
                // missing body leaves the queue empty and returns null.
                radioStationList = stations
                stations.firstOrNull { it.id == mediaId || it.alternateId == mediaId } ?: return null
            }

        // Reached when the station came from the category or recommendation list while the queue
        // was empty; the queue becomes the category list, or just this station, so the index
        // lookup below has something to match.
        if (radioStationList.isEmpty()) {
            radioStationList = categoryStations.ifEmpty { listOf(station) }
        }
        // Falls back to 0 when the station is missing from a non-empty queue, for example when it
        // came only from recommendations.
        currentRadioIndex = radioStationList
            .indexOfFirst { it.id == station.id || it.alternateId == station.id }
            .takeIf { it >= 0 } ?: 0
        isRadioMode = true
        isShufflePlaybackMode = false

        // Use the station's own URL unless it is blank
        val streamUrl = station.streamUrl.takeIf { !it.isBlank() }
            ?: resolveRadioSourceUrl(station.id)
            ?: return null

        stopConflictingMusicService()
        saveRadioState(station)
        // The "radio_" prefix makes this item id differ from the raw station id matched above.
        val mediaIdForItem = "radio_" + station.id
        val title = station.name
        val subtitle = radioSubtitle(station)
        val genre = station.genre
        return buildPlayableMediaItem(
            mediaIdForItem,
            title,
            subtitle,
            if (genre.isBlank()) "Live Radio" else genre,
            radioArtworkUri(station),
            streamUrl,
            mediaType = 4,
            durationMs = null
        )
    }

    /** Loads random songs from the API and resolves them for shuffled playback. */
    suspend fun resolveRandomSongsForPlayback(): List<MediaItem> {
        val response = withContext(Dispatchers.IO) { tapi.getRandomSongs() }
        val radioStations = TrackMapper.toEntries(response.body()?.items)
        isShufflePlaybackMode = true

        return resolveSongListForPlayback(radioStations)
    }

    suspend fun resolveRequestedMediaItems(mediaItems: List<MediaItem>): List<MediaItem> {
        val item = mediaItems.firstOrNull() ?: return emptyList()

        // Voice / search request
        val query = item.requestMetadata.searchQuery
        // A non-blank search query takes precedence over the media id.
        if (query != null && !query.isBlank()) return resolveSearchPlayback(query, item.requestMetadata.extras)

        // Item without a media id but with a playable URI: pass it through unchanged
        if (item.mediaId == "" && item.localConfiguration != null) {
            // Returns the whole request list, not only the first item.
            return mediaItems
        }

        // Plain mediaId request
        return resolveMediaIdForPlayback(item.mediaId)
    }
}
