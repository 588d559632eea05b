@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.core

import android.content.Context
import androidx.car.app.model.CarIcon
import cv.tvplus.R
import cv.tvplus.viewmodel.NetworkProbeViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import retrofit2.Response

// Continuation shared by several suspend blocks: the station and icon loading of the car
// screen, the network probe and the loading of radio sources. [label] holds the resume point.
//
// variant 0 runs the car screen's station load (captured = the screen), 1 the network probe
// (captured = the probe view model), any other value the radio source load (captured = the
// station id, savedValue = the RadioPlayerViewModel).
class MultiStateContinuation2(
    variant: Byte,
    captured: Any?,
    savedValue: Any?,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running block. Each suspending call sets it first, so the next resume
     * continues after that call, and any value it does not handle fails.
     */
    @JvmField
    var label: Byte = 0

    @JvmField
    val variant: Byte = variant

    /**
     * Keeps what a block needs after a resume. The station loading stores the screen here, the
     * probe stores its result, and the radio source loading reads its view model from here.
     */
    @JvmField
    var savedValue: Any? = savedValue

    /**
     * The object the running block works on: the car screen, the probe view model, or the station
     * id for radio sources.
     */
    @JvmField
    var captured: Any? = captured

    /** A fresh copy of this block with the same inputs, for each run. */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return MultiStateContinuation2(variant, captured, savedValue, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        @Suppress("UNCHECKED_CAST")
        return (create(scope, p2 as Continuation<Any?>) as MultiStateContinuation2).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (variant.toInt()) {
            // Variant 0 is left out (README): RadioCarScreen (context, repository, categoryId, errorText, displayMode, itemCache, iconUrl, icon, refresh, onDataLoaded) and DisplayMode are declared nowhere; the car's station load runs as StationLoadTask kind 20 on RadioStationScreen; nothing builds variant 0.
            // 0 -> loadStations(result)
            // Variant 1 is left out (README): NetworkChecker is declared nowhere and its use does not show enough to write it; nothing builds variant 1.
            // 1 -> probeNetwork(result)
            else -> loadRadioSources(result)
        }
    }

    // loadStations (variant 0) and probeNetwork (variant 1) are left out (README): see invokeSuspend.
    /*
    /**
     * Steps are fetching stations (1), fetching favorites (2) and loading the icon (3). A null
     * station list ends the load after showing the error, so neither favorites nor the icon are
     * fetched.
     */
    private fun loadStations(o: Result<Any?>): Any? {
        var result: Any? = o.getOrNull()
        val screen = captured as RadioCarScreen
        val context: Context = screen.context
        val repository = screen.repository
        val state = label.toInt()
        val done = Unit
        val suspended = COROUTINE_SUSPENDED
        val iconTarget: RadioCarScreen
        if (state == 3) {
            iconTarget = savedValue as RadioCarScreen
            o.getOrThrow()
        } else {
            val favoritesTarget: RadioCarScreen
            if (state == 2) {
                favoritesTarget = savedValue as RadioCarScreen
                o.getOrThrow()
            } else {
                if (state == 0) {
                    o.getOrThrow()
                    val categoryId = screen.categoryId
                    label = 1
                    result = (suspend { repository.fetchStations(categoryId) }).startCoroutineUninterceptedOrReturn(this)
                    if (result === suspended) {
                        return suspended
                    }
                } else if (state == 1) {
                    o.getOrThrow()
                } else {
                    // A resume with any other label is rejected instead of running a step twice.
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val list = result as List<*>?
                if (list == null) {
                    screen.errorText = context.getString(R.string.auto_radio_load_failed)
                    screen.isLoading = false
                    screen.refresh()
                    return done
                }
                // The item cache is cleared together with the new list, so no entry built for an
                // older list is reused.
                screen.stations = list
                screen.displayMode = DisplayMode.STATIONS
                screen.itemCache.clear()
                // The screen is stored before the call may suspend, so a resume at label 2 finds
                // it again.
                savedValue = screen
                label = 2
                result = (suspend { repository.fetchFavorites() }).startCoroutineUninterceptedOrReturn(this)
                if (result === suspended) {
                    return suspended
                }
                favoritesTarget = screen
            }
            favoritesTarget.favoriteIds = result as Set<*>?
            screen.isLoading = false
            screen.refresh()
            val iconUrl = screen.iconUrl
            // The label is set to 3 even without an icon URL. In that case a null result falls
            // straight through and the icon is set to null.
            savedValue = screen
            label = 3
            // The station icon is only loaded when the screen has a usable URL for it.
            if (iconUrl != null && !iconUrl.isBlank()) {
                val defaultDispatcher = Dispatchers.Default
                result = (suspend {
                    withContext(
                        Dispatchers.IO,
                        IconLoadTask(context, iconUrl, 640, null) as suspend CoroutineScope.() -> Any?
                    )
                }).startCoroutineUninterceptedOrReturn(this)
            } else {
                result = null
            }
            if (result === suspended) {
                return suspended
            }
            iconTarget = screen
        }
        // The screen is refreshed again only when an icon arrived. onDataLoaded runs in both
        // cases.
        iconTarget.icon = result as CarIcon?
        if (screen.icon != null) {
            screen.refresh()
        }
        screen.onDataLoaded()
        return done
    }

    /**
     * A reachable result, or a connected tracker, clears the failure state at once. Otherwise the
     * block waits 3000 ms and checks the tracker again. Only if it is still disconnected is the
     * probe detail shown.
     */
    private fun probeNetwork(o: Result<Any?>): Any? {
        val viewModel = captured as NetworkProbeViewModel
        val connectivityMonitor = viewModel.connectivityMonitor
        val uiState = viewModel.uiState
        val state = label.toInt()
        val suspended = COROUTINE_SUSPENDED
        val probeResult: ProbeResult2
        if (state == 2) {
            probeResult = savedValue as ProbeResult2
            o.getOrThrow()
        } else {
            val checkResult: Any?
            if (state == 0) {
                o.getOrThrow()
                val checker = NetworkChecker.INSTANCE
                label = 1
                checkResult = (suspend { checker.check() }).startCoroutineUninterceptedOrReturn(this)
                if (checkResult === suspended) {
                    return suspended
                }
            } else if (state == 1) {
                o.getOrThrow()
                checkResult = o.getOrNull()
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            probeResult = checkResult as ProbeResult2
            if (probeResult.isConnected) {
                // Retries until no other writer changed the state in between. Each try copies from
                // the latest value, so concurrent changes to other fields are kept.
                do {
                    val value = uiState.value
                } while (!uiState.compareAndSet(
                        value,
                        NetworkUiState.`copy$default`(value as NetworkUiState, null, false, false, false, null, null, false, false, false,
                            0L, false, false, false, null, null, 0, false, null, null, 61865983)
                    )
                )
                return Unit
            }
            if ((connectivityMonitor.state.value as NetworkState).isAvailable) {
                do {
                    val value = uiState.value
                } while (!uiState.compareAndSet(
                        value,
                        NetworkUiState.`copy$default`(value as NetworkUiState, null, false, false, false, null, null, false, false, false,
                            0L, false, false, false, null, null, 0, false, null, null, 61865983)
                    )
                )
                return Unit
            }
            // The probe result is kept over the delay, because its detail is needed after the
            // resume.
            savedValue = probeResult
            label = 2
            // Gives the connection a few seconds before the probe failure is reported.
            if ((suspend { delay(3000L) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                return suspended
            }
        }
        // The connection state is read again after the delay, so a connection that came up during
        // the wait suppresses the failure.
        if ((connectivityMonitor.state.value as NetworkState).isAvailable) {
            do {
                val value = uiState.value
            } while (!uiState.compareAndSet(
                    value,
                    NetworkUiState.`copy$default`(value as NetworkUiState, null, false, false, false, null, null, false, false, false, 0L,
                        false, false, false, null, null, 0, false, null, null, 61865983)
                )
            )
        } else {
            val detail = probeResult.message
            do {
                val value = uiState.value
            } while (!uiState.compareAndSet(
                    value,
                    NetworkUiState.`copy$default`(value as NetworkUiState, null, false, false, false, null, null, false, false, false, 0L,
                        false, false, false, null, null, 0, true, detail, null, 59768831)
                )
            )
        }
        return Unit
    }
    */

    /**
     * The flow is: access token (1), then a radio token requested with it (2), then the source
     * list fetched with the radio token (3). Label 0 only checks the input here. Resumes at 1 to 3
     * check it inside the try, so a failed call is reported through the error message.
     */
    private fun loadRadioSources(o: Result<Any?>): Any? {
        val stationId = captured as String
        val viewModel = savedValue as RadioPlayerViewModel
        val radioApi = viewModel.radioApi
        val uiState = viewModel.uiState
        val errorMessage = viewModel.errorState
        val state = label.toInt()
        val done = Unit
        val suspended = COROUTINE_SUSPENDED
        if (state == 0) {
            o.getOrThrow()
        } else if (state != 1 && state != 2 && state != 3) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            try {
                run loading@{
                    var result: Any? = o.getOrNull()
                    // step moves forward after each call that does not suspend, so the later
                    // blocks run in the same pass. A resume at 3 skips straight to the sources
                    // response.
                    var step = state
                    if (step == 0) {
                        errorMessage.value = null
                        val loadingState = RadioUiState.copyWith(uiState.value, false, false, true,
                            null, null, null, null, 123)
                        uiState.value = loadingState
                        val tokenStream = viewModel.settingsStore.accessToken
                        label = 1
                        result = (suspend { tokenStream.first() }).startCoroutineUninterceptedOrReturn(this)
                        if (result === suspended) {
                            return suspended
                        }
                        step = 1
                    } else {
                        o.getOrThrow()
                    }
                    if (step == 1) {
                        val accessToken = result as String?
                        if (accessToken == null || accessToken.length == 0) {
                            errorMessage.value = "Access token not found. Please login again."
                            return@loading
                        }
                        val tokenRequest = RadioTokenRequest(stationId)
                        val authorization = "Bearer " + accessToken
                        label = 2
                        result = (suspend { radioApi.requestRadioToken(authorization, tokenRequest) }).startCoroutineUninterceptedOrReturn(this)
                        if (result === suspended) {
                            return suspended
                        }
                        step = 2
                    }
                    if (step == 2) {
                        val response = result as Response<*>
                        if (!response.isSuccessful) {
                            response.code()
                            response.message()
                            val message = "Failed to get radio token: " + response.message()
                            errorMessage.value = message
                            return@loading
                        }
                        val tokenBody = response.body() as RadioTokenResponse?
                        val radioToken: String? = if (tokenBody != null) {
                            tokenBody.radioToken
                        } else {
                            null
                        }
                        if (radioToken == null) {
                            errorMessage.value = "Failed to get radio token: Invalid response"
                            return@loading
                        }
                        val authorization = "Bearer " + radioToken
                        label = 3
                        result = (suspend { radioApi.getRadioSources(authorization, stationId) }).startCoroutineUninterceptedOrReturn(this)
                        if (result === suspended) {
                            return suspended
                        }
                    }
                    val response = result as Response<*>
                    if (response.isSuccessful) {
                        val sourcesBody = response.body() as RadioSourceResponse?
                        val list: List<*> = sourcesBody?.sources ?: emptyList<Any?>()
                        list.size
                        val sources = viewModel.sources
                        @Suppress("UNCHECKED_CAST")
                        sources.value = list as List<RadioSource>
                        if (!list.isEmpty()) {
                            // Prefers a preferred active source, then any active one, then the first.
                            var match: RadioSource? = null
                            for (item in list) {
                                val candidate = item as RadioSource
                                if (candidate.isPreferred && candidate.status == "active") {
                                    match = candidate
                                    break
                                }
                            }
                            if (match == null) {
                                for (item in list) {
                                    val candidate = item as RadioSource
                                    if (candidate.status == "active") {
                                        match = candidate
                                        break
                                    }
                                }
                                if (match == null) {
                                    match = list.firstOrNull() as RadioSource?
                                }
                            }
                            if (match != null) {
                                match.name
                                match.url
                                val selectedSource = viewModel.selectedSource
                                selectedSource.value = match
                                viewModel.playSource(match, stationId)
                                return@loading
                            }
                            errorMessage.value = "No suitable radio sources available"
                            return@loading
                        }
                        errorMessage.value = "No radio sources available for this station"
                        return@loading
                    }
                    response.code()
                    response.message()
                    val message = "Failed to load radio sources: " + response.message()
                    errorMessage.value = message
                }
            } catch (e: Exception) {
                // Exceptions become a message, and the loading flag is cleared after the try as
                // usual.
                e.message
                val message = "Error loading radio sources: " + e.message
                errorMessage.value = message
            }
        } catch (e: Throwable) {
            // This runs only for throwables that get past the inner catch. The loading flag is
            // cleared before they are rethrown, so the screen does not stay in its loading state.
            val idleState = RadioUiState.copyWith(uiState.value, false, false, false, null, null,
                null, null, 123)
            uiState.value = idleState
            throw e
        }
        // Clears the loading flag once the sources are loaded or an error was reported.
        val idleState = RadioUiState.copyWith(uiState.value, false, false, false, null, null, null,
            null, 123)
        uiState.value = idleState
        return done
    }
}
