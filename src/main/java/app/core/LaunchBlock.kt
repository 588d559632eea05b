/*
 * Bundles many unrelated suspend blocks into one coroutine class, and caseId picks which one runs:
 * app relaunch after token clearing, a periodic token check, media-service and push-token
 * handling, music browse and track loading, home and search state updates, the network-check
 * result, steps on ads_mobile_sdk objects and a Room invalidation transaction. A caller invokes a
 * block with two arguments. invoke asks create for a fresh LaunchBlock with the same caseId and
 * captured values, placing the first argument into input or capturedArg for the few cases that use
 * it, and then drives that block through invokeSuspend. invokeSuspend sends cases 12 and 21 to
 * hand-written state machines (resolveAlternative, runSearch) that track progress in label, and
 * runs the other cases through runBody as ordinary suspend code. Several bodies publish into state
 * holders with compare-and-set retry loops.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.core

import ads_mobile_sdk.d33
import ads_mobile_sdk.iv2
import ads_mobile_sdk.iy0
import ads_mobile_sdk.kh3
import ads_mobile_sdk.z03
import android.app.Activity
import android.content.Context
import androidx.room.TransactionScope
import androidx.room.Transactor
import androidx.room.TriggerBasedInvalidationTracker
import android.content.Intent
import android.database.SQLException
import android.net.Uri
import android.os.SystemClock
import android.util.Log
import android.webkit.WebResourceRequest
import androidx.compose.runtime.ProduceStateScope
import cv.tvplus.analytics.AnalyticsHelper
import cv.tvplus.service.AutoMediaService
import cv.tvplus.service.CVTVFirebaseMessagingService
import cv.tvplus.service.MusicPlaybackService
import cv.tvplus.ui.viewmodel.HomeViewModel
import cv.tvplus.ui.viewmodel.copy
import cv.tvplus.utils.FCMTokenManager
import cv.tvplus.viewmodel.NetworkProbeViewModel
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.selects.SelectImplementation
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.sync.Mutex
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import retrofit2.Response

/**
 * The arity of 2 given to SuspendLambda matches Function2: invoke receives the caller's argument
 * first and the continuation second.
 */
