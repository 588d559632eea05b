package cv.tvplus.service

import androidx.media3.exoplayer.ExoPlayer
import app.core.RadioStation
import core.Song
import core.toEntries
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class AutoMediaService : Hilt_AutoMediaService() {
    var exoPlayer: ExoPlayer? = null

    private val shuffleRefillMutex = Mutex()

    var activePlaybackPlaylist = emptyList<Song>()

    suspend fun recommendationRandomSongs(): List<Song> {
        return try {
            // A failed response, one reporting no songs, or any exception yields an empty list.
            withContext(Dispatchers.IO) { apiService.getRandomSongs() }
                .takeIf { it.isSuccessful && it.body()?.hasSongs() != false }
                ?.body()
                ?.songs
                .toEntries()
                .orEmpty()
        } catch (e: Exception) {
            emptyList()
        }
    }

    suspend fun recommendationStationCandidates(): List<RadioStation> {
        val favouriteCandidates = runCatching {
            radioFavouriteDaoProvider.get()?.getAll().orEmpty().map { favourite ->
                RadioStation(
                    stationId = favourite.stationId,
                    stationStreamUrl = favourite.stationStreamUrl,
                    countryCode = favourite.countryCode,
                    countryName = favourite.countryName,
                    stationName = favourite.stationName,
                    stationLogoUrl = favourite.stationLogoUrl,
                    stationIsActive = favourite.stationIsActive
                )
            }
        }.getOrDefault(emptyList())
        // Two or more favourites are enough, so the network is not called.
        if (favouriteCandidates.size >= 2) return favouriteCandidates

        val networkCandidates = runCatching {
            val response = withContext(Dispatchers.IO) { apiService.getRandomRadiosHomeScreen() }
            // A failed request leaves only the favourites, which may be empty.
            response.takeIf { it.isSuccessful }
                ?.body()
                ?.stations
                .orEmpty()
                .filter(::isActiveRadioStation)
        }.getOrDefault(emptyList())

        // Remote stations that are not already favourites, followed by the favourites
        return networkCandidates.filter { candidate ->
            favouriteCandidates.none { it.stationId == candidate.stationId }
        } + favouriteCandidates
    }

    suspend fun refillShuffleQueueIfNeeded(): Boolean {
        // The lock makes concurrent refill calls run one at a time, so a second caller re-checks
        // the need only after the first has appended its songs.
        return shuffleRefillMutex.withLock {
            if (!needsShuffleRefill()) return@withLock false

            try {
                val response = withContext(Dispatchers.IO) { apiService.getRandomSongs() }

                // Songs already queued are skipped, and duplicates within the response keep only
                // their first entry.
                val currentQueueIds = activePlaybackPlaylist.mapNotNull { it.id }.toSet()
                val randomSongEntries = response.body()?.songs.toEntries().orEmpty()
                val refillSongs = randomSongEntries
                    .distinctBy { it.id }
                    .filter { it.id !in currentQueueIds }

                if (refillSongs.isEmpty()) return@withLock false

                val player = exoPlayer
                // Checked after the network wait because the player or its timeline may have
                // changed meanwhile. On a mismatch nothing is added.
                if (player == null || !timelineMatchesActivePlaylist(player)) return@withLock false
                player.addMediaItems(refillSongs.map(::buildPlaybackMediaItem))
                activePlaybackPlaylist = refillSongs + activePlaybackPlaylist
                currentPlaylist = activePlaybackPlaylist
                updateQueue()
                true
            } catch (e: Exception) {
                false
            }
        }
    }

}
