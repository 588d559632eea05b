package cv.tvplus.service

import androidx.media3.common.MediaItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.core.RadioStation

@AndroidEntryPoint
class AutoMediaService() : Hilt_AutoMediaService() {
    lateinit var radioStationList: List<RadioStation>
    var currentRadioIndex = 0
    var pendingPlaybackStartIndex: Int? = null

    suspend fun resolveRadioForPlayback(query: String, retried: Boolean = false): List<MediaItem> {
        ensureAuth()
        val clean = stripRadioQueryTerms(query)
        val resp = withContext(Dispatchers.IO) {
            mediaServiceApi.getStations(
                52907445L,
                "YOUR_API_KEY",
                applicationContext.getString(2131952748),
                "android",
                50,
                1,
                "published"
            )
        }
        // A failed response or null body yields no stations.
        val stations = resp.body()?.getStations()?.filter {
            isActiveRadioStation(it)
        } ?: emptyList()
        if (stations.isEmpty()) {
            return emptyList()
        }
        // This is only replaced when at least one active station came back, so a failed or empty
        // fetch keeps the previous list.
        radioStationList = stations
        // A blank query takes the first station. An unmatched query also falls back to the first
        // station, but on a retried call it returns an empty list instead.
        val match = if (!clean.isBlank()) {
            stations.find { 
                stationMatchesVoiceQuery(it, clean)
            } ?: (if (retried) null else stations.first())
        } else {
            stations.first()
        }
        if (match == null) {
            return emptyList()
        }
        currentRadioIndex = stations.indexOf(match)
        return resolveRadioQueueForPlayback(match.getStationId())
    }

    suspend fun resolveRadioQueueForPlayback(query: String): List<MediaItem> {
        val primary = resolveRadioStationForPlayback(query) ?: return emptyList()
        val stations = radioStationList
        val idx = currentRadioIndex
        // With one station or a stale index, only the primary item is queued and no start index is
        // kept.
        if (stations.size < 2 || idx < 0 || idx >= stations.size) {
            pendingPlaybackStartIndex = null
            return listOf(primary)
        }
        pendingPlaybackStartIndex = idx
        // The queue keeps station order with the resolved item at idx. For example, with 5
        // stations and idx 2, items 0, 1, 3 and 4 are built and item 2 is primary, so playback
        // starts at index 2.
        val queue = stations.mapIndexed { i, st ->
            if (i == idx) primary else buildRadioTimelineItem(st)
        }
        return queue
    }

    // Fetches the stream URL of a station's sources: a playable active source first, then any
    // active source, then the first source. Returns null if the URL is blank or the request fails.
    suspend fun resolveRadioSourceUrl(itemId: String): String? {
        return try {
            val resp = withContext(Dispatchers.IO) {
                mediaServiceApi.getSources(itemId, "YOUR_API_KEY")
            }
            if (resp.isSuccessful) {
                (resp.body()?.getSources() ?: emptyList())
                    .let { src -> src.firstOrNull { s -> s.isPlayable() && s.getStatus() == "active" }
                        ?: src.firstOrNull { s -> s.getStatus() == "active" }
                        ?: src.firstOrNull() }?.let { a -> a.getStreamUrl()?.takeUnless { it.isBlank() } }
            } else null
        } catch (e: Exception) {
            null
        }
    }
}