public class LaunchBlock : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume position. It is 0 before the first run and 1 once the body or first suspension point
     * has been started. Only cases 12 (up to 3) and 21 (up to 2) use higher values.
     */
    @JvmField
    public var label: Byte = 0

    /**
     * Selects the body in invokeSuspend or runBody and the argument types create expects. create
     * copies it into each block it builds and turns any value outside 0..26 into 27, the
     * search-debounce body.
     */
    @JvmField
    public val caseId: Byte

    /**
     * Second captured value. Depending on the case it is a controller, a view model, a Flow or a
     * category, or the argument passed to invoke (cases 1, 16, 22, 24, 25).
     */
    @JvmField
    public var input: Any? = null

    /**
     * First captured value, read back with a cast in the bodies. create must store the type the
     * matching runBody branch expects, or the cast throws ClassCastException when the body runs.
     */
    @JvmField
    public var capturedArg: Any? = null

    // The one-value cases keep their value in capturedArg (create sets input afterwards where the
    // case needs it).
    constructor(capturedArg: Any?, completion: Continuation<*>?, caseId: Byte) :
        super(2, completion as Continuation<Any?>?) {
        this.caseId = caseId
        this.capturedArg = capturedArg
    }

    /**
     * Two-value form for cases that carry both a controller (input) and a value (capturedArg).
     * create passes the current instance's input straight through.
     */
    constructor(input: Any?, capturedArg: Any?, completion: Continuation<*>?, caseId: Byte) :
        super(2, completion as Continuation<Any?>?) {
        this.caseId = caseId
        this.input = input
        this.capturedArg = capturedArg
    }

    // Case 8 only: input is the controller, and create puts the launch argument in capturedArg.
    constructor(input: Any?, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        // Case 8 fixes its own id here. capturedArg stays null until create fills it with the
        // scope passed to invoke.
        this.caseId = 8
        this.input = input
    }

    /**
     * Each call starts from a new block made by create, so a LaunchBlock can be invoked repeatedly
     * without reusing its label. The Unit success result puts the new block on its label-0 path.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as LaunchBlock).invokeSuspend(Result.success(Unit))
    }

    /**
     * Entry point for both the first run and every resume. After a suspension the coroutine
     * machinery calls it again with the awaited value or failure, and label tells which step that
     * value belongs to.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseId.toInt()) {
            12 -> return resolveAlternative(result)
            21 -> return runSearch(result)
            // The other bodies (from MultiStateContinuation4.kt and MultiStateContinuation.kt, the
            // other pieces of this class) are plain suspend code: label 0 starts them with this
            // block as their completion, and the resume (label 1) hands back their result.
            else -> {
                if (label == 0.toByte()) {
                    // On the first run the result is the Unit passed by invoke. getOrThrow
                    // rethrows if the block was started with a failure instead.
                    result.getOrThrow()
                    // label is set before the body starts, so a body that suspends and later
                    // completes resumes in the label-1 branch below instead of starting a second
                    // time.
                    label = 1
                    // startCoroutineUninterceptedOrReturn uses this block as the body's
                    // completion. It returns the body's value directly when the body finishes
                    // without suspending, or COROUTINE_SUSPENDED, which is passed up so the caller
                    // waits for a later resume.
                    return (suspend { runBody() }).startCoroutineUninterceptedOrReturn(this)
                }
                // Any label other than 0 or 1 means resumeWith arrived without the start above.
                if (label != 1.toByte()) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Resume after a suspended body: the body's value, or its exception, arrives here
                // and is passed on as this block's result.
                return result.getOrThrow()
            }
        }
    }

    // Bodies of the cases not handled in invokeSuspend (12 and 21 are); the cases without a body
    // in any piece of this class call missingCaseBody.
    private suspend fun runBody(): Any? {
        // Most branches return Unit. Cases 3, 11, 13 and 24 return data to whoever invoked the
        // block.
        when (caseId.toInt()) {

            0 -> { // launchApp (Activity)
                val activity = capturedArg as Activity
                val tokenManager = (input as AppForegroundTracker).componentLazy.get()
                // Tokens are cleared on Dispatchers.IO, and the clearing finishes before the
                // relaunch intent is built.
                withContext(Dispatchers.IO) { tokenManager.clearTokens() }
                // These flags clear the current task and start the launch activity in a new one.
                // When the package has no launch intent (null), neither the tracker nor the
                // activity is touched.
                val launchIntent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)?.apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                if (launchIntent != null) {
                    // The relaunched activity, in this process, reads the same tracker: the timeout is answered.
                    (input as AppForegroundTracker).timeoutState.value = false
                    // startActivity goes to the main dispatcher whatever dispatcher started this
                    // block.
                    withContext(Dispatchers.Main) { activity.startActivity(launchIntent) }
                }
                return Unit
            }

            1 -> {
                val receiver = capturedArg as iv2
                val scope = input as CoroutineScope
                // Loops until the scope passed to invoke (kept in input) is no longer active. A
                // new SelectImplementation is built for each round.
                while (scope.isActive) {
                    val selector = SelectImplementation<Any?>(context)
                    // The timeout clause takes the Duration from receiver.b() in whole
                    // milliseconds, so 1.5 seconds becomes 1500. Whichever clause fires first ends
                    // doSelect.
                    selector.onTimeout(
                        (receiver.b() as Duration).inWholeMilliseconds,
                        { Unit },
                    )
                    // The received element is discarded, so an arriving message and an elapsed
                    // timeout both lead to the same receiver.a() call.
                    with(selector) { (receiver.i as ReceiveChannel<*>).onReceive { _ -> Unit } }
                    // Suspends until either the timeout passes or the channel delivers, then the
                    // loop checks isActive again.
                    selector.doSelect()
                    receiver.a()
                }
                return Unit
            }

            2 -> {
                val u = (input as iy0).u
                // The z03.a step runs only when u is non-null. The callback read afterwards runs
                // in both cases, and a null callback is skipped.
                if (u != null) {
                    val url = (capturedArg as WebResourceRequest).url.toString()
                    z03.a(u, url)
                }
                val client = input as iy0
                // The callback is read through getValue with iy0.w[4] as the property descriptor
                // and is cast to a no-argument function, which may be null.
                val callback = client.p.getValue(client, iy0.w[4]) as Function0<*>?
                callback?.invoke()
                return Unit
            }

            3 -> {
                val loader = capturedArg as ads_mobile_sdk.jc1
                val sink = loader.g
                // fetch's outcome picks the path. A pu0 is returned to the caller untouched. Any
                // other outcome is cast to xu0, and its b value goes to the sink, whose result is
                // returned.
                val outcome = loader.f.fetch()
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
                    // The awfllc entry is recorded only when u is non-null. It is stamped with
                    // elapsedRealtime converted to a Duration, so 12345 ms since boot becomes
                    // 12.345s.
                    tracker.a(
                        "awfllc",
                        u.a,
                        SystemClock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS),
                    )
                }
                // An existing v is kept. Only a null one is created through x60.a with the
                // native:view_load name, so running this case again does not replace it.
                var view = owner.v
                if (view == null) {
                    view = ads_mobile_sdk.x60.a(tracker, "native:view_load") as kh3
                }
                owner.v = view
                return Unit
            }

            // The captured suspend function runs only after the await on z returns. If that await
            // throws, the function is not called.
            5 -> {
                (input as ads_mobile_sdk.of1).z.await()
                (capturedArg as suspend () -> Any?).invoke()
                return Unit
            }

            // Case 6 is left out (README): the ads SDK's OMID-session finish, which reads w62's flags under an obfuscated
            // field name that no real member name reaches; nothing builds case 6.
            6 -> return Unit
            /*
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
                val flags: ads_mobile_sdk.yu = owner.Pw2XURD0B4t1qcAbdW as ads_mobile_sdk.yu
                // The wait defaults to 2 seconds unless the flag "gads:omid:destroy_webview_delay"
                // supplies another value.
                val defaultDelay = 2.toDuration(DurationUnit.SECONDS)
                val destroyDelay = (flags.a(
                    "gads:omid:destroy_webview_delay",
                    defaultDelay,
                    ads_mobile_sdk.ao.a,
                ) as Duration)
                delay(destroyDelay)
                owner.f.a.a()
                return Unit
            }
            */

            7 -> {
                // Same steps as case 2, with the URL taken from a Uri instead of a
                // WebResourceRequest.
                val u = (input as iy0).u
                if (u != null) {
                    val url = (capturedArg as Uri).toString()
                    z03.a(u, url)
                }
                val client = input as iy0
                val callback = client.p.getValue(client, iy0.w[4]) as Function0<*>?
                callback?.invoke()
                return Unit
            }

            8 -> {
                // The scope from invoke sits in capturedArg and bounds the loop. pendingState is
                // the flag set to true after a failed refresh or a SignedOut result.
                val manager = input as AppForegroundTracker
                val sessionExpired = manager.pendingState
                val scope = capturedArg as CoroutineScope
                while (scope.isActive) {
                    // Waits 300000 ms (5 minutes) before each check, so the first check comes five
                    // minutes after the loop starts. The delay is also where cancellation of the
                    // scope stops the loop.
                    delay(300000L)
                    // While foregroundState is false, the round is skipped and the next
                    // five-minute wait begins.
                    if (!(manager.foregroundState.value)) {
                        continue
                    }
                    // TokenSyncRepository.pullToken gives these outcomes: SessionExpired is the
                    // token that needs a refresh, Authenticated/Renewed a valid token and SignedOut
                    // an invalid one.
                    // pullToken reports a failed read by throwing; it is logged as a validation
                    // error and the loop keeps going.
                    val validation = try {
                        manager.componentLazy.get().pullToken()
                    } catch (e: Exception) {
                        Log.e(
                            "AppLifecycleManager",
                            "Token validation error: ".plus(e.message),
                        )
                        continue
                    }
                    // The when covers TokenState's four outcomes. Its else matches only a value
                    // outside them.
                    when (validation) {
                        TokenState.SessionExpired -> {
                            // A non-null refresh result is logged as success, and a null one sets
                            // the flag below. In both cases the loop continues with the next wait.
                            val refresh = manager.componentLazy.get().refresh()
                            if (refresh != null) {
                                Log.i("AppLifecycleManager", "Token refreshed successfully")
                            } else {
                                Objects.toString(refresh)
                                // Any refresh result other than refreshed marks the session
                                // expired.
                                sessionExpired.value = true
                            }
                        }
                        is TokenState.Authenticated, is TokenState.Renewed -> Log.d("AppLifecycleManager", "Token is valid")
                        // A signed-out token sets the same flag without trying a refresh.
                        TokenState.SignedOut -> sessionExpired.value = true
                        else -> {
                            // This throw is outside the try around pullToken, so it is not caught
                            // there and ends the loop and the block with an exception.
                            throw NoWhenBranchMatchedException()
                        }
                    }
                }
                return Unit
            }

            9 -> {
                val service = capturedArg as AutoMediaService
                // ensureAuth(true) runs first, and its result is kept for the retry check at the
                // end. That check therefore uses the auth state from before the caches were reset.
                val authState = service.ensureAuth(true)
                service.searchResultCache.clear()
                service.recommendationsBuiltAt = 0L
                // Collects the songs whose titles are blank. For example, ids 5 (title "") and 6
                // ("Intro") give untitledIds {5}.
                val untitledSongs = ArrayList<Any?>()
                for (item in service.activePlaybackPlaylist as Iterable<*>) {
                    if ((item as Song).title.isBlank()) {
                        untitledSongs.add(item)
                    }
                }
                val untitledIds: MutableCollection<Long> = LinkedHashSet()
                for (item in untitledSongs) {
                    untitledIds.add((item as Song).id)
                }
                // Removing keys through the keys view deletes those entries from
                // metadataHealAttempts itself, so attempts recorded for untitled songs are
                // forgotten.
                service.metadataHealAttempts.keys.removeAll(untitledIds)
                // getOrNull gives null when activePlaybackIndex is outside the playlist (for
                // example -1 or past the end), and then no heal is requested.
                val current = service.activePlaybackPlaylist.getOrNull(
                    service.activePlaybackIndex,
                )
                if (current != null) {
                    service.healSongMetadata(current, service.activePlaybackIndex)
                }
                service.lastPrefetchScanAt = 0L
                service.notifyBrowseTreeChanged()
                // A pending online retry is consumed only when authentication succeeded. The flag
                // is cleared before resuming, and resumeFromSavedState runs only if
                // needsResumeBeforePlayback returns true.
                if (authState == AuthStatus.AUTHENTICATED && service.retryPlaybackWhenOnline) {
                    service.retryPlaybackWhenOnline = false
                    if (service.needsResumeBeforePlayback()) {
                        service.resumeFromSavedState()
                    }
                }
                return Unit
            }

            10 -> {
                val service = input as CVTVFirebaseMessagingService
                // One try covers saving, the validity check and the refresh, so a failure at any
                // step ends the body with Unit and nothing is retried.
                try {
                    val fcmTokenManager: FCMTokenManager = service.fcmTokenManager
                    // The new push token is saved whether or not a session exists. Only the
                    // refresh depends on the check below.
                    fcmTokenManager.saveToken(capturedArg as String)
                    val tokenManager = service.tokenManager
                    // checkValidity runs on Dispatchers.IO. A false result ends the body before
                    // any refresh.
                    val hasSession = withContext(Dispatchers.IO) { tokenManager.checkValidity() }
                    if (!hasSession) {
                        return Unit
                    }
                    val refresh = service.tokenManager.refresh()
                    Objects.toString(refresh)
                } catch (e: Exception) {
                    // failures are ignored
                }
                return Unit
            }

            11 -> {
                // Shared empty fallback used by all three categories when the response is unusable
                // or carries no list.
                val noEntries = emptyList<Any?>()
                val repository = capturedArg as ContentHolder
                // The category selects playlists, albums or artists (matched by name: the enum
                // declares ARTISTS, ALBUMS, PLAYLISTS).
                when (input as BrowseCategory) {
                    BrowseCategory.PLAYLISTS -> {
                        // The playlist list (cvk/36) has no paging.
                        val response = (repository.value as AppEntryPoint).musicApiService().getGenres()
                        // A response is usable when HTTP succeeded and its body is either null or
                        // reports success. Otherwise usable becomes null and the list comes out
                        // empty.
                        var usable: Response<*>? = response
                        if (response.isSuccessful) {
                            val body = response.body() as PlaylistsResponse?
                            if (body != null && !body.isSuccess()) {
                                usable = null
                            }
                        } else {
                            usable = null
                        }
                        val playlists = (usable?.body() as PlaylistsResponse?)?.getPlaylists()
                        val source = (playlists ?: noEntries) as Iterable<*>
                        // The list is presized to the source's size when the source is a
                        // Collection, and to 10 otherwise.
                        val items = ArrayList<Any?>(if (source is Collection<*>) source.size else 10)
                        for (entry in source) {
                            val playlist = entry as PlaylistItem
                            // Ids take a prefix per category, so a playlist with API URL /pl/7
                            // gets playlist_/pl/7 and cannot match an album or artist id built
                            // from the same text.
                            items.add(
                                BrowseItem(
                                    "playlist_" + playlist.getApiUrl(),
                                    playlist.getName(),
                                    // A playlist carries no song count; its description is the
                                    // subtitle.
                                    playlist.getDescription(),
                                    playlist.getPosterUrl(),
                                    PlaylistTarget(playlist.getApiUrl()),
                                )
                            )
                        }
                        return items
                    }
                    BrowseCategory.ALBUMS -> {
                        // Same usability rule as the playlist branch, applied to an
                        // AlbumDetailResponse.
                        val response = (repository.value as AppEntryPoint).musicApiService().getAlbums(1, 50)
                        var usable: Response<*>? = response
                        if (response.isSuccessful) {
                            val body = response.body() as AlbumDetailResponse?
                            if (body != null && !body.isSuccess()) {
                                usable = null
                            }
                        } else {
                            usable = null
                        }
                        val albums = (usable?.body() as AlbumDetailResponse?)?.getData()
                        val source = (albums ?: noEntries) as Iterable<*>
                        val items = ArrayList<Any?>(if (source is Collection<*>) source.size else 10)
                        for (entry in source) {
                            val album = entry as AlbumSummary
                            // The subtitle follows the count: 1 gives "1 song", 12 gives "12
                            // songs" and 0 gives "0 songs".
                            items.add(
                                BrowseItem(
                                    "album_" + album.getName(),
                                    album.getName(),
                                    album.getSongCount().toString() + " " +
                                        (if (album.getSongCount() == 1) "song" else "songs"),
                                    album.getCoverUrl(),
                                    AlbumTarget(album.getName()),
                                )
                            )
                        }
                        return items
                    }
                    BrowseCategory.ARTISTS -> {
                        // getArtists' default page and limit (1 and 20).
                        val response = (repository.value as AppEntryPoint).musicApiService().getArtists(1, 20)
                        var usable: Response<*>? = response
                        if (response.isSuccessful) {
                            val body = response.body() as ArtistsListResponse?
                            if (body != null && !body.isSuccess()) {
                                usable = null
                            }
                        } else {
                            usable = null
                        }
                        val artists = (usable?.body() as ArtistsListResponse?)?.getData()
                        val source = (artists ?: noEntries) as Iterable<*>
                        val items = ArrayList<Any?>(if (source is Collection<*>) source.size else 10)
                        for (entry in source) {
                            val artist = entry as ArtistSummary
                            val name = artist.getName()
                            var subtitle: String? = artist.getSongCount().toString() + " " +
                                (if (artist.getSongCount() == 1) "song" else "songs")
                            if (subtitle.isNullOrBlank()) {
                                subtitle = null
                            }
                            val artworkUrl = artist.getPictureUrl()
                            // Artists are looked up by name (the API has no artist id), like
                            // albums; playlists by their API path.
                            val target = ArtistTarget(artist.getName())
                            // The id and the title both use the name read once above, so they
                            // cannot differ.
                            items.add(BrowseItem("artist_" + name, name, subtitle, artworkUrl, target))
                        }
                        return items
                    }
                }
            }

            13 -> return loadTracks()

            14 -> {
                // Collects the flow until it completes or this block's coroutine is cancelled,
                // handing each value to a StateCollector of kind 2 built around the produce-state
                // scope.
                val producer = capturedArg as ProduceStateScope<*>
                (input as Flow<Any?>).collect(StateCollector(producer, 2.toByte()))
                return Unit
            }

            15 -> {
                val items = capturedArg as List<*>
                val viewModel = input as HomeViewModel
                try {
                    // firstOrNull takes the first accessToken value. When the flow is empty or
                    // that value is null, nothing is loaded and the state is left as it was.
                    val key = viewModel.dispatchers.accessToken.firstOrNull() as String?
                    if (key == null) {
                        return Unit
                    }
                    items.size
                    // The loading runs as FlowBuilderBlock kind 13 inside coroutineScope, so this
                    // body waits for every child it starts and fails if one fails. The scope's
                    // result is the map later stored as preloadedLiveTVChannels.
                    val loaded = coroutineScope(
                        common.FlowBuilderBlock(items, viewModel, key, 13.toByte()) as suspend CoroutineScope.() -> Any?
                    ) as Map<*, *>
                    val uiState = viewModel.mutableUiState
                    // Compare-and-set retry: the copy is built from the value just read. If
                    // another writer replaced the state in between, the loop rereads and rebuilds
                    // instead of overwriting that change.
                    while (true) {
                        val current = uiState.value
                        if (uiState.compareAndSet(
                                current,
                                // Only preloadedLiveTVChannels changes (the given mask keeps every
                                // other field).
                                (current as HomeUiState).copy(preloadedLiveTVChannels = loaded),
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

            16 -> return missingCaseBody(caseId)

            17 -> {
                val context = capturedArg as Context
                val tokenManager = input as TokenSyncRepository
                // Tokens are cleared on Dispatchers.IO before the playback service is stopped.
                withContext(Dispatchers.IO) { tokenManager.clearTokens() }
                context.stopService(Intent(context, MusicPlaybackService::class.java))
                // A 100 ms pause separates stopping the service from finishing the activity. A
                // context that is not an Activity is not finished.
                delay(100L)
                (context as? Activity)?.finish()
                return Unit
            }

            18 -> {
                // The start-up network check's result (NetworkStatusChecker, which DeferredAction kind 21 runs
                // beside this block): without internet the no-internet dialog shows with the check's reason. The
                // check is then done, after which ProbeStateCollector kind 5 shows and hides the dialog as the
                // link comes and goes.
                val viewModel = capturedArg as NetworkProbeViewModel
                // collectStatus suspends until the check is done. A connected result writes false
                // and an empty reason. A disconnected one with reason "timeout" writes true and
                // "timeout".
                val result = NetworkStatusChecker.collectStatus()
                val uiState = viewModel.uiState
                // Same compare-and-set retry as the other state writers, so a concurrent change to
                // other fields of the state is not lost.
                while (true) {
                    val current = uiState.value
                    if (uiState.compareAndSet(
                            current,
                            // showNoInternetDialog, noInternetReason and startupNetworkCheckDone (true); the
                            // mask keeps the rest.
                            NetworkUiState.`copy$default`(current, null, false, false, false, null, null, false, false, false, 0L, false, false, false, "", "", 0, !result.isConnected, if (result.isConnected) "" else result.reason, "", 59768831),
                        )
                    ) {
                        break
                    }
                }
                return Unit
            }

            19 -> return missingCaseBody(caseId)

            20 -> return missingCaseBody(caseId)

            22 -> return missingCaseBody(caseId)

            23 -> return missingCaseBody(caseId)

            24 -> {
                // Room's TriggerBasedInvalidationTracker.notifyInvalidation writer-connection block;
                // the transaction body is case 25 of this class.
                val noTables = emptySet<Any?>()
                val connection = input as Transactor
                // Inside an open transaction nothing is checked and the empty set is returned, so
                // no nested IMMEDIATE transaction is started.
                if (connection.inTransaction()) {
                    return noTables
                }
                try {
                    // The case-25 block is built with a null completion as a template.
                    // withTransaction invokes it with its TransactionScope, and create copies that
                    // scope into input of the block that actually runs.
                    return connection.withTransaction(
                        Transactor.SQLiteTransactionType.IMMEDIATE,
                        LaunchBlock(capturedArg as TriggerBasedInvalidationTracker, null, 25.toByte())
                            as suspend TransactionScope<Any?>.() -> Any?,
                    ) as Set<*>
                } catch (e: SQLException) {
                    // An SQLException while opening or running the transaction is reported as no
                    // invalidated tables.
                    return noTables
                }
            }

            // Room's notifyInvalidation transaction block: checkInvalidatedTables(connection), private to
            // TriggerBasedInvalidationTracker; no piece of this class holds it.
            25 -> return missingCaseBody(caseId)

            26 -> return missingCaseBody(caseId)

            else -> {
                val query = capturedArg as String
                val viewModel = input as HomeViewModel2
                val state = viewModel._uiState as MutableStateFlow<Any?>
                // Waits 300 ms before searching. If this block is cancelled during the wait, no
                // request is made.
                delay(300L)
                try {
                    val outcome = viewModel.searchRepository.searchVod(query, 1)
                    // If the query held in the state changed while the request ran, the result is
                    // stale and is dropped without touching the state.
                    if (query != (state.value as VodPageUiState).searchQuery) {
                        return Unit
                    }
                    // A null from resultExceptionOrNull marks success, and the outcome is then the
                    // LatestVodResponse itself.
                    if (resultExceptionOrNull(outcome) == null) {
                        val page = outcome as LatestVodResponse
                        val hits = page.data as Iterable<*>
                        val songs = ArrayList<Any?>(if (hits is Collection<*>) hits.size else 10)
                        for (hit in hits) {
                            songs.add((hit as LatestVodItem).toRecord())
                        }
                        // De-duplicates by vod_id, keeping the first occurrence and the order. Ids
                        // 3, 7, 3 give 3, 7.
                        val seenIds = HashSet<Any?>()
                        val uniqueSongs = ArrayList<Any?>()
                        for (song in songs) {
                            if (seenIds.add((song as CategoryItem).vod_id)) {
                                uniqueSongs.add(song)
                            }
                        }
                        // Retries until the compare-and-set applies. Total 45 with 20 items on the
                        // page gives (45 + 19) / 20 = 3 pages, and an empty page gives 0 pages.
                        while (true) {
                            val current = state.value
                            // number of pages needed to show every result
                            val totalPages = if (!(page.data as Collection<*>).isEmpty()) {
                                (page.total + page.data.size - 1) / page.data.size
                            } else {
                                0
                            }
                            // The de-duplicated count is compared with the server total. 20 unique
                            // items of total 45 gives true, and duplicates removed above lower the
                            // count.
                            val hasMore = uniqueSongs.size < page.total
                            if (state.compareAndSet(
                                    current,
                                    VodPageUiState.copy(
                                        current as VodPageUiState, 0, null, false, null, null, null, null, false,
                                        false, null, uniqueSongs, false, totalPages, hasMore, 1023,
                                    ),
                                )
                            ) {
                                break
                            }
                        }
                        return Unit
                    }
                    // A failed outcome writes the cleared result state with 0 pages and no further
                    // pages.
                    while (true) {
                        val current = state.value
                        if (state.compareAndSet(
                                current,
                                VodPageUiState.copy(
                                    current as VodPageUiState, 0, null, false, null, null, null, null, false,
                                    false, null, null, false, 0, false, 30719,
                                ),
                            )
                        ) {
                            break
                        }
                    }
                    return Unit
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the coroutine can stop. Only other exceptions
                    // reach the reset below.
                    throw e
                } catch (e: Exception) {
                    // handled below by clearing the loading state
                }
                // After any other exception, the same reset as the failed-outcome branch is
                // written.
                while (true) {
                    val current = state.value
                    if (state.compareAndSet(
                            current,
                            VodPageUiState.copy(
                                current as VodPageUiState, 0, null, false, null, null, null, null, false,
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

    // From MultiStateContinuation.kt (same class). Its case number is not known: no create()
    // branch takes a TokenSyncRepository; TokenSyncRepository.pullToken() holds the same steps.
    // Reads the stored token and its expiry flag, publishes the matching status and returns the result.
    private suspend fun validateSession(): SessionCheck {
        val repository = capturedArg as TokenSyncRepository
        val settings = repository.settings
        val syncStatus = repository.syncStatus
        return try {
            // Each read takes the current preferences once with first(), so the token and the
            // expiry come from two separate snapshots of the store.
            val token = with(SettingsStore) { repository.context.dataStore }.data
                .map { prefs -> prefs[SettingsStore.accessTokenKey] }.first()
            // The expiry flag is set once the stored expiry time has passed (no expiry stored:
            // not expired).
            val expired = with(SettingsStore) { repository.context.dataStore }.data
                .map { prefs ->
                    val expiresAt = prefs[SettingsStore.tokenExpiryKey]
                    // The comparison is inclusive: an expiry of 1000 ms read at time 1000 counts
                    // as expired.
                    expiresAt != null && System.currentTimeMillis() >= expiresAt
                }.first()
            // Order matters here. A missing token reports INVALID even when a stored expiry has
            // also passed.
            when {
                token == null -> {
                    syncStatus.value = SessionStatus.INVALID
                    AuthInvalid
                }

                expired -> {
                    syncStatus.value = SessionStatus.EXPIRED
                    AuthExpired
                }

                else -> {
                    syncStatus.value = SessionStatus.VALID
                    AuthValid
                }
            }
        } catch (e: Exception) {
            // An exception from either read sets ERROR and carries its message, or "Unknown error"
            // when the message is null.
            syncStatus.value = SessionStatus.ERROR
            AuthFailure(e.message ?: "Unknown error")
        }
    }

    // Case 13 (ContentHolder.fetchFilteredList). Loads the tracks of the requested source. A failed response, or a body that reports
    // failure, is treated as having no tracks.
    private suspend fun loadTracks(): Any? {
        // The request is MusicBrowseScreen's mode (Marker16): LatestMode, ShuffleMode, TitledMode,
        // NamedMode or Playlist, in the order of this when; the holder's value is the entry point.
        val request = input as Marker16
        val repository = capturedArg as ContentHolder
        // Each branch keeps the response only when HTTP succeeded and the body's success flag is
        // not false. A null body or null flag passes. A dropped response becomes a null list for
        // the mapper.
        return when (request) {
            LatestMode -> {
                val response = (repository.value as AppEntryPoint).musicApiService().getLatestSongs(50)
                    .takeIf { it.isSuccessful && it.body()?.success != false }
                TrackMapper.toEntries(response?.body()?.songList, false)
            }

            ShuffleMode -> {
                val response = (repository.value as AppEntryPoint).musicApiService().getRandomSongs(50)
                    .takeIf { it.isSuccessful && it.body()?.success != false }
                TrackMapper.toEntries(response?.body()?.songList, false)
            }

            is TitledMode -> {
                val response = (repository.value as AppEntryPoint).musicApiService().findArtist(request.title)
                    .takeIf { it.isSuccessful && it.body()?.isSuccess != false }
                TrackMapper.toEntries(response?.body()?.songList, false)
            }

            is NamedMode -> {
                val response = (repository.value as AppEntryPoint).musicApiService().findPlaylist(request.title)
                    .takeIf { it.isSuccessful && it.body()?.isSuccessful != false }
                TrackMapper.toEntries(response?.body()?.list, false)
            }

            is Playlist -> {
                // Playlist fetches its own API URL and maps the payload songs through toSongs
                // before converting each one with toTrack. The other branches pass their list to
                // TrackMapper.toEntries with false.
                val response = (repository.value as AppEntryPoint).musicApiService().fetchUrl(request.apiUrl)
                    .takeIf { it.isSuccessful && it.body()?.isSuccessful != false }
                val songs: Iterable<PlaylistSong> =
                    TrackMapper.toSongs(response?.body()?.payload?.songs)
                songs.map { it.toTrack() }
            }

            else -> {
                // Marker16 is an open interface; no other mode is passed here.
                throw NoWhenBranchMatchedException()
            }
        }
    }

    // Search body: shows the loading state, reads a preference value, runs the search and logs the result count.
    private fun runSearch(result: Result<Any?>): Any? {
        // State machine over label. Label 0 shows the loading state and reads the preference, 1
        // resumes with that preference, and 2 resumes after the search scope has finished.
        val query = capturedArg as String
        val model = input as ChannelListViewModel
        val state = model.state
        val currentLabel = label
        val suspended = COROUTINE_SUSPENDED
        if (currentLabel == 0.toByte()) {
            result.getOrThrow()
            // The loading state is published before the try, so a failure in a later step replaces
            // it with the failed state rather than leaving it untouched.
            val loading = SearchUiState(query, 1792)
            state.value = loading
        } else if (currentLabel != 1.toByte() && currentLabel != 2.toByte()) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            if (currentLabel != 2.toByte()) {
                val preference: Any?
                if (currentLabel == 0.toByte()) {
                    val preferenceFlow = model.settings.accessToken
                    // label is set to 1 before starting, so a suspended first() resumes in the
                    // else branch below with its value in result.
                    label = 1
                    preference = (suspend { preferenceFlow.first() }).startCoroutineUninterceptedOrReturn(this)
                    if (preference === suspended) {
                        return suspended
                    }
                } else {
                    // Resume at label 1: the value produced by first(), or its exception, which
                    // the catch turns into the failed state.
                    preference = result.getOrThrow()
                }
                val value = preference as String
                // The IntRef starting at 3 and the Mutex are passed by reference to
                // LyricsLoadEffect kind 7, so any change the block makes to element is visible
                // through counterBox.
                val counterBox = Ref.IntRef()
                counterBox.element = 3
                val buffer = Mutex()
                val block = LyricsLoadEffect(model, capturedArg as String, buffer, counterBox, value, null, 7.toByte())
                    as suspend CoroutineScope.() -> Any?
                label = 2
                // coroutineScope waits for every child the block launches. The count below is read
                // only after the scope finishes, directly here or on resume at label 2.
                if ((suspend { coroutineScope(block) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
            } else {
                // Resume at label 2: getOrThrow rethrows a failure from the search scope into the
                // catch.
                result.getOrThrow()
            }
            val helper: AnalyticsHelper = model.analytics
            // The count is read from the state after the scope finishes. It therefore reflects
            // whatever results the search jobs wrote into the state.
            val size = (state.value as SearchUiState).searchResults.size
            helper.logSearch(query, "global", size)
        } catch (e: Exception) {
            // Cancellation is rethrown. Any other exception becomes a failed state whose text is
            // built from "Search failed: " and the exception message.
            if (e is CancellationException) {
                throw e
            }
            val failed = SearchUiState.copy(
                state.value as SearchUiState, false, null, null, null, null, null,
                Texts.concat("Search failed: ", e.message), 0, 0, false, 1982,
            )
            state.value = failed
        }
        return Unit
    }

    // Looks up another name for the source through the music API; null when none differs from the current one.
    private fun resolveAlternative(result: Result<Any?>): Any? {
        // On resume, result holds the API response for the label that was set. On the first run it
        // is Unit and is replaced by the call's own result.
        var outcome: Any? = result.getOrNull()
        val holder = capturedArg as ContentHolder
        val lookup = input as BrowseItem
        val currentLabel = label
        // 0: nothing to fetch, 1: list response, 2: detail response, 3: nested response
        val kind: Int
        // On the first run, the source type picks the API call and the label it resumes under:
        // ArtistTarget uses findArtist (1), AlbumTarget findPlaylist (2) and PlaylistTarget
        // fetchUrl (3).
        if (currentLabel == 0.toByte()) {
            result.getOrThrow()
            val source = lookup.source
            val suspended = COROUTINE_SUSPENDED
            if (source is ArtistTarget) {
                val api = (holder.value as AppEntryPoint).musicApiService()
                val id = source.id
                label = 1
                outcome = (suspend { api.findArtist(id) }).startCoroutineUninterceptedOrReturn(this)
                if (outcome === suspended) {
                    return suspended
                }
                kind = 1
            } else if (source is AlbumTarget) {
                val api = (holder.value as AppEntryPoint).musicApiService()
                val id = source.id
                label = 2
                outcome = (suspend { api.findPlaylist(id) }).startCoroutineUninterceptedOrReturn(this)
                if (outcome === suspended) {
                    return suspended
                }
                kind = 2
            } else if (source is PlaylistTarget) {
                val api = (holder.value as AppEntryPoint).musicApiService()
                val id = source.id
                label = 3
                outcome = (suspend { api.fetchUrl(id) }).startCoroutineUninterceptedOrReturn(this)
                if (outcome === suspended) {
                    return suspended
                }
                kind = 3
            } else {
                // NoSource and EmptySource need no lookup and end with null. Any other unmatched
                // source type throws NoWhenBranchMatchedException.
                if (!source.equals(NoSource) && !source.equals(EmptySource)) {
                    throw NoWhenBranchMatchedException()
                }
                kind = 0
            }
        } else if (currentLabel == 1.toByte()) {
            result.getOrThrow()
            kind = 1
        } else if (currentLabel == 2.toByte()) {
            result.getOrThrow()
            kind = 2
        } else if (currentLabel == 3.toByte()) {
            result.getOrThrow()
            kind = 3
        } else {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }

        val name: String?
        when (kind) {
            1 -> {
                val response = outcome as Response<*>
                // Same usability rule as the browse lists: HTTP success and a body that is null or
                // reports success. Otherwise outcome becomes null and no item is found.
                if (response.isSuccessful) {
                    val responseBody = response.body() as ArtistDetailResponse?
                    if (responseBody != null && !responseBody.isSuccess()) {
                        outcome = null
                    }
                } else {
                    outcome = null
                }
                val checked = outcome as Response<*>?
                val body = if (checked != null) checked.body() as ArtistDetailResponse? else null
                val items: List<*>? = body?.getSongs()
                val iterator = (items.orEmpty() as Iterable<*>).iterator()
                var found: Any? = null
                // Only the first item with a non-blank name is taken. If that name equals
                // the item's iconUrl, the check at the end returns null and no later item is tried.
                do {
                    if (!iterator.hasNext()) {
                        found = null
                        break
                    }
                    found = iterator.next()
                } while (((found as ApiSong).getImageUrl().orEmpty() as CharSequence).isBlank())
                // item is null when every song has a blank or null getImageUrl, so ["", null]
                // yields null.
                val item = found as ApiSong?
                name = item?.getImageUrl()
            }
            2 -> {
                val response = outcome as Response<*>
                if (response.isSuccessful) {
                    val responseBody = response.body() as SongListResponse?
                    if (responseBody != null && !responseBody.isSuccess()) {
                        outcome = null
                    }
                } else {
                    outcome = null
                }
                val checked = outcome as Response<*>?
                val body = if (checked != null) checked.body() as SongListResponse? else null
                val detailName: String? = body?.getAlbum()?.getCoverUrl()
                val iterator = (body?.getSongs().orEmpty() as Iterable<*>).iterator()
                var found: Any? = null
                do {
                    if (!iterator.hasNext()) {
                        found = null
                        break
                    }
                    found = iterator.next()
                } while (((found as ApiSong).getImageUrl().orEmpty() as CharSequence).isBlank())
                val item = found as ApiSong?
                val candidates = listOf(detailName, item?.getImageUrl()).iterator()
                var candidate: Any? = null
                do {
                    if (!candidates.hasNext()) {
                        candidate = null
                        break
                    }
                    candidate = candidates.next()
                    val text = candidate as String?
                } while (text == null || text.isBlank() ||
                    text.equals(lookup.iconUrl, ignoreCase = true))
                name = candidate as String?
            }
            3 -> {
                val response = outcome as Response<*>
                if (response.isSuccessful) {
                    val responseBody = response.body() as PlaylistDetailResponse?
                    if (responseBody != null && !responseBody.isSuccessful()) {
                        outcome = null
                    }
                } else {
                    outcome = null
                }
                val checked = outcome as Response<*>?
                val body = if (checked != null) checked.body() as PlaylistDetailResponse? else null
                val items: List<*>? = body?.getData()?.getSongs()
                val iterator = (items.orEmpty() as Iterable<*>).iterator()
                var found: Any? = null
                // Songs go through TrackMapper.toSong before getPicUrl is read. A song whose
                // conversion gives null counts as blank and is skipped.
                do {
                    if (!iterator.hasNext()) {
                        found = null
                        break
                    }
                    found = iterator.next()
                } while ((TrackMapper.toSong(found as ApiPlaylistSong)?.getPicUrl().orEmpty() as CharSequence).isBlank())
                val item = found as ApiPlaylistSong?
                name = TrackMapper.toSong(item)?.getPicUrl()
            }
            else -> name = null
        }
        // This is the same filter for every kind: blank names and names that differ from
        // the item's iconUrl only in case are rejected.
        if (name != null && !name.isBlank() && !name.equals(lookup.iconUrl, ignoreCase = true)) {
            // Returned only after passing the shared filter. A null, blank or iconUrl-equal name
            // falls through to null.
            return name
        }
        return null
    }

    /**
     * Builds the block for one run. The captured values come from this instance. The input
     * parameter, which is the first argument of invoke, is used only by cases 1, 16, 22, 24 and
     * 25, which store it in input, and by case 8, which stores it in capturedArg.
     */
    override fun create(
        input: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> =
        (when (caseId) {
            // The casts check that the captured values have the types the body expects. A wrong
            // pairing fails here, before any body runs.
            0.toByte() -> LaunchBlock(this.input as AppForegroundTracker, capturedArg as Activity, completion, 0.toByte())
            1.toByte() -> {
                // Case 1 puts the invoke argument, the scope whose isActive bounds its loop, into
                // input.
                val block = LaunchBlock(capturedArg as iv2, completion, 1.toByte())
                block.input = input
                block
            }
            2.toByte() -> LaunchBlock(this.input as iy0, capturedArg as WebResourceRequest, completion, 2.toByte())
            3.toByte() -> LaunchBlock(capturedArg as ads_mobile_sdk.jc1, completion, 3.toByte())
            4.toByte() -> LaunchBlock(capturedArg as ads_mobile_sdk.tx0, completion, 4.toByte())
            5.toByte() -> LaunchBlock(this.input as ads_mobile_sdk.of1, capturedArg as suspend () -> Any?, completion, 5.toByte())
            6.toByte() -> LaunchBlock(capturedArg as ads_mobile_sdk.w62, completion, 6.toByte())
            7.toByte() -> LaunchBlock(this.input as iy0, capturedArg as Uri, completion, 7.toByte())
            8.toByte() -> {
                // Case 8 uses its own constructor, which fixes caseId. The scope passed to invoke
                // lands in capturedArg, the reverse of case 1.
                val block = LaunchBlock(this.input as AppForegroundTracker, completion)
                block.capturedArg = input
                block
            }
            9.toByte() -> LaunchBlock(capturedArg as AutoMediaService, completion, 9.toByte())
            10.toByte() -> LaunchBlock(
                this.input as CVTVFirebaseMessagingService,
                capturedArg as String,
                completion,
                10.toByte(),
            )
            11.toByte() -> LaunchBlock(this.input as BrowseCategory, capturedArg as ContentHolder, completion, 11.toByte())
            12.toByte() -> LaunchBlock(this.input as BrowseItem, capturedArg as ContentHolder, completion, 12.toByte())
            13.toByte() -> LaunchBlock(this.input as Marker16, capturedArg as ContentHolder, completion, 13.toByte())
            14.toByte() -> LaunchBlock(
                this.input as Flow<*>,
                capturedArg as ProduceStateScope<*>,
                completion,
                14.toByte(),
            )
            15.toByte() -> LaunchBlock(this.input as HomeViewModel, capturedArg as List<*>, completion, 15.toByte())
            16.toByte() -> {
                // Kinds 16, 19, 22, 23 and 26 have no body (missingCaseBody); their argument types
                // (EventSource, StringTask, ContextWorker, ItemHandler/ItemPayload) are declared nowhere.
                val block = LaunchBlock(capturedArg, completion, 16.toByte())
                block.input = input
                block
            }
            17.toByte() -> LaunchBlock(this.input as TokenSyncRepository, capturedArg as Context, completion, 17.toByte())
            18.toByte() -> LaunchBlock(capturedArg as NetworkProbeViewModel, completion, 18.toByte())
            19.toByte() -> LaunchBlock(this.input, capturedArg as String, completion, 19.toByte())
            20.toByte() -> LaunchBlock(capturedArg as BackgroundTask, completion, 20.toByte())
            21.toByte() -> LaunchBlock(this.input as ChannelListViewModel, capturedArg as String, completion, 21.toByte())
            22.toByte() -> {
                val block = LaunchBlock(capturedArg, completion, 22.toByte())
                block.input = input
                block
            }
            23.toByte() -> LaunchBlock(capturedArg, completion, 23.toByte())
            24.toByte() -> {
                // Cases 24 and 25 carry the tracker in capturedArg and the invoke argument (the
                // connection or the transaction scope) in input.
                val block = LaunchBlock(capturedArg as TriggerBasedInvalidationTracker, completion, 24.toByte())
                block.input = input
                block
            }
            25.toByte() -> {
                val block = LaunchBlock(capturedArg as TriggerBasedInvalidationTracker, completion, 25.toByte())
                block.input = input
                block
            }
            26.toByte() -> LaunchBlock(this.input, capturedArg, completion, 26.toByte())
            else -> LaunchBlock(this.input as HomeViewModel2, capturedArg as String, completion, 27.toByte())
        }) as Continuation<Unit>
}
