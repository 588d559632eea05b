package app.core

import ads_mobile_sdk.d33
import ads_mobile_sdk.iv2
import ads_mobile_sdk.iy0
import ads_mobile_sdk.kh3
import ads_mobile_sdk.z03
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.SQLException
import android.net.Uri
import android.os.SystemClock
import android.util.Log
import android.webkit.WebResourceRequest
import androidx.compose.runtime.ProduceStateScope
import cv.tvplus.service.AutoMediaService
import cv.tvplus.service.CVTVFirebaseMessagingService
import cv.tvplus.service.MusicPlaybackService
import cv.tvplus.ui.viewmodel.HomeViewModel
import cv.tvplus.utils.FCMTokenManager
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.Objects
import java.util.concurrent.CancellationException
import retrofit2.Response

/**
 * A single class serves several suspend bodies, and arity fixes which branch of invokeSuspend
 * runs. input and capturedArg carry that branch's two values.
 */
class MultiStateContinuation4(
    val arity: Byte,
) : BaseSuspendLambda(), TwoArgFunction {
    var label:  Byte = 0
    var input:  Any? = null
    var capturedArg: Any? = null


    // Dispatches on arity to the suspend body this instance was created for.
    override suspend fun invokeSuspend(result: Any?): Any? {
        when (arity.toInt()) {

            0 -> { // launchApp (Activity)
                val activity = capturedArg as Activity
                val tokenManager = (input as AppLifecycleManager).tokenManager()
                ContextSwitcher.runOn(BackgroundDispatcher.instance, TokenManagerTask(tokenManager, null, 2.toByte()))
                // getLaunchIntentForPackage returns null when the package has no launcher
                // activity, and in that case nothing is started.
                val launchIntent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)?.apply {
                    // These flags clear the current task and start the launcher activity in a
                    // fresh task.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                if (launchIntent != null) {
                    ContextSwitcher.runOn(
                        MainDispatcher.instance,
                        StartActivityTask(activity, launchIntent, null, 0.toByte()),
                    )
                }
                return Unit
            }

            1 -> {
                val receiver = capturedArg as iv2
                val scope = input as TaskScope
                // Each pass waits for whichever comes first, the timeout of receiver.b()
                // milliseconds or a value on receiver.i, and then calls receiver.a().
                while (ScopeHelpers.isActive(scope)) {
                    val selector = SelectBuilder(context)
                    SelectTimeouts.onTimeout(
                        selector,
                        TimeSpan.toWholeMillis(receiver.b()),
                        TimeoutAction(1, null, 0.toByte()),
                    )
                    selector.register(receiver.i.receiveClause(), ReceiveAction(2, null, 5.toByte()))
                    SelectBuilder.awaitSelection(selector)
                    receiver.a()
                }
                return Unit
            }

            2 -> {
                val u = (input as iy0).u
                // The URL is recorded only when u is set. The click callback runs in either case.
                if (u != null) {
                    val url = (capturedArg as WebResourceRequest).url.toString()
                    z03.a(u, url)
                }
                val client = input as iy0
                val callback = client.p.getValue(client, iy0.w[4]) as UrlClickCallback?
                callback?.onUrlHandled()
                return Unit
            }

            3 -> {
                val loader = capturedArg as ads_mobile_sdk.jc1
                val sink = loader.g
                val outcome = loader.f.fetch() as OperationResult
                // A pu0 outcome is returned unchanged. Any other outcome is cast to xu0 and its b
                // is handed to the sink.
                if (outcome is ads_mobile_sdk.pu0) {
                    return outcome
                }
                return sink.a((outcome as ads_mobile_sdk.xu0).b as d33)
            }

            4 -> {
                val owner = capturedArg as ads_mobile_sdk.tx0
                val tracker = owner.d
                val u = owner.u
                if (u != null) {
                    tracker.a(
                        "awfllc",
                        u.a,
                        TimeSpans.fromLong(SystemClock.elapsedRealtime(), TimeSpanUnit.MILLISECONDS),
                    )
                }
                // An existing view is reused. A new one is created only when v is still null.
                var view = owner.v
                if (view == null) {
                    view = ads_mobile_sdk.x60.a(tracker, "native:view_load") as kh3
                }
                owner.v = view
                return Unit
            }

            5 -> {
                (input as ads_mobile_sdk.of1).z.await()
                (capturedArg as SuspendAction).invoke()
                return Unit
            }

            6 -> {
                val owner = capturedArg as ads_mobile_sdk.w62
                val g = owner.g
                // When this check holds, the work is handed to a PendingWebViewAction and the rest
                // of this branch is skipped.
                if (ads_mobile_sdk.m72.a(g) as Boolean) {
                    ads_mobile_sdk.m72.a(g, PendingWebViewAction(owner))
                    return Unit
                }
                val session = owner.i
                // Without a session there is nothing to finish, so the final step runs immediately
                // with no delay.
                if (session == null) {
                    owner.f.a.a()
                    return Unit
                }
                val logger = owner.e.f
                val finishSession = ads_mobile_sdk.m52(session, 0.toByte())
                // A failure while finishing the session is logged and swallowed, so i is still
                // cleared and the delayed step below still runs.
                try {
                    finishSession.invoke()
                } catch (e: Exception) {
                    logger.a("FinishOmidSession", e as Throwable)
                }
                owner.i = null
                val flags: ads_mobile_sdk.yu = owner.Pw2XURD0B4t1qcAbdW as ads_mobile_sdk.jr0
                // The wait defaults to 2 seconds unless the flag "gads:omid:destroy_webview_delay"
                // supplies another value.
                val defaultDelay = TimeSpans.fromInt(2, TimeSpanUnit.SECONDS)
                val destroyDelay = (flags.a(
                    "gads:omid:destroy_webview_delay",
                    TimeSpan(defaultDelay),
                    ads_mobile_sdk.ao.a,
                ) as TimeSpan).rawValue
                Delays.delayFor(destroyDelay)
                owner.f.a.a()
                return Unit
            }

            7 -> {
                val u = (input as iy0).u
                // The URL is recorded only when u is set. The click callback runs in either case.
                if (u != null) {
                    val url = (capturedArg as Uri).toString()
                    z03.a(u, url)
                }
                val client = input as iy0
                val callback = client.p.getValue(client, iy0.w[4]) as UrlClickCallback?
                callback?.onUrlHandled()
                return Unit
            }

            8 -> {
                val manager = input as AppLifecycleManager
                val sessionExpired = manager.sessionExpired
                val scope = capturedArg as TaskScope
                while (ScopeHelpers.isActive(scope)) {
                    // The check runs every 300000 ms (5 minutes) for as long as the scope is
                    // active.
                    Delays.delayMillis(300000L)
                    // While the app is in the background, validation is skipped but the loop keeps
                    // going.
                    if (!(manager.isInForeground.value as Boolean)) {
                        continue
                    }
                    when (val validation = manager.tokenManager().validateToken()) {
                        is TokenNeedsRefresh -> {
                            val refresh = manager.tokenManager().refreshToken()
                            if (refresh is TokenRefreshed) {
                                Log.i("AppLifecycleManager", "Token refreshed successfully")
                            } else if (refresh is RefreshInProgress) {
                                Log.d("AppLifecycleManager", "Token refresh already in progress")
                            } else {
                                Objects.toString(refresh)
                                // Any refresh result other than refreshed or already-in-progress
                                // marks the session expired.
                                sessionExpired.updateState(null, true)
                            }
                        }
                        is TokenValid -> Log.d("AppLifecycleManager", "Token is valid")
                        is TokenInvalid -> sessionExpired.updateState(null, true)
                        is TokenValidationError -> Log.e(
                            "AppLifecycleManager",
                            "Token validation error: ".plus(validation.message),
                        )
                        else -> {
                            // Every validation result is matched above, so this branch is only
                            // reached by a type outside that set.
                            Unreachable.fail()
                            return null
                        }
                    }
                }
                return Unit
            }

            9 -> {
                val service = capturedArg as AutoMediaService
                val authState = service.ensureAuth(true)
                // These caches are reset so search results and recommendations are rebuilt.
                service.searchResultCache.clear()
                service.recommendationsBuiltAt = 0L
                // Heal-attempt counts are dropped for songs with blank titles so their metadata
                // can be healed again.
                val untitledSongs = ArrayList<Any?>()
                for (item in service.activePlaybackPlaylist as Iterable<*>) {
                    if (StringChecks.isBlank((item as PlaylistSong).title())) {
                        untitledSongs.add(item)
                    }
                }
                val untitledIds: MutableCollection<Long> = LinkedHashSet()
                for (item in untitledSongs) {
                    untitledIds.add((item as PlaylistSong).id())
                }
                service.metadataHealAttempts.keys.removeAll(untitledIds)
                val current = ListLookups.getOrNull(
                    service.activePlaybackIndex,
                    service.activePlaybackPlaylist,
                ) as PlaylistSong?
                if (current != null) {
                    service.healSongMetadata(current, service.activePlaybackIndex)
                }
                // Resetting the scan time lets the next prefetch scan run without waiting.
                service.lastPrefetchScanAt = 0L
                service.notifyBrowseTreeChanged()
                if (authState == AuthState.AUTHENTICATED && service.retryPlaybackWhenOnline) {
                    // The flag is cleared before resuming so the retry happens only once.
                    service.retryPlaybackWhenOnline = false
                    if (service.needsResumeBeforePlayback()) {
                        service.resumeFromSavedState()
                    }
                }
                return Unit
            }

            10 -> {
                val service = input as CVTVFirebaseMessagingService
                try {
                    val fcmTokenManager: FCMTokenManager = service.fcmTokenManager
                    fcmTokenManager.registerToken(capturedArg as String)
                    val tokenManager = service.tokenManager
                    val hasSession = ContextSwitcher.runOn(
                        BackgroundDispatcher.instance,
                        TokenManagerTask(tokenManager, null, 0.toByte()),
                    ) as Boolean
                    // Without a session the FCM token stays registered but no token refresh is
                    // attempted.
                    if (!hasSession) {
                        return Unit
                    }
                    val refresh = service.tokenManager.refreshToken()
                    Objects.toString(refresh)
                } catch (e: Exception) {
                    // failures are ignored
                }
                return Unit
            }

            11 -> {
                val noEntries = EmptyListHolder.instance
                val repository = capturedArg as LibraryRepository
                // Ordinals 0, 1 and 2 select playlists, albums and artists. Any other section
                // value is treated as impossible.
                when ((input as LibrarySection).ordinal) {
                    0 -> {
                        // Only the first page of 50 is requested.
                        val response = (repository.apiProvider as ApiProvider).musicApiService().getPlaylists(1, 50)
                        var usable: Response<*>? = response
                        // usable is cleared when the HTTP call fails or the body reports success
                        // false. Either way the section becomes an empty list. A null body is kept
                        // and also yields no entries.
                        if (response.isSuccessful) {
                            val body = response.body() as PlaylistListResponse?
                            if (body != null && !body.success()) {
                                usable = null
                            }
                        } else {
                            usable = null
                        }
                        val playlists = (usable?.body() as PlaylistListResponse?)?.data()
                        val source = (playlists ?: noEntries) as Iterable<*>
                        val items = ArrayList<Any?>(CollectionSizes.orDefault(source, 10))
                        for (entry in source) {
                            val playlist = entry as PlaylistSummary
                            items.add(
                                LibraryItem(
                                    playlist.name(),
                                    playlist.songCount().toString() + " " +
                                        (if (playlist.songCount() == 1) "song" else "songs"),
                                    playlist.artworkUrl(),
                                    PlaylistTarget(playlist.name()),
                                )
                            )
                        }
                        return items
                    }
                    1 -> {
                        val response = (repository.apiProvider as ApiProvider).musicApiService().getAlbums(1, 50)
                        var usable: Response<*>? = response
                        if (response.isSuccessful) {
                            val body = response.body() as AlbumListResponse?
                            if (body != null && !body.success()) {
                                usable = null
                            }
                        } else {
                            usable = null
                        }
                        val albums = (usable?.body() as AlbumListResponse?)?.data()
                        val source = (albums ?: noEntries) as Iterable<*>
                        val items = ArrayList<Any?>(CollectionSizes.orDefault(source, 10))
                        for (entry in source) {
                            val album = entry as AlbumSummary
                            items.add(
                                LibraryItem(
                                    album.name(),
                                    album.songCount().toString() + " " +
                                        (if (album.songCount() == 1) "song" else "songs"),
                                    album.artworkUrl(),
                                    AlbumTarget(album.name()),
                                )
                            )
                        }
                        return items
                    }
                    2 -> {
                        val response = (repository.apiProvider as ApiProvider).musicApiService().getArtists()
                        var usable: Response<*>? = response
                        if (response.isSuccessful) {
                            val body = response.body() as ArtistListResponse?
                            if (body != null && !body.success()) {
                                usable = null
                            }
                        } else {
                            usable = null
                        }
                        val artists = (usable?.body() as ArtistListResponse?)?.data()
                        val source = (artists ?: noEntries) as Iterable<*>
                        val items = ArrayList<Any?>(CollectionSizes.orDefault(source, 10))
                        for (entry in source) {
                            val artist = entry as ArtistSummary
                            val name = artist.name()
                            var subtitle: String? = artist.subtitle()
                            // A blank subtitle is passed on as null rather than as an empty
                            // string.
                            if (StringChecks.isBlank(subtitle)) {
                                subtitle = null
                            }
                            val artworkUrl = artist.artworkUrl()
                            // Artists are targeted by id, while playlists and albums are targeted
                            // by name.
                            val target = ArtistTarget(artist.id())
                            items.add(LibraryItem(name, subtitle, artworkUrl, target))
                        }
                        return items
                    }
                    else -> {
                        Unreachable.fail()
                        return null
                    }
                }
            }

            12 -> return runKind12(result)

            13 -> return runKind13(result)

            14 -> {
                val producer = capturedArg as ProduceStateScope<*>
                (input as ValueStream).collect(StateCollector(producer, 2.toByte()))
                return Unit
            }

            15 -> {
                val items = capturedArg as List<*>
                val viewModel = input as HomeViewModel
                try {
                    // Without a preference value nothing is loaded and the UI state is left
                    // untouched.
                    val key = FlowReads.firstOrNull(viewModel.preferences.valueFlow()) as String?
                    if (key == null) {
                        return Unit
                    }
                    items.size
                    val loaded = ScopeHelpers.runScoped(
                        HomeLoadTask(items, viewModel, key, null, 13.toByte())
                    ) as Map<*, *>
                    val uiState = viewModel.uiState
                    while (true) {
                        val current = uiState.value
                        // The same compare-and-set retry is used here, so the loaded map is
                        // applied on top of whatever state is current.
                        if (uiState.compareAndSet(
                                current,
                                HomeUiState.copyWith(
                                    current as HomeUiState, false, null, null, null, null, null, null, null, null,
                                    false, 0L, loaded, 2047,
                                ),
                            )
                        ) {
                            break
                        }
                    }
                    loaded.size
                } catch (e: Exception) {
                    // failures are ignored
                }
                return Unit
            }

            16 -> return runKind16(result)

            17 -> {
                val context = capturedArg as Context
                val tokenManager = input as TokenManager
                ContextSwitcher.runOn(BackgroundDispatcher.instance, TokenManagerTask(tokenManager, null, 2.toByte()))
                // Playback is stopped first. The 100 ms wait gives it time before the activity
                // finishes, and only a BaseActivity context is finished.
                context.stopService(Intent(context, MusicPlaybackService::class.java))
                Delays.delayMillis(100L)
                (context as? BaseActivity)?.finish()
                return Unit
            }

            18 -> return runKind18(result)

            19 -> return runKind19(result)

            20 -> return runKind20(result)

            21 -> return runKind21(result)

            22 -> return runKind22(result)

            23 -> return runKind23(result)

            24 -> {
                val noTables = EmptySetHolder.instance
                val connection = input as DbConnection
                // Inside an existing transaction nothing runs and the empty set is returned, so an
                // IMMEDIATE transaction is never opened inside another one.
                if (connection.inTransaction()) {
                    return noTables
                }
                try {
                    return connection.withTransaction(
                        TransactionMode.IMMEDIATE,
                        TransactionBlock(capturedArg as ChangeTracker, null, 25.toByte()),
                    ) as Set<*>
                } catch (e: SQLException) {
                    // An SQLException is reported as an empty set rather than propagated.
                    return noTables
                }
            }

            25 -> return runKind25(result)

            26 -> return runKind26(result)

            else -> {
                val query = capturedArg as String
                val viewModel = input as SearchViewModel
                val state = viewModel.uiState
                Delays.delayMillis(300L)
                try {
                    val outcome = viewModel.searchService.search(query, 1).value
                    // Results are dropped when the query in the UI state changed while this search
                    // was waiting or running, so an older search never overwrites a newer one.
                    if (query != (state.value as SearchUiState).query) {
                        return Unit
                    }
                    if (Outcome.exceptionOf(outcome) == null) {
                        val page = outcome as SearchPage
                        val hits = page.items() as Iterable<*>
                        val songs = ArrayList<Any?>(CollectionSizes.orDefault(hits, 10))
                        for (hit in hits) {
                            songs.add((hit as SearchHit).toSong())
                        }
                        // Deduplicates by song id, keeping the first occurrence and the original
                        // order.
                        val seenIds = HashSet<Any?>()
                        val uniqueSongs = ArrayList<Any?>()
                        for (song in songs) {
                            if (seenIds.add((song as SearchSong).id())) {
                                uniqueSongs.add(song)
                            }
                        }
                        // The compareAndSet loop reads the latest state and retries until no
                        // concurrent update slipped in between the read and the write.
                        while (true) {
                            val current = state.value
                            // number of pages needed to show every result
                            val totalPages = if (!(page.items() as Collection<*>).isEmpty()) {
                                (page.total() + page.items().size - 1) / page.items().size
                            } else {
                                // An empty page yields 0 pages, which also keeps the division
                                // above from running with a zero divisor.
                                0
                            }
                            // This compares the deduplicated count against the server total, so
                            // duplicate hits keep hasMore true even when the whole result set has
                            // arrived.
                            val hasMore = uniqueSongs.size < page.total()
                            if (state.compareAndSet(
                                    current,
                                    SearchUiState.copyWith(
                                        current as SearchUiState, 0, null, false, null, null, null, null, false,
                                        false, null, uniqueSongs, false, totalPages, hasMore, 1023,
                                    ),
                                )
                            ) {
                                break
                            }
                        }
                        return Unit
                    }
                    while (true) {
                        val current = state.value
                        if (state.compareAndSet(
                                current,
                                SearchUiState.copyWith(
                                    current as SearchUiState, 0, null, false, null, null, null, null, false,
                                    false, null, null, false, 0, false, 30719,
                                ),
                            )
                        ) {
                            break
                        }
                    }
                    return Unit
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so it ends the coroutine instead of being treated
                    // as a failed search that resets the state.
                    throw e
                } catch (e: Exception) {
                    // handled below by clearing the loading state
                }
                // Any other failure falls through here and applies the same state update as an
                // unsuccessful outcome.
                while (true) {
                    val current = state.value
                    if (state.compareAndSet(
                            current,
                            SearchUiState.copyWith(
                                current as SearchUiState, 0, null, false, null, null, null, null, false,
                                false, null, null, false, 0, false, 30719,
                            ),
                        )
                    ) {
                        break
                    }
                }
                return Unit
            }

        }
    }
}
