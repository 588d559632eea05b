/*
 * Runs one of many suspend bodies against a receiver object fixed at construction, choosing the
 * body by a byte selector. Callers use an instance as a two-argument suspend function (a scope
 * plus a continuation), for example as a launch or withContext block. invoke builds a fresh copy
 * through create, and invokeSuspend starts the chosen body once, then hands back its result when
 * the body resumes. The bodies update view-model state flows, call network APIs and wrap the
 * outcome in Result, collect flows, or log. Body 21 runs body 20 on the IO dispatcher and waits
 * for its value.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.core

import android.util.Log

import androidx.car.app.constraints.ConstraintManager
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.work.impl.workers.ConstraintTrackingWorker

import com.google.firebase.analytics.FirebaseAnalytics

import cv.tvplus.analytics.AnalyticsHelper
import cv.tvplus.data.repository.BackgroundConfigRepository
import cv.tvplus.service.CVTVFirebaseMessagingService
import cv.tvplus.service.TvRecommendationUpdater
import cv.tvplus.session.SessionCleaner
import cv.tvplus.utils.FCMTokenManager
import cv.tvplus.viewmodel.NetworkProbeViewModel

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.random.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Response

/** Runs one of several coroutine bodies, picked by [id], against [receiver]. */
class SuspendLambdaImpl(
    private val receiver: Any?,
    completion: Continuation<*>?,
    private val id: Byte
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Builds an instance with no completion, to be passed as a block; the coroutine machinery then
     * calls invoke or create on it, and the copy that creates is the one that runs.
     */
    constructor(receiver: Any?, id: Byte) : this(receiver, null, id)

    // Set once the body below has been started; a later resume carries the body's result.
    private var started = false

    /**
     * Returns a new instance with the same receiver and id but bound to the given completion, so
     * each run gets its own started flag; value (the scope) is dropped because no body reads it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return SuspendLambdaImpl(receiver, completion, id) as Continuation<Unit>
    }

    /**
     * Called when the object is used as a suspend block: p1 is the receiver scope and p2 is the
     * caller's continuation. The body starts on a fresh copy, and the return value is either the
     * body's result or the suspension marker, which tells the caller to wait to be resumed.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as SuspendLambdaImpl).invokeSuspend(Result.success(Unit))
    }

    /**
     * Runs in two phases: the first call starts the body, and a later call, made when a suspended
     * body finishes and resumes this continuation, passes the body's outcome back out.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (started) {
            return result.getOrThrow()
        }
        // Rethrows if a failure was passed in before the body ran; otherwise the Unit value is
        // discarded.
        result.getOrThrow()
        // Must be set before starting: if the body suspends, its result comes back through this
        // method, and the flag sends it to the return above instead of starting the body a second
        // time.
        started = true
        // Runs the body with this object as its completion; a body that finishes without
        // suspending returns its value here directly, otherwise the suspension marker is returned.
        return (suspend { invoke() }).startCoroutineUninterceptedOrReturn(this)
    }

    /**
     * Each branch casts receiver to the type it needs, so a receiver that doesn't match its id
     * fails at the cast; any id not listed, negative or above 21, reaches the else branch.
     */
    private suspend fun invoke(): Any? {
        when (id.toInt()) {
            0 -> {
                val viewModel = receiver as BackgroundConfigStore
                val uiState = viewModel.backgroundState
                val repository: BackgroundConfigRepository = viewModel.repository
                val current: BackgroundConfigResponse? = repository.configState.value
                if (current != null) {
                    // Config already cached: apply it directly
                    uiState.value = BackgroundLoadState(
                        current.logos.main,
                        current.logos.mainWhite ?: repository.getLogoWhiteUrl(),
                        repository.getLogoUrl(),
                        repository.getActiveEventName(),
                        false,
                        null
                    )
                    // Returns before any network call, so a cached config never triggers
                    // refreshConfig.
                    return Unit
                }
                // Writes the state only when it isn't already loading, so an in-progress flag is
                // left alone; the previous error is cleared together with setting the flag.
                if (!uiState.value.isLoading) {
                    uiState.value = uiState.value.copy(isLoading = true, error = null)
                }
                // Nothing cached yet: fetch the config
                val result = repository.refreshConfig()
                if (result.isSuccess) {
                    val config = result.getOrNull()
                    // On success, a null config or a null logo falls back to the repository's
                    // background and white-logo URLs; loading ends and the error is null.
                    uiState.value = BackgroundLoadState(
                        config?.logos?.main ?: repository.getBackgroundUrl(),
                        config?.logos?.mainWhite ?: repository.getLogoWhiteUrl(),
                        repository.getLogoUrl(),
                        repository.getActiveEventName(),
                        false,
                        null
                    )
                    Log.d(
                        "BackgroundConfigViewModel",
                        "Background loaded: name=" + uiState.value.backgroundName + ", url=" + uiState.value.backgroundUrl
                    )
                } else {
                    // On failure the repository defaults are shown under the name "default", and
                    // the exception message, which may be null, becomes the error.
                    uiState.value = BackgroundLoadState(
                        repository.getBackgroundUrl(),
                        repository.getLogoWhiteUrl(),
                        repository.getLogoUrl(),
                        "default",
                        false,
                        result.exceptionOrNull()?.message
                    )
                }
                return Unit
            }

            1 -> {
                try {
                    val fcmTokenManager: FCMTokenManager = (receiver as CVTVFirebaseMessagingService).fcmTokenManager
                    fcmTokenManager.refreshToken()
                } catch (e: Exception) {
                    // a failed token fetch is ignored
                }
                return Unit
            }
            2 -> {
                (receiver as InitializerRunner).initializer.initialize()
                return Unit
            }
            3 -> {
                // Returns the worker's own result rather than Unit.
                return (receiver as ConstraintTrackingWorker).doWork()
            }
            // Collects the flow to its end and discards each value; this suspends until the flow
            // completes or the coroutine is cancelled.
            4 -> {
                (receiver as Flow<*>).collect()
                return Unit
            }
            5 -> {
                val viewModel = receiver as LiveTvViewModel
                val banners = viewModel.pageLoader.getPageMap()
                // An empty map leaves eventEdits unchanged rather than clearing it.
                if (banners.isNotEmpty()) {
                    val bannerState = viewModel.uiState
                    bannerState.value = bannerState.value.copy(eventEdits = banners)
                }
                return Unit
            }
            6 -> {
                val viewModel = receiver as LoginViewModel
                val analyticsHelper: AnalyticsHelper = viewModel.analyticsHelper
                try {
                    // Clearing the session comes first (clearAll: the tokens, then clearSession,
                    // the last user and the cached base URL). If any step throws, the later
                    // analytics calls are skipped and the state is not reset to logged out; only
                    // the error message is shown.
                    val cleaner: SessionCleaner = viewModel.sessionCleaner.get()
                    cleaner.clearAll()
                    analyticsHelper.logEventWithParams("logout", Pair("method", "user"))
                    analyticsHelper.analytics.setUserProperty("is_logged_in", false.toString())
                    val firebase: FirebaseAnalytics = analyticsHelper.analytics
                    // Clears the analytics user id and account property, so later events carry no
                    // identity from the signed-out account.
                    firebase.setUserId(null)
                    firebase.setUserProperty("account_id", null)
                    viewModel._uiState.value = LoginUiState(0)
                } catch (e: Exception) {
                    viewModel.updateUiState(
                        errorMessage = "Could not sign out completely. Please try again.",
                        isLoading = false
                    )
                }
                return Unit
            }
            7 -> {
                // Returns whatever loadAll returns.
                return (receiver as ContentViewModel).loader.loadAll()
            }
            8 -> {
                val viewModel = receiver as AlbumsViewModel
                val albums = viewModel.musicRepository.getAlbums(viewModel.query)
                // A null result only sets the error flag and keeps the previous albums and status.
                if (albums == null) {
                    viewModel.error = true
                } else {
                    viewModel.albums = albums
                    viewModel.status = LoadStatus.LOADED
                }
                // Loading ends on both paths, before persisted is called.
                viewModel.isLoading = false
                viewModel.persisted()
                // Number of items to preload; 6 when the setting can't be read
                val preloadCount = runCatching {
                    viewModel.locator.get(PreloadSettings::class.java).getPreloadCount(0)
                }.getOrDefault(6)
                // coerceAtLeast(1) keeps at least one item even when the setting gives 0 or less;
                // for example, a count of 0 takes 1 album and a count of 6 takes the first 6.
                val pages = viewModel.albums.take(preloadCount.coerceAtLeast(1))
                if (pages.isNotEmpty()) {
                    // Preloading runs in its own coroutine, so this body returns without waiting
                    // for it; the selector 3 is passed to PreloadLambda.
                    viewModel.viewModelScope.launch(block = PreloadLambda(viewModel, pages, 3))
                }
                return Unit
            }
            9 -> {
                try {
                    val response: Response<PlaylistsResponse> = (receiver as AlbumArtistRepository).api.getGenres()
                    if (response.isSuccessful) {
                        val body = response.body()
                        // Requires both an HTTP success and the body's own isSuccess flag; null
                        // playlists become an empty list.
                        if (body != null && body.isSuccess) {
                            val playlists = response.body()?.playlists ?: emptyList()
                            return Result.success(playlists)
                        }
                    }
                    // Every other outcome reports the HTTP code, including a 2xx response whose
                    // body is null or unsuccessful; for example, a 200 with isSuccess false gives
                    // "Failed to fetch playlists: 200".
                    return Result.failure<Any?>(Exception("Failed to fetch playlists: " + response.code()))
                } catch (e: Exception) {
                    // An exception is returned as a failed Result instead of being thrown.
                    return Result.failure<Any?>(e)
                }
            }
            10 -> {
                val viewModel = receiver as MusicBrowseScreen
                val tracks = viewModel.searchHelper.fetchFilteredList(viewModel.mode)
                // A null list sets loading to true and keeps the existing songs.
                if (tracks == null) {
                    viewModel.loading = true
                } else {
                    viewModel.songs = tracks
                    viewModel.status = LoadStatus.LOADED
                }
                viewModel.isPlaceholder = false
                viewModel.invalidate()
                // Number of items to preload; 6 when the setting can't be read
                val preloadCount = runCatching {
                    // Uses the host's list content limit; any failure to get the car service or
                    // read the limit falls back to the default below.
                    viewModel.carContext.getCarService(ConstraintManager::class.java).getContentLimit(ConstraintManager.CONTENT_LIMIT_TYPE_LIST)
                }.getOrDefault(6)
                // The limit is applied first and the filter second; for example, with a limit of 6
                // and two blank image URLs among the first six songs, four songs are preloaded.
                val preloadable = (viewModel.songs as List<Song>)
                    .take(preloadCount.coerceAtLeast(1))
                    .filter { !it.imageUrl.isNullOrBlank() }
                if (preloadable.isNotEmpty()) {
                    viewModel.lifecycleScope.launch(block = PreloadLambda(viewModel, preloadable, 7))
                }
                return Unit
            }
            11 -> {
                val model = receiver as NetworkProbeViewModel
                // Suspends while collecting connectivity states, handing each one to
                // ProbeStateCollector.
                model.connectivityMonitor.state.collect(ProbeStateCollector(model, 5))
            }
            12 -> {
                val repository = receiver as ChannelRepository
                try {
                    val response: Response<ChannelListResponse> = repository.api.getChannels()
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body != null) {
                            // Sets a channel's favorite flag when its id, as a string, is among
                            // the repository's favorite ids; getFavoriteIds is called once for
                            // each channel.
                            val channels = body.channels.map { dto ->
                                Channel(
                                    dto.id,
                                    dto.name,
                                    dto.logo,
                                    dto.isActive,
                                    dto.streamUrl,
                                    dto.category,
                                    repository.getFavoriteIds().contains(dto.id.toString())
                                )
                            }
                            return Result.success(channels)
                        }
                        // A successful response with a null body counts as a failure, not as an
                        // empty list.
                        return Result.failure<Any?>(Exception("Empty response body"))
                    }
                    // Non-2xx responses carry both the code and the message, for example "API call
                    // failed: 404 Not Found".
                    return Result.failure<Any?>(
                        Exception("API call failed: " + response.code() + " " + response.message())
                    )
                } catch (e: Exception) {
                    return Result.failure<Any?>(e)
                }
            }
            13 -> {
                val observer = receiver as ColorQuantizer
                // collectLatest cancels the handler's work on an older state as soon as a newer
                // state arrives.
                CarSignInBridge.state.collectLatest(StateChangeHandler(observer))
                return Unit
            }
            14 -> {
                val initializer: AsyncInitializer = receiver as StartupInitializer
                return initializer.initialize()
            }
            15 -> {
                return (receiver as ExecutableTask).execute()
            }
            16 -> {
                (receiver as BringIntoViewRequester).bringIntoView()
                return Unit
            }
            17 -> {
                (receiver as Synchronizer).synchronize()
                return Unit
            }
            18 -> {
                val updater = receiver as TvRecommendationUpdater
                // Asks for 24 VOD items but adds only the first 10 to Watch Next; the return value
                // is Log's int result, not Unit.
                val result = updater.vodRepository.getVodContent(24)
                val error = result.exceptionOrNull()
                if (error == null) {
                    val items = result.getOrThrow().items.take(10)
                    // Clears Watch Next only after a successful load, so a failed fetch leaves the
                    // old recommendations in place and only logs the error.
                    updater.clearWatchNext()
                    for (item in items) {
                        updater.addToWatchNext(item)
                    }
                    return Log.d("TvRecommendationUpdater", "Successfully updated Watch Next recommendations")
                }
                return Log.e("TvRecommendationUpdater", "Failed to load VOD data for Watch Next", error)
            }
            19 -> {
                val refresh = receiver as Function0<*>
                // Waits a random 120 to 180 seconds, upper bound exclusive, before the first
                // refresh and again between refreshes.
                delay(Random.nextLong(120000L, 180000L))
                // The loop has no exit condition; a cancellation that reaches a delay ends it.
                while (true) {
                    try {
                        refresh.invoke()
                    } catch (e: Exception) {
                        // keep polling after a failed refresh
                    }
                    delay(Random.nextLong(120000L, 180000L))
                }
            }
            20 -> {
                try {
                    val response: Response<VersionCheckResponse> = (receiver as UpdateChecker).cvkApi.fetchCvkData()
                    if (response.isSuccessful) {
                        // Returns the body, which may itself be null; a non-2xx response or a
                        // caught exception gives null.
                        return response.body()
                    }
                } catch (e: Exception) {
                    // a failed check yields no update info
                }
                return null
            }
            21 -> {
                val viewModel = receiver as VersionCheckViewModel
                val repository = viewModel.versionCheckManager
                val uiState = viewModel._uiState
                uiState.value = VersionCheckUiState.copy(uiState.value, true, null, 4)
                try {
                    // Runs body 20 on the IO dispatcher with the version-check manager as receiver
                    // and waits for it; a null result means the fetch failed or returned no body.
                    val info = withContext(Dispatchers.IO, SuspendLambdaImpl(repository, 20) as (suspend CoroutineScope.() -> Any?)) as VersionCheckResponse?
                    if (info != null) {
                        val available = repository.checkUpdate(info)
                        // Logs the analytics event only when checkUpdate reports an available
                        // update.
                        if (available) {
                            val analyticsHelper: AnalyticsHelper = viewModel.analyticsHelper
                            analyticsHelper.logEventWithParams("app_update_available", Pair("version", info.versionName))
                        }
                        uiState.value = VersionCheckUiState(
                            false,
                            info,
                            available,
                            null
                        )
                        return Unit
                    }
                    // A null response gets the fixed failure message, and loading ends.
                    uiState.value = VersionCheckUiState.copy(uiState.value, false, "Failed to check for updates", 4)
                    return Unit
                } catch (e: Exception) {
                    // Exceptions from withContext, checkUpdate or analytics land here; a null
                    // message becomes "Unknown error occurred".
                    uiState.value = VersionCheckUiState.copy(
                        uiState.value,
                        false,
                        e.message ?: "Unknown error occurred",
                        4
                    )
                }
                return Unit
            }
            else -> {
                // Every unlisted id reports a start failure to the callback with code 3 and a
                // fixed message, and nothing is thrown.
                val callback = receiver as ActivityStartCallback
                callback.onFailure(
                    ActivityStartError(3, "Activity failed to start, platform generated window has no DecorView.", null)
                )
                return Unit
            }
        }
    }
}
