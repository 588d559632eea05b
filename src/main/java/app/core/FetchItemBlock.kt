package app.core

import android.content.Context
import android.net.Uri

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

import com.bumptech.glide.Glide

import cv.tvplus.R
import cv.tvplus.service.MusicPlaybackService
import cv.tvplus.service.RadioPlayerService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext


/**
 * Holds an operation code and two untyped payloads. Each runBlockN casts p1 and p2 to the types it
 * needs, so a payload of the wrong type throws ClassCastException.
 */
class FetchItemBlock(
    private val operation: Int,
    @JvmField val p1: Any? = null,
    @JvmField val p2: Any? = null
) {

    suspend fun runBlock0(contentItems: List<FocusRequester>) {
        delay(100)
        (p1 as FocusRequester).requestFocus()
        if (contentItems.isNotEmpty()) {
            contentItems[0].requestFocus()
        }
    }

    // Block 1 is left out (README): UriImportController (and its importer) is declared nowhere; nothing calls runBlock1.
    /* suspend fun runBlock1(it: Uri?) {
        (p1 as UriImportController).importer.importFrom(it)
    } */

    // Block 2 is left out (README): CarSignInScreen, CarMenuItem and IconPair are declared nowhere; nothing calls runBlock2.
    /* suspend fun runBlock2(item: CarMenuItem): IconPair? {
        val screen = p1 as CarSignInScreen
        return screen.loadIcon(item)?.let { IconPair(item, it) }
    } */

    // Block 3 is left out (README): CarSignInScreen and IconMapBlock are declared nowhere; nothing calls runBlock3.
    /* suspend fun runBlock3(vm: CarSignInScreen) {
        val urls = (p2 as List<*>)
        val newMap = coroutineScope(IconMapBlock(urls, vm, null, 11))
        
        // An empty map keeps the previous content and skips the refresh.
        if (newMap.isNotEmpty()) {
            vm.content = newMap
            vm.refresh()
        }
    } */

    // Block 4 is left out (README): CatalogItem and ItemDetailsLoader are declared nowhere; nothing calls runBlock4.
    /* suspend fun runBlock4(): Any? {
        val song = p2 as CatalogItem
        val id = song.getId()
        return (p1 as ItemDetailsLoader).load(id)
    } */

    // Block 5 is left out (README): MusicServiceBlock is declared nowhere, MusicPlaybackService has no cachedArtwork/cachedArtworkUrl, and the Glide option (BKlRxusYMqJ3AAGzuF on AWnLSC2RuZqLXG9vlY) can't be told from its use; nothing calls runBlock5.
    /* suspend fun runBlock5(url: String, service: MusicPlaybackService) {
        try {
            // get() blocks the calling thread until Glide has decoded the image, and the 512x512
            // target bounds the decoded size.
            val artworkBitmap = Glide.with(service.applicationContext)
                .asBitmap().load(url)
                .BKlRxusYMqJ3AAGzuF(AWnLSC2RuZqLXG9vlY.rhX8YioBegr6AUv9Lo).submit(512, 512).get()

            // The cached bitmap and its URL change only after a successful load, so they always
            // stay paired.
            service.cachedArtwork = artworkBitmap
            service.cachedArtworkUrl = url
            withContext(Dispatchers.Main, MusicServiceBlock(service, null, 0))
        } catch (e: Exception) {
            // Keep existing cached artwork on failure
        }
    } */

    // Block 6 is left out (README): CarTrackListScreen, CatalogItem, CarIconLoadBlock and IconPair are declared nowhere; nothing calls runBlock6.
    /* suspend fun runBlock6(song: CatalogItem): IconPair? {
        val auth = (p1 as CarTrackListScreen).carContext
        val loadIcon = song.getImageUrl()?.let {
            // A null or blank URL gives no icon. Otherwise the icon is loaded on the IO dispatcher
            // at size 192.
            if (!it.isBlank()) withContext(Dispatchers.IO, CarIconLoadBlock(auth, it, 192, null)) else null
        }
        val carIcon = loadIcon
        
        return carIcon?.let { IconPair(song.getId(), it) }
    } */

    // Block 7 is left out (README): CarTrackListScreen and IconMapBlock are declared nowhere; nothing calls runBlock7.
    /* suspend fun runBlock7(orderedItems: ArrayList<*>) {
        val screen = p1 as CarTrackListScreen
        val newMap = coroutineScope(IconMapBlock(orderedItems, screen, null, 14))
        if (newMap.isNotEmpty()) {
            screen.iconMap = newMap
            screen.refresh()
        }
    } */

    // Block 8 is left out (README): CatalogViewModel and CatalogReference are declared nowhere; nothing calls runBlock8.
    /* suspend fun runBlock8(): Any? {
        val vm = p1 as CatalogViewModel
        val reference = p2 as CatalogReference
        val item = vm.findItem(reference.getItemId())
        if (item != null) {
            val label = CatalogViewModel.resolveLabel(reference.getLabel(), item)
            if (label != null) {
                return label
            }
        }
        return reference.getLabel()
    } */

    // Block 9 is left out (README): CatalogViewModel and CatalogItem are declared nowhere; nothing calls runBlock9.
    /* suspend fun runBlock9() {
        val vm = p1 as CatalogViewModel
        val song = p2 as CatalogItem
        val albumId = song.getId()
        
        val result = vm.repository.fetchDetails(albumId)
        // A failed fetch resets details and entries, so earlier details are not left showing.
        if (result.exceptionOrNull() == null) {
            val details = result.getOrThrow()
            val entries = details.getEntries()
            vm.uiState.update { it.copy(details = details, entries = entries) }
        } else {
            vm.uiState.update { it.copy(details = null, entries = emptyList()) }
        }
    } */

    // Block 10 is left out (README): SessionManager (the reliable-UDP island's session table) has no signIn; nothing calls runBlock10.
    /* suspend fun runBlock10(authErr: LoginCredentials): Any? {
        return SessionManager.signIn(p1 as Context, authErr.username, authErr.password)
    } */

    // Block 11 is left out (README): ScreenHost and HostAction are declared nowhere, and SessionManager has no getInstance; nothing calls runBlock11.
    /* suspend fun runBlock11() {
        // Dispatch happens one second after the block starts.
        delay(1000)
        SessionManager.getInstance()
        (p2 as ScreenHost).dispatch(HostAction(7))
    } */

    // Block 12 is left out (README): ProgressUpdate is declared nowhere; nothing calls runBlock12.
    /* suspend fun runBlock12(): Any? {
        val handlePlaybackProgressUpdate = p1 as suspend (ProgressUpdate) -> Any?
        return handlePlaybackProgressUpdate.invoke(p2 as ProgressUpdate)
    } */

    // Block 13 is left out (README): CarStationListScreen, CarIconLoadBlock and IconPair are declared nowhere; nothing calls runBlock13.
    /* suspend fun runBlock13(station: RadioStation): IconPair? {
        val auth = (p1 as CarStationListScreen).carContext
        val loadIcon = station.getLogoUrl()?.let {
            if (!it.isBlank()) withContext(Dispatchers.IO, CarIconLoadBlock(auth, it, 192, null)) else null
        }
        return loadIcon?.let { IconPair(station.getStationId(), it) }
    } */

    suspend fun runBlock14(scroll: ScrollState) {
        val url = p1 as String?
        if (url != null && scroll.maxValue > 0) {
            scroll.animateScrollTo(scroll.maxValue)
        }
    }

    // Block 15 is left out (README): RadioSession is declared nowhere (ProbeStateCollector is another class); nothing calls runBlock15.
    /* suspend fun runBlock15() {
        val activity = p1 as RadioSession
        activity.store.state.collect(ProbeStateCollector(p2 as RadioPlayerService, 6))
    } */

    // Block 16 is left out (README): RadioServiceBlock is declared nowhere and the Glide option (BKlRxusYMqJ3AAGzuF on AWnLSC2RuZqLXG9vlY) can't be told from its use; RadioPlayerService.loadStationArtwork writes this load out itself; nothing calls runBlock16.
    /* suspend fun runBlock16(url: String, service: RadioPlayerService) {
        try {
            val bitmap = Glide.with(service.applicationContext)
                .asBitmap().load(url)
                .BKlRxusYMqJ3AAGzuF(AWnLSC2RuZqLXG9vlY.rhX8YioBegr6AUv9Lo).submit(512, 512).get()

            service.cachedStationArtwork = bitmap
            service.cachedStationArtworkUrl = url
            withContext(Dispatchers.Main, RadioServiceBlock(service, null, 0))
        } catch (e: Exception) {
        }
    } */

    // Block 17 is left out (README): CarRadioScreen, BrowseEntry and StationIconBlock are declared nowhere; nothing calls runBlock17.
    /* suspend fun runBlock17(newAlbums: ArrayList<BrowseEntry>) {
        val vm = p1 as CarRadioScreen
        val newIcons = coroutineScope(StationIconBlock(newAlbums, vm.carContext, null))
        // Keys are removed for every requested entry, even those whose icon failed to load.
        vm.pendingKeys.removeAll(newAlbums.map { it.getKey() }.toSet())
        if (newIcons.isNotEmpty()) {
            // New icons are merged into the existing map, and the same key replaces the earlier
            // icon.
            vm.iconMap = vm.iconMap + newIcons
            vm.refresh()
        }
    } */

    // Block 18 is left out (README): it is Room's internal transaction check (TransactionContext/TransactionElement), which no public member reaches; nothing calls runBlock18.
    /* suspend fun runBlock18(): Any? {
        // p2 runs only inside a TransactionContext. Otherwise error() throws
        // IllegalStateException.
        val dispatcher = (p1 as CoroutineScope).coroutineContext[TransactionContext.KEY]
        if (dispatcher != null) {
            return (p2 as suspend () -> Any?).invoke()
        } else {
            error("Expected a TransactionElement in the CoroutineContext but none was found.")
        }
    } */

    suspend fun runBlock19(contentItems: List<FocusRequester>) {
        delay(100)
        try {
            // The callback runs even when no requester is found. Exceptions from focusing or from
            // the callback are swallowed.
            val listFocusRequester = contentItems.firstOrNull()
            if (listFocusRequester != null) {
                listFocusRequester.requestFocus()
            }
            (p1 as () -> Unit).invoke()
        } catch (e: Exception) {
        }
    }

    // Block 20 is left out (README): CarSignInScreen, SignInSucceeded, SignInFailed, SignInServerUnavailable and SignInEvents are declared nowhere; nothing calls runBlock20.
    /* suspend fun runBlock20(vm: CarSignInScreen) {
        val scope = p1 as CoroutineScope
        val result = scope.runCatching {
            vm.authenticator.value.authenticate(vm.username as String, vm.password as String, true)
        }
        // Loading is cleared before the outcome is inspected, so every path, including an
        // exception, leaves isLoading false.
        vm.isLoading = false
        if (result.exceptionOrNull() != null) {
            vm.content = vm.carContext.getString(R.string.auto_signin_error_unexpected)
            vm.refresh()
            return
        }
        when (val outcome = result.getOrThrow()) {
            is SignInSucceeded -> {
                try {
                    // A failed event send is ignored, and the screen is still marked signed in.
                    SignInEvents.send(Unit)
                } catch (e: Throwable) {
                }
                vm.isSignedIn = true
                vm.refresh()
            }
            is SignInFailed -> {
                vm.content = outcome.message
                vm.refresh()
            }
            is SignInServerUnavailable -> {
                vm.content = "Server is currently unavailable. Please try again later."
                vm.refresh()
            }
        }
    } */

    // Block 21 is left out (README): it is a kotlinx.coroutines flow internal (CollectState/ForwardingCollector) that no public member reaches; nothing calls runBlock21.
    /* suspend fun runBlock21() {
        val downstream = p1 as FlowCollector<Any?>
        val state = CollectState()
        (p2 as Flow<Any?>).collect(ForwardingCollector(state, downstream, 9))
    } */

    // Block 22 is left out (README): UrlProbeBlock is declared nowhere; nothing calls runBlock22.
    /* suspend fun runBlock22(scope: CoroutineScope): Boolean {
        // Probes the endpoints concurrently; true if any probe reports success
        return listOf(
            "http://www.msftconnecttest.com/connecttest.txt",
            "http://detectportal.firefox.com/success.txt",
            "https://captive.apple.com/hotspot-detect.html",
            "https://1.1.1.1/cdn-cgi/trace"
        ).map { url ->
            scope.async(block = UrlProbeBlock(url, null, 4))
        }.any { it.await() }
    } */

    // Block 23: SubtitleViewModel's download of a picked subtitle (p2 is its SubtitleRepository, RemoteFetcher):
    // SubtitleApi.downloadSubtitle answers the subtitle's text for its id.
    suspend fun runBlock23(subtitleId: String): Result<String> {
        return try {
            val response = ((p2 as RemoteFetcher).subtitleApi.value as SubtitleApi).downloadSubtitle("convert", subtitleId)
            if (response.isSuccessful) {
                val srtContent = response.body()
                // A null or blank body counts as a failure, not an empty subtitle.
                if (srtContent != null && !srtContent.isBlank()) {
                    Result.success(srtContent)
                } else Result.failure(Exception("Subtitle content is empty"))
            } else Result.failure(Exception("Download error: ${response.code()} - ${response.message()}"))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    // Block 24: SubtitleViewModel's search (p1; its SubtitleSearchViewModel state is SubtitleUiState, its repository
    // RemoteFetcher), which StateUpdateFunction launches for a query that isn't blank.
    suspend fun runBlock24(query: String) {
        val vm = p1 as SubtitleViewModel
        @Suppress("UNCHECKED_CAST")
        val state = vm.state as MutableStateFlow<SubtitleUiState>
        // The query is recorded, the previous error is cleared, and loading is shown before the
        // search starts.
        state.value = SubtitleUiState.copy(state.value, true, emptyList<Any>(), query, null, false, null, null, false, 242)
        try {
            val searchResult = vm.fetcher.fetchValue(query)

            if (searchResult.isSuccess) {
                state.value = SubtitleUiState.copy(state.value, false, searchResult.getOrThrow().data, "", null, false, null, null, false, 244)
            }
            // A failed search clears any earlier results along with setting the message.
            searchResult.exceptionOrNull()?.let { error ->
                state.value = SubtitleUiState.copy(state.value, false, emptyList<Any>(), "", "Failed to search subtitles: ${error.message}", false, null, null, false, 244)
            }
        } catch (e: Exception) {
            state.value = SubtitleUiState.copy(state.value, false, emptyList<Any>(), "", "Unexpected error: ${e.message}", false, null, null, false, 244)
        }
    }

    // Block 25 is left out (README): SyncRequest and SyncManager are declared nowhere; nothing calls runBlock25.
    /* suspend fun runBlock25(service: SyncRequest, ma: SyncManager): Any? {
        return ma.handle(service)
    } */

    // Block 26 is left out (README): SyncManager is declared nowhere; nothing calls runBlock26.
    /* suspend fun runBlock26(action: () -> Unit) {
        // The action runs on both success and failure, like a finally block. A sync failure is
        // rethrown only after the action has run.
        kotlin.runCatching {
            (p1 as SyncManager).syncAll()
        }.onSuccess {
            action.invoke()
        }.onFailure {
            action.invoke()
            throw it
        }
    } */

    suspend fun runBlock27(value: Any?, collector: FlowCollector<Any?>) {
        collector.emit(value)
    }

    suspend fun runBlock28() {
        val hideJob = p2 as MutableState<Boolean>
        // The counter is read once, before the 500 ms wait, and the flag is cleared only when it
        // was positive.
        if ((p1 as MutableIntState).intValue > 0) {
            delay(500)
            hideJob.value = false
        }
    }
}
