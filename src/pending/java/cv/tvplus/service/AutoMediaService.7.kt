package cv.tvplus.service

import android.content.Context
import android.content.SharedPreferences
import androidx.media3.common.MediaItem
import androidx.media3.session.MediaLibraryService
import app.core.AdRequestData
import app.core.ApiService
import app.core.MusicApi
import app.core.RadioStation
import app.core.Song
import app.core.toEntry
import com.google.common.util.concurrent.ListenableFuture
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

@AndroidEntryPoint
class AutoMediaService : MediaLibraryService() {

    val serviceScope: CoroutineScope = MainScope()
    private var boundClients = 0
    lateinit var radioStationList: List<RadioStation>
    var lastLoadedRadioCategoryStations: List<RadioStation> = emptyList()
    private var recommendationStations: List<RadioStation> = emptyList()
    val metadataHealAttempts: MutableMap<Long, Int> = HashMap()

    val prefs: SharedPreferences by lazy {
        getSharedPreferences("auto_media_prefs", Context.MODE_PRIVATE)
    }
    val recentPrefs: SharedPreferences by lazy {
        getSharedPreferences("recent_tracks", Context.MODE_PRIVATE)
    }

    // Tries up to four times per song, waiting longer after each failed attempt.
    // Returns as soon as a result with a non-blank title comes back.
    suspend fun fetchSongMetadataWithRetry(song: Song): Song? {
        while (true) {
            // The counter lives in metadataHealAttempts, not in this call, so a later call for the
            // same song resumes the count. Once four attempts have been used, every call returns
            // null until retireMetadataHeal clears the entry.
            val attempt = metadataHealAttempts[song.id] ?: 0
            if (attempt >= 4) return null

            val nextAttempt = attempt + 1
            metadataHealAttempts[song.id] = nextAttempt

            val fetched = try {
                withTimeout(6_000) { fetchSongMetadata(song.id) }
            } catch (e: TimeoutCancellationException) {
                song.id
                null
            } catch (e: Exception) {
                song.id
                null
            }
            if (fetched != null && !fetched.title.isNullOrBlank()) {
                retireMetadataHeal(song.id)
                return fetched
            }
            if (nextAttempt >= 4) {
                // On the last attempt this may be null or a song with a blank title. Callers must
                // check the title themselves.
                return fetched
            }
            // Waits 1200, 2400 and then 3600 ms between attempts, with no wait after the fourth.
            kotlinx.coroutines.delay(1_200L * nextAttempt)
        }
    }

    /**
     * Fetches the song's detail including its stream source and makes the merged
     * song the active one. Returns the merged song, or null when no usable source
     * came back.
     */
    suspend fun fetchSongWithSource(song: Song): Song? {
        val response = withContext(Dispatchers.IO) { musicApiService.getSongById(song.id) }
        val entry: Song? = if (response.isSuccessful && response.body()?.success == true) {
            val freshEntry = response.body()?.data.toEntry(includeStream = true, songId = song.id)
            freshEntry
        } else {
            song.id
            response.code()
            null
        }
        // A missing or blank stream URL returns null before the active song is replaced.
        val freshUrl = entry?.streamUrl?.takeIf { it.isNotBlank() } ?: return null
        val merged = mergeFetchedSongSource(song, entry, freshUrl).also(::replaceActiveSong)
        return merged
    }

    // Builds media items for the active stations, skipping any that fail to build.
    private fun filterPlayableStations(stations: List<RadioStation>): List<MediaItem> {
        val playableItems = ArrayList<MediaItem>()
        stations.forEach { station ->
            runCatching {
                // Inactive stations yield null and stations that throw are dropped, so neither
                // reaches the result.
                if (isActiveRadioStation(station)) buildPlayableRadioItem(station) else null
            }.onSuccess { mediaItem -> playableItems.add(mediaItem ?: return@onSuccess) }
        }
        val result = ArrayList(playableItems)
        return result
    }

    suspend fun findStationById(stationId: String): RadioStation? {
        val stationIdValue = stationId
        // Cached lists are searched before the network, from the most recently loaded category
        // outward.
        val stationById = lastLoadedRadioCategoryStations.lookupStationById(stationId)
        if (stationById != null) return stationById

        val stationList = radioStationList.lookupStationById(stationIdValue)
        if (stationList != null) return stationList

        val recommendation = recommendationStations.lookupStationById(stationIdValue)
        if (recommendation != null) return recommendation

        return try {
            ensureAuth()
            val apiStations = withContext(Dispatchers.IO) { apiService.getStations() }.body()?.stations.orEmpty()
            if (apiStations.isNotEmpty()) {
                // An empty response keeps the cached list instead of wiping it.
                radioStationList = apiStations
            }
            apiStations.lookupStationById(stationId)
        } catch (e: Exception) {
            null
        }
    }

    private fun List<RadioStation>.lookupStationById(id: String): RadioStation? {
        val lookupId = id
        val stationList = this
        // A station matches on either its id or its name, and the first match wins.
        return stationList.firstOrNull { station ->
            station.id == lookupId || station.name == lookupId
        }
    }

    fun <T> futureFromScope(
        timeoutMs: Long = 12_000L,
        block: suspend CoroutineScope.() -> T,
    ): ListenableFuture<T> = AdRequestData<T>().also { ad ->
        serviceScope.launch {
            ad.set(withTimeout(timeoutMs) { block() })
        }.also { awaitedJob ->
            awaitedJob.invokeOnCompletion { cause ->
                if (!ad.isDone) {
                    // Fails the future if the job ended without a value, such as a timeout, a
                    // thrown block or a cancelled serviceScope. Otherwise a caller waiting on it
                    // would never complete.
                    ad.setException(cause ?: IllegalStateException("Service stopped before the request completed"))
                }
            }
        }
    }

    val apiService: ApiService
        get() = apiServiceProvider.get()

    val clientBound: Boolean
        get() = boundClients > 0

    val musicApiService: MusicApi
        get() = musicApiServiceProvider.get()
}
