/*
 * Holds suspend helpers used around startup: one merges freshly fetched song data into the music
 * UI state, one forwards a network-bound call, one starts a radio station after a delay, and one
 * runs three startup requests concurrently and logs their total time. The functions share no state
 * and work only on their arguments, AppConfig and the repository.
 */
package app.core

import ads_mobile_sdk.q22
import android.net.Network
import android.provider.Settings
import android.util.Log
import cv.tvplus.service.RadioPlayerService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

open class StartupRequestContinuation {
    /**
     * Atualiza estado de músicas
     */
    open suspend fun updateSongState(viewModel: MusicViewModel, allSongs: List<Song>, songId: Long) {
        // The fetch happens once, before the state update, so the update block can be retried on
        // contention without fetching again.
        val listenReferenceSongs = viewModel.fetchAllSongs(allSongs, "playback")
        val lookup = listenReferenceSongs.find { it.id == songId }

        viewModel._uiState.update { current ->
            @Suppress("UNCHECKED_CAST")
            val latestSongs = current.latestSongs as List<Song>
            // If songId is not in latestSongs, the state is returned unchanged and the fetched
            // songs are discarded.
            if (latestSongs.none { it.id == songId }) return@update current

            // Keeps the existing current song when the fetch did not return songId.
            val newListenRef = lookup ?: current.currentSong
            // The same fetched list is merged into all four song lists, so they stay consistent
            // after the update.
            val updatedLatest = MusicViewModel.mergeSongLists(latestSongs, listenReferenceSongs)
            @Suppress("UNCHECKED_CAST")
            val updatedAlbumSongs = MusicViewModel.mergeSongLists(current.albumSongs as List<Song>, listenReferenceSongs)
            val updatedSongs = MusicViewModel.mergeSongLists(current.songs, listenReferenceSongs)
            val updatedCurrentRank = MusicViewModel.mergeSongLists(current.currentRankSongsLoaded, listenReferenceSongs)

            current.copy(
                currentSong = newListenRef,
                latestSongs = updatedLatest,
                albumSongs = updatedAlbumSongs,
                songs = updatedSongs,
                currentRankSongsLoaded = updatedCurrentRank
            )
        }
    }

    suspend fun runOnNetwork(client: q22, id: Long, network: Network) {
        client.a(id, network, null, false)
    }

    suspend fun playRadioAfterDelay(delayMillis: Long, service: RadioPlayerService, station: RadioStation) {
        // delay is cancellable, so cancelling the caller before it ends means the station is never
        // played.
        delay(delayMillis)
        service.playRadio(station, true)
    }

    /**
     * Fires the startup requests in parallel and logs the total time they took.
     */
    suspend fun CoroutineScope.runStartupRequests(manager: StreamRepository): Int {
        val imageCdnUrl = AppConfig.get("IMAGE_CDN_URL")
        val appVersion = manager.getVersionName()
        // Stays "unknown" if the lookup throws or returns null; the exception is swallowed.
        var androidId = "unknown"
        try {
            val id = Settings.Secure.getString(manager.context.contentResolver, "android_id")
            if (id != null) {
                androidId = id
            }
        } catch (e: Exception) {
            e.message
        }
        val requests = listOf(
            StartupRequest(imageCdnUrl, "CVTV/$appVersion $androidId", "Image CDN"),
            StartupRequest(AppConfig.ipDatabaseApiUrl.value, manager.buildUserAgent(), "IP Database API"),
            StartupRequest(AppConfig.get("YIP_JS_URL"), manager.buildUserAgent(), "YIP JS")
        )
        val startTime = System.currentTimeMillis()
        requests.size
        @Suppress("UNCHECKED_CAST")
        requests.map { request -> async(block = StartupRequestTask(request, manager, null) as suspend CoroutineScope.() -> Any?) }.awaitAll()
        // The returned Int is the Log.d result, not a request count.
        return Log.d(
            "StartupRequestManager",
            "\u2705 All startup requests completed in ${System.currentTimeMillis() - startTime}ms"
        )
    }

}
