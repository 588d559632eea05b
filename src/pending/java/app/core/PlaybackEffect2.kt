/*
 * Suspend helpers, each run from a coroutine, that wait or read data and then write the results
 * into Compose state holders passed in by the caller. Artist search and track-option loading set a
 * loading flag around their work. User-info loading fills three text states and falls back to
 * fixed text. The focus helper requests focus twice. The object keeps no state of its own, so the
 * caller owns every state object and decides when each helper runs.
 */
package app.core

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

object PlaybackEffect2 {

    suspend fun loadArtists(
        apiService: AppServiceProvider,
        shouldLoad: State<Boolean>,
        keyword: State<String>,
        isLoading: MutableState<Boolean>,
        artists: MutableState<List<ArtistSummary>>,
    ) {
        // When shouldLoad is false, nothing changes, including isLoading and the current artist
        // list.
        if (!shouldLoad.value) {
            return
        }
        isLoading.value = true
        // The pause comes after isLoading turns true, so the loading state is set before the
        // search starts. The keyword is read after the pause, so it reflects edits made meanwhile.
        delay(300)
        val apiService = apiService.apiService()
        val keyword = keyword.value
        // Passes 1 as the second argument and replaces the list instead of appending to it.
        val result = apiService.searchArtists(keyword, 1)
        artists.value = result
        isLoading.value = false
    }

    suspend fun loadTracks(
        player: ExoPlayer,
        playlist: MultiScreenSlot,
        tracksState: MutableState<List<TrackEntry>>,
        loadingState: MutableState<Boolean>,
    ) {
        delay(150)
        // Any throwable from reading the current media or loading its options yields an empty
        // list, so the loading flag below is still cleared.
        val result = try {
            val myId = playlist.currentMedia()
            ComposeRenderer.loadTrackOptions(player, myId)
        } catch (_: Throwable) {
            emptyList()
        }
        tracksState.value = result
        setBooleanState(loadingState, false)
    }

    suspend fun loadUserInfo(
        context: Context,
        contextHelper: SettingsStore,
        userState: MutableState<String>,
        emailState: MutableState<String>,
        versionState: MutableState<String>,
    ) {
        try {
            val email = contextHelper.userEmail.first()
            userState.value = email ?: "Not logged in"

            // Read the user ID on the IO dispatcher
            val userId = flow { emit(contextHelper.userId.first()) }.flowOn(Dispatchers.IO).first()
            // The user ID, not the email, goes into emailState, and a null ID shows Unknown.
            emailState.value = userId ?: "Unknown"

            // Get app version, "V1.0" if the package can't be found
            var version = "V1.0"
            try {
                val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
                version = "V" + (versionName ?: "1.0")
            } catch (_: PackageManager.NameNotFoundException) {
            }
            versionState.value = version
        } catch (_: Exception) {
            userState.value = "Error loading"
            emailState.value = "Error loading"
        }
    }

    suspend fun focusAfterDelay(
        requester: FocusRequester,
        items: List<Any>,
        selectedIndex: Int?,
        pending: MutableState<Boolean>,
        index: MutableState<Int>,
        onDone: () -> Unit,
    ) {
        // With no items or no selected index, nothing is set and onDone never runs.
        if (items.isNotEmpty() && selectedIndex != null) {
            pending.value = true
            // After this, focus is requested at about 300 ms and again at about 600 ms, ignoring
            // failures each time, before onDone is called.
            index.value = -1
            delay(300)
            try {
                requester.requestFocus()
            } catch (_: Exception) {
            }
            delay(300)
            try {
                requester.requestFocus()
            } catch (_: Exception) {
            }
            onDone()
        }
    }
}
