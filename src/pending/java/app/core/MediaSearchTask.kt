/*
 * Runs one of three suspend jobs chosen by an integer code, and writes its outcome into lists and
 * Compose states that the caller supplies. Each job reads only the constructor parameters grouped
 * under its kind, and many of them are used with `!!`, so a caller must pass the values its kind
 * needs. The search job starts three IO fetches on the given scope, then appends artist, album and
 * song items to the shared list in that order. The sidebar job waits, updates the selection,
 * scrolls, focuses and calls back. The home job fills the account, device and version states.
 */
package app.core

import android.Manifest
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import android.content.pm.PackageManager
import android.util.Log
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.media3.common.MediaItem
import cv.tvplus.service.AutoMediaService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/**
 * Suspend block that runs one of three jobs, chosen by [kind]:
 *
 * [kind]
 *   0 — searchAll: searches artists, albums and songs and fills [results]
 *   1 — selectSidebarItem: selects, scrolls to and focuses a sidebar item
 *   2 — loadHomeInfo: loads account, device and version info into the states
 */
class MediaSearchTask(
    private val kind: Int,
    // kind 0: searchAll
    private val query: String? = null,
    private val service: AutoMediaService? = null,
    private val results: ArrayList<MediaItem>? = null,
    // kind 1: selectSidebarItem
    private val source: String? = null,
    private val selectedIndex: Int? = null,
    private val items: List<NavigationItem>? = null,
    private val listState: LazyListState? = null,
    private val requesterMap: Map<Int, FocusRequester>? = null,
    private val onBack: (() -> Unit)? = null,
    private val selectionState: MutableState<SelectionState>? = null,
    // ───────────────── kind 2: loadHomeInfo
    private val settings: ApplicationContextHelper? = null,
    private val context: Context? = null,
    private val emailState: MutableState<String?>? = null,
    private val accountState: MutableState<String?>? = null,
    private val deviceModelState: MutableState<String>? = null,
    private val deviceInfoState: MutableState<String?>? = null,
    private val versionState: MutableState<String>? = null,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Any kind other than 0 or 1, including a negative value, runs loadHomeInfo.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> searchAll(scope)
        1 -> selectSidebarItem()
        else -> loadHomeInfo()
    }

    private suspend fun searchAll(scope: CoroutineScope): Any? {
        // The three fetches start at once on Dispatchers.IO as children of the caller's scope. A
        // null service yields an empty list, but a null query throws inside a fetch when a service
        // is present.
        val songsDeferred = scope.async(Dispatchers.IO) {
            service?.fetchSongsForMedia(query!!) ?: emptyList<Song>()
        }
        val artistsDeferred = scope.async(Dispatchers.IO) {
            service?.fetchArtists(query!!) ?: emptyList<TrackIdSource>()
        }
        val albumsDeferred = scope.async(Dispatchers.IO) {
            service?.fetchAlbumsForMedia(query!!) ?: emptyList<ArtistSummary>()
        }

        // These awaits run one after another, but the fetches are already running together, so the
        // order does not serialize the work.
        val artists = artistsDeferred.await()
        val albums  = albumsDeferred.await()
        val songs   = songsDeferred.await()

        // At most five artists and five albums are added, ahead of the songs. With 8 artists, 2
        // albums and 20 songs, the list grows by 5 + 2 + up to 20 items.
        artists.take(5).forEach { artist ->
            results!!.add(
                service!!.buildBrowsableMediaItem(
                    mediaId   = "artist_${artist.getId()}",
                    parentId  = artist.getId(),
                    title     = "Artist - ${artist.getSongCount()} songs",
                    coverUrl  = artist.getPictureUrl(),
                    kind      = 11
                )
            )
        }
        albums.take(5).forEach { album ->
            results!!.add(
                service!!.buildBrowsableMediaItem(
                    mediaId   = "album_${album.getId()}",
                    parentId  = album.getId(),
                    title     = "Album - ${album.getSongCount()} songs",
                    coverUrl  = album.getPictureUrl(),
                    kind      = 10
                )
            )
        }
        // The whole song list becomes the current playlist before conversion, so it can hold songs
        // that are later left out of results.
        service?.setCurrentPlaylist(songs)
        songs.forEach { song ->
            // Songs that fail to convert are skipped
            val item = runCatching { service!!.buildPlayableItem(song) }.getOrNull()
            if (item != null) {
                results!!.add(item)
            }
        }
        // Log.d returns an int, which becomes the job's result.
        return Log.d(
            "AutoMediaService",
            "searchAll '$query': ${artists.size} artists, ${albums.size} albums, ${songs.size} songs"
        )
    }

    private suspend fun selectSidebarItem() {
        // Any other source or a null index leaves every state untouched.
        if (source != "sidebar" || selectedIndex == null) return
        delay(300)
        try {
            // An index outside the list is ignored. For example, index 4 with four items does
            // nothing.
            if (selectedIndex >= 0 && selectedIndex < items!!.size) {
                // Update selected item
                selectionState!!.value = selectionState.value.copy(items[selectedIndex].title, selectedIndex)
                // The list scrolls first. Focus is requested 100 ms later, and onBack runs 200 ms
                // after that.
                listState!!.scrollToItem(selectedIndex, 0)
                delay(100)
                // An index with no registered FocusRequester skips focusing but still reaches
                // onBack.
                requesterMap!![selectedIndex]?.requestFocus()
                delay(200)
                onBack!!.invoke()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the generic handler below does not swallow it.
            throw e
        } catch (e: Exception) {
            e.message
        }
    }

    private suspend fun loadHomeInfo() {
        try {
            // first() takes the current value of each settings flow. A null email shows as Not
            // logged in, and a null token as Unknown.
            val email = settings!!.userInfo().first().email
            emailState!!.value = email ?: "Not logged in"

            val accessToken = settings.accessToken().first()
            accountState!!.value = accessToken ?: "Unknown"

            deviceModelState!!.value = "${Build.MANUFACTURER} ${Build.MODEL}"

            val androidVer = Build.VERSION.SDK_INT
            // A device ID is read only below API 29 and only when READ_PHONE_STATE is granted.
            // Otherwise the text is just the model and API level, e.g. "MODEL, API 33".
            val deviceId = if (Build.VERSION.SDK_INT < 29) {
                try {
                    val tm = context!!.getSystemService("phone") as? TelephonyManager
                    if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) ==
                        PackageManager.PERMISSION_GRANTED) tm?.getDeviceId() else null
                } catch (e: Exception) {
                    null
                }
            } else null
            deviceInfoState!!.value = deviceId?.let { "${Build.MODEL}, API $androidVer $it" }
                ?: "${Build.MODEL}, API $androidVer"

            // The version string is V plus the versionName (1.0 when null) and the first supported
            // ABI. A missing package gives V1.0-unknown.
            val version = try {
                val pi = context!!.packageManager.getPackageInfo(context.packageName, 0)
                "V${pi.versionName ?: "1.0"}-${Build.SUPPORTED_ABIS.firstOrNull() ?: "unknown"}"
            } catch (e: PackageManager.NameNotFoundException) {
                "V1.0-unknown"
            }
            versionState!!.value = version
        } catch (e: Exception) {
            // On any other failure, email and account show Error loading, and states already set
            // keep their values.
            emailState?.value = "Error loading"
            accountState?.value = "Error loading"
        }
    }
}
