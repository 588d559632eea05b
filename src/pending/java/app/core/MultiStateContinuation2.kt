package app.core

import android.content.Context
import androidx.car.app.model.CarIcon
import cv.tvplus.R
import cv.tvplus.viewmodel.NetworkProbeViewModel
import retrofit2.Response

// Continuation shared by several suspend blocks: the station and icon loading of the car
// screen, the network probe and the loading of radio sources. [label] holds the resume point.
class MultiStateContinuation2 : SuspendLambdaBase, BinaryFunction {
    /**
     * Resume point of the running block. Each suspending call sets it first, so the next resume
     * continues after that call, and any value it does not handle fails.
     */
    @JvmField
    var label: Byte = 0

    @JvmField
    val variant: Byte

    /**
     * Keeps what a block needs after a resume. The station loading stores the screen here, the
     * probe stores its result, and the radio source loading reads its view model from here.
     */
    @JvmField
    var savedValue: Any? = null

    /**
     * The object the running block works on: the car screen, the probe view model, or the station
     * id for radio sources.
     */
    @JvmField
    var captured: Any? = null

    /**
     * Steps are fetching stations (1), fetching favorites (2) and loading the icon (3). A null
     * station list ends the load after showing the error, so neither favorites nor the icon are
     * fetched.
     */
    private fun loadStations(o: Any?): Any? {
        var result = o
        val screen = captured as RadioCarScreen
        val context: Context = screen.context
        val repository = screen.repository
        val state = label.toInt()
        val done = UnitValue.INSTANCE
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val iconTarget: RadioCarScreen
        if (state == 3) {
            iconTarget = savedValue as RadioCarScreen
            CoreChecks.throwIfFailure(result)
        } else {
            val favoritesTarget: RadioCarScreen
            if (state == 2) {
                favoritesTarget = savedValue as RadioCarScreen
                CoreChecks.throwIfFailure(result)
            } else {
                if (state == 0) {
                    CoreChecks.throwIfFailure(result)
                    val categoryId = screen.categoryId
                    label = 1
                    result = repository.fetchStations(categoryId, this)
                    if (result === suspended) {
                        return suspended
                    }
                } else if (state == 1) {
                    CoreChecks.throwIfFailure(result)
                } else {
                    // A resume with any other label is rejected instead of running a step twice.
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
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
                result = repository.fetchFavorites(this)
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
            if (iconUrl != null && !TextChecks.isBlank(iconUrl)) {
                val defaultDispatcher = DispatcherHolder.DEFAULT
                result = ContextRunner.runIn(
                    WorkerContexts.BACKGROUND,
                    IconLoadTask(context, iconUrl, 640, null),
                    this
                )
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
    private fun probeNetwork(o: Any?): Any? {
        val viewModel = captured as NetworkProbeViewModel
        val connectivityMonitor = viewModel.connectivityMonitor
        val uiState = viewModel.uiState
        val state = label.toInt()
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val probeResult: ProbeResult
        if (state == 2) {
            probeResult = savedValue as ProbeResult
            CoreChecks.throwIfFailure(o)
        } else {
            val checkResult: Any?
            if (state == 0) {
                CoreChecks.throwIfFailure(o)
                val checker = NetworkChecker.INSTANCE
                label = 1
                checkResult = checker.check(this)
                if (checkResult === suspended) {
                    return suspended
                }
            } else if (state == 1) {
                CoreChecks.throwIfFailure(o)
                checkResult = o
            } else {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            probeResult = checkResult as ProbeResult
            if (probeResult.reachable) {
                // Retries until no other writer changed the state in between. Each try copies from
                // the latest value, so concurrent changes to other fields are kept.
                do {
                    val value = uiState.getValue()
                } while (!uiState.compareAndSet(
                        value,
                        ProbeUiState.copyWith(value as ProbeUiState, null, false, false, false, null, null, false, false, false,
                            0L, false, false, false, null, null, 0, false, null, null, 61865983)
                    )
                )
                return UnitValue.INSTANCE
            }
            if ((connectivityMonitor.tracker.state.getValue() as ConnectivityState).connected) {
                do {
                    val value = uiState.getValue()
                } while (!uiState.compareAndSet(
                        value,
                        ProbeUiState.copyWith(value as ProbeUiState, null, false, false, false, null, null, false, false, false,
                            0L, false, false, false, null, null, 0, false, null, null, 61865983)
                    )
                )
                return UnitValue.INSTANCE
            }
            // The probe result is kept over the delay, because its detail is needed after the
            // resume.
            savedValue = probeResult
            label = 2
            // Gives the connection a few seconds before the probe failure is reported.
            if (Delays.pause(3000L, this) === suspended) {
                return suspended
            }
        }
        // The connection state is read again after the delay, so a connection that came up during
        // the wait suppresses the failure.
        if ((connectivityMonitor.tracker.state.getValue() as ConnectivityState).connected) {
            do {
                val value = uiState.getValue()
            } while (!uiState.compareAndSet(
                    value,
                    ProbeUiState.copyWith(value as ProbeUiState, null, false, false, false, null, null, false, false, false, 0L,
                        false, false, false, null, null, 0, false, null, null, 61865983)
                )
            )
        } else {
            val detail = probeResult.detail
            do {
                val value = uiState.getValue()
            } while (!uiState.compareAndSet(
                    value,
                    ProbeUiState.copyWith(value as ProbeUiState, null, false, false, false, null, null, false, false, false, 0L,
                        false, false, false, null, null, 0, true, detail, null, 59768831)
                )
            )
        }
        return UnitValue.INSTANCE
    }

    /**
     * The flow is: access token (1), then a radio token requested with it (2), then the source
     * list fetched with the radio token (3). Label 0 only checks the input here. Resumes at 1 to 3
     * check it inside the try, so a failed call is reported through the error message.
     */
    private fun loadRadioSources(o: Any?): Any? {
        val stationId = captured as String
        val viewModel = savedValue as RadioPlayerViewModel
        val radioApi = viewModel.radioApi
        val uiState = viewModel.uiState
        val errorMessage = viewModel.errorMessage
        val state = label.toInt()
        val done = UnitValue.INSTANCE
        val suspended = SuspendState.COROUTINE_SUSPENDED
        if (state == 0) {
            CoreChecks.throwIfFailure(o)
        } else if (state != 1 && state != 2 && state != 3) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            try {
                run loading@{
                    var result = o
                    // step moves forward after each call that does not suspend, so the later
                    // blocks run in the same pass. A resume at 3 skips straight to the sources
                    // response.
                    var step = state
                    if (step == 0) {
                        errorMessage.updateState(null, null)
                        val loadingState = RadioUiState.copyWith(uiState.getValue() as RadioUiState, false, false, true,
                            null, null, null, null, 123)
                        uiState.updateState(null, loadingState)
                        val tokenStream = viewModel.tokenStore.accessTokenStream()
                        label = 1
                        result = StreamOps.firstValue(tokenStream, this)
                        if (result === suspended) {
                            return suspended
                        }
                        step = 1
                    } else {
                        CoreChecks.throwIfFailure(result)
                    }
                    if (step == 1) {
                        val accessToken = result as String?
                        if (accessToken == null || accessToken.length == 0) {
                            errorMessage.updateState(null, "Access token not found. Please login again.")
                            return@loading
                        }
                        val tokenRequest = RadioTokenRequest(stationId)
                        val authorization = "Bearer " + accessToken
                        label = 2
                        result = radioApi.requestRadioToken(authorization, tokenRequest, this)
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
                            errorMessage.updateState(null, message)
                            return@loading
                        }
                        val tokenBody = response.body() as RadioTokenResponse?
                        val radioToken: String? = if (tokenBody != null) {
                            tokenBody.getToken()
                        } else {
                            null
                        }
                        if (radioToken == null) {
                            errorMessage.updateState(null, "Failed to get radio token: Invalid response")
                            return@loading
                        }
                        val authorization = "Bearer " + radioToken
                        label = 3
                        result = radioApi.getRadioSources(authorization, stationId, this)
                        if (result === suspended) {
                            return suspended
                        }
                    }
                    val response = result as Response<*>
                    if (response.isSuccessful) {
                        val sourcesBody = response.body() as RadioSourcesResponse?
                        val list: List<*> = sourcesBody?.getSources() ?: EmptyValues.LIST
                        list.size
                        val sources = viewModel.sources
                        sources.updateState(null, list)
                        if (!list.isEmpty()) {
                            // Prefers a preferred active source, then any active one, then the first.
                            var match: RadioSource? = null
                            for (item in list) {
                                val candidate = item as RadioSource
                                if (candidate.isPreferred() && CoreChecks.isEqual(candidate.getStatus(), "active")) {
                                    match = candidate
                                    break
                                }
                            }
                            if (match == null) {
                                for (item in list) {
                                    val candidate = item as RadioSource
                                    if (CoreChecks.isEqual(candidate.getStatus(), "active")) {
                                        match = candidate
                                        break
                                    }
                                }
                                if (match == null) {
                                    match = ListOps.headOrNull(list) as RadioSource?
                                }
                            }
                            if (match != null) {
                                match.getName()
                                match.getUrl()
                                val selectedSource = viewModel.selectedSource
                                selectedSource.updateState(null, match)
                                viewModel.playSource(match)
                                return@loading
                            }
                            errorMessage.updateState(null, "No suitable radio sources available")
                            return@loading
                        }
                        errorMessage.updateState(null, "No radio sources available for this station")
                        return@loading
                    }
                    response.code()
                    response.message()
                    val message = "Failed to load radio sources: " + response.message()
                    errorMessage.updateState(null, message)
                }
            } catch (e: Exception) {
                // Exceptions become a message, and the loading flag is cleared after the try as
                // usual.
                e.message
                val message = "Error loading radio sources: " + e.message
                errorMessage.updateState(null, message)
            }
        } catch (e: Throwable) {
            // This runs only for throwables that get past the inner catch. The loading flag is
            // cleared before they are rethrown, so the screen does not stay in its loading state.
            val idleState = RadioUiState.copyWith(uiState.getValue() as RadioUiState, false, false, false, null, null,
                null, null, 123)
            uiState.updateState(null, idleState)
            throw e
        }
        // Clears the loading flag once the sources are loaded or an error was reported.
        val idleState = RadioUiState.copyWith(uiState.getValue() as RadioUiState, false, false, false, null, null, null,
            null, 123)
        uiState.updateState(null, idleState)
        return done
    }
}
