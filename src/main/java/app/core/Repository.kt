/*
 * Turns values emitted into a collector into playback commands on an AutoMediaService. Each
 * instance handles one kind of value, set by the kind byte: a queue to play, a shuffle or repeat
 * toggle, a jump to a media id, a radio request, or an auth and browse-tree refresh. Most branches
 * first reset the replay cache of a shared flow and then update the service's fields before
 * calling the service method that reads them.
 */
package app.core

import androidx.media3.common.Player

import cv.tvplus.service.AutoMediaService
import kotlinx.coroutines.flow.FlowCollector

/**
 * The kind never changes after construction, so every value goes to the same emit branch, and that
 * branch's cast throws ClassCastException if the value has another type.
 */
class Repository(val service: AutoMediaService, val kind: Byte) : FlowCollector<Any?> {

    /**
     * Auth status and the last attempt time are reset before ensureAuth(true), and
     * recommendationsBuiltAt is zeroed before the browse tree change is announced.
     */
    suspend fun refreshAuthAndBrowseTree(value: Unit) {
        BlurSchedulers.pairExecutor.resetReplayCache()
        service.authStatus = AuthStatus.UNKNOWN
        service.lastAuthAttemptAt = 0L
        service.ensureAuth(true)
        service.recommendationsBuiltAt = 0L
        service.notifyBrowseTreeChanged()
    }

    suspend fun playRadio(request: RadioRequest) {
        MediaServiceStarter.scope.resetReplayCache()
        try {
            // The request's own station is used first, then a lookup by id; if both are null,
            // unavailability is reported and nothing plays.
            val station = request.station
                ?: service.findStationById(request.id)
                ?: run {
                    service.reportPlaybackUnavailable()
                    return
                }
            if (request.navigationOrder.isNotEmpty()) {
                service.primeRadioNavigationOrder(request.navigationOrder)
            }
            service.isRadioMode = true
            // If no category was loaded, the list holds only this station. Stations are matched by
            // sourceUrl: with three stations and a match on the second, the index is 1, and with
            // no match it is 0.
            val radioList = service.lastLoadedRadioCategoryStations.takeIf { it.isNotEmpty() } ?: listOf(station)
            service.radioStationList = radioList
            service.currentRadioIndex =
                radioList.indexOfFirst { it.sourceUrl == station.sourceUrl }.takeIf { it >= 0 } ?: 0
            service.playRadioStation(station)
        } catch (e: Exception) {
            service.reportPlaybackUnavailable()
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0.toByte() -> {
                val request = value as PlayQueueRequest
                val song = request.song
                SharedCacheHolder.EXECUTOR.resetReplayCache()
                try {
                    // An empty playlist becomes a one-song list. For playlist [a, b, c] and song b
                    // the index is 1, and a song missing from the list starts at 0.
                    val list = request.playlist.ifEmpty { listOf(song) }
                    val index = list.indexOfFirst { it.id == song.id }.takeIf { it >= 0 } ?: 0
                    service.isRadioMode = false
                    service.isShufflePlaybackMode = request.shuffle
                    service.activePlaybackPlaylist = list
                    service.activePlaybackIndex = index
                    service.setCurrentPlaylist(list)
                    // The skip and refresh id sets are cleared before the new queue is published
                    // and played.
                    service.failedSongSkipIds.clear()
                    service.sourceRefreshAttemptedSongIds.clear()
                    service.publishActiveMusicQueue()
                    service.playSong(list[index])
                } catch (e: Exception) {
                    service.reportPlaybackUnavailable()
                }
            }
            1.toByte() -> {
                val control = value as PlaybackControl
                PlaybackControlRequests.requests.resetReplayCache()
                // Toggles apply only outside radio mode with a non-empty playlist, but controls
                // are still published in every other case.
                if (!service.isRadioMode && service.activePlaybackPlaylist.isNotEmpty()) {
                    when (control) {
                        PlaybackControl.SHUFFLE -> {
                            service.isShufflePlaybackMode = !service.isShufflePlaybackMode
                            // Songs are reshuffled only when shuffle turns on. Turning it off
                            // leaves the order as it is.
                            if (service.isShufflePlaybackMode) {
                                service.shuffleUpcomingSongs()
                                service.scheduleShuffleRefillIfNeeded()
                            }
                        }
                        PlaybackControl.REPEAT -> {
                            // Without a player there is nothing to toggle and nothing is published.
                            val player = service.exoPlayer ?: return
                            // Repeat only switches between ONE and OFF, so any mode other than
                            // ONE, ALL included, becomes ONE.
                            player.repeatMode =
                                if (player.repeatMode != Player.REPEAT_MODE_ONE) Player.REPEAT_MODE_ONE
                                else Player.REPEAT_MODE_OFF
                        }
                    }
                }
                service.publishPlaybackControls()
            }
            2.toByte() -> {
                val mediaId = value as String
                BlurSchedulers.parallelExecutor.resetReplayCache()
                val player = service.exoPlayer
                if (player != null) {
                    val itemIndex = (0 until player.mediaItemCount).firstOrNull {
                        player.getMediaItemAt(it).mediaId == mediaId
                    }
                    if (itemIndex == null) {
                        // Not in the player's queue yet: fall back to the active playlist.
                        val song = service.activePlaybackPlaylist.firstOrNull { "song_${it.id}" == mediaId }
                        if (song != null && !service.isRadioMode) {
                            service.activePlaybackIndex = service.activePlaybackPlaylist.indexOf(song)
                            service.playSong(song)
                            return
                        }
                        service.publishPlaybackQueue()
                        return
                    }
                    // A match plays from the start of that item. Without a player, only the queue
                    // is published.
                    player.seekTo(itemIndex, 0L)
                    player.play()
                }
                service.publishPlaybackQueue()
            }
            3.toByte() -> playRadio(value as RadioRequest)
            else -> refreshAuthAndBrowseTree(value as Unit)
        }
    }
}
