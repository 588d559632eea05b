/*
 * Refreshes home-screen recommendation channels on Android TV (leanback) devices, using the
 * receiver for all loading and writing. All four content lists are loaded first. Watch Next is
 * refreshed if any list has data. Each non-empty list then gets or creates its own channel, has
 * that channel's preview programs cleared, and is inserted again. Stale channels are removed last.
 */
package app.core

import android.util.Log
import cv.tvplus.service.TvRecommendationUpdater

class RecommendationUpdateCoroutine(
    private val receiver: TvRecommendationUpdater
) {
    suspend fun updateRecommendations() {
        if (!receiver.isLeanbackDevice()) {
            return
        }
        try {
            // Every loader runs before any write, so a failure in one of them reaches the catch
            // before any channel is touched.
            val liveEvents: List<LiveEvent> = receiver.loadLiveEventPrograms()
            val vodMovies: List<VodItem> = receiver.loadVodMovies()
            val radioStations: List<RadioStation> = receiver.loadRadioRecommendations()
            val songs: List<Song> = receiver.loadPopularSongs()

            if (liveEvents.isNotEmpty() || vodMovies.isNotEmpty() || radioStations.isNotEmpty() || songs.isNotEmpty()) {
                // Called once for all four lists, and skipped only when every list is empty.
                receiver.refreshWatchNext()
            }

            if (liveEvents.isNotEmpty()) {
                val channelId = receiver.getOrCreateChannel("CVTV+: Live Event & Sports", "Live and upcoming sports events on CVTV+")
                // A null id skips this channel, so the programs it already has stay as they are.
                if (channelId != null) {
                    // Clearing first means the channel holds only the current list, not an
                    // accumulation of earlier runs.
                    receiver.deletePreviewPrograms(channelId)
                    val size = liveEvents.size
                    liveEvents.forEachIndexed { index, event ->
                        // Higher weight for earlier items
                        val weight = size - index
                        // With three events, the weights are 3, 2 and 1 in list order.
                        receiver.insertLiveEventProgram(channelId, event, weight)
                    }
                }
            } else {
                Log.w("TvRecommendationUpdater", "Skipping Live Events channel update — no data available")
            }

            if (vodMovies.isNotEmpty()) {
                val channelId = receiver.getOrCreateChannel("CVTV+: VOD - Latest Added", "Recently added movies and shows on CVTV+")
                if (channelId != null) {
                    receiver.deletePreviewPrograms(channelId)
                    // Movies are inserted with no weight argument, unlike the other three
                    // channels.
                    vodMovies.forEach { movie ->
                        receiver.insertMovieProgram(channelId, movie)
                    }
                }
            } else {
                Log.w("TvRecommendationUpdater", "Skipping VOD channel update — no data available")
            }

            if (radioStations.isNotEmpty()) {
                val channelId = receiver.getOrCreateChannel("CVTV+: Radio - Suggestions", "Suggested radio stations on CVTV+")
                if (channelId != null) {
                    receiver.deletePreviewPrograms(channelId)
                    val size = radioStations.size
                    radioStations.forEachIndexed { index, station ->
                        receiver.insertRadioProgram(channelId, station, size - index)
                    }
                }
            } else {
                Log.w("TvRecommendationUpdater", "Skipping Radio channel update — no data available")
            }

            if (songs.isNotEmpty()) {
                val channelId = receiver.getOrCreateChannel("CVTV+: Music - Popular Now", "Popular music tracks on CVTV+")
                if (channelId != null) {
                    receiver.deletePreviewPrograms(channelId)
                    val size = songs.size
                    songs.forEachIndexed { index, song ->
                        receiver.insertSongProgram(channelId, song, size - index)
                    }
                }
            } else {
                Log.w("TvRecommendationUpdater", "Skipping Music channel update — no data available")
            }

            // Reached only when none of the calls above threw.
            receiver.deleteStaleChannels()
        } catch (e: Exception) {
            // Failures while updating recommendations are ignored
        }
    }

}
