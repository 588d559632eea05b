/*
 * Runs app startup and restores screen focus. PreloadBlock starts connectivity monitoring and
 * waits for the probe to report ready. It then settles the login state from the session and a
 * server health check, sets the handler flag, and starts version, ad and preload work.
 * ContentPreloadBlock starts six content loads at once and publishes each result to the
 * repository's state as it is awaited. VodFocusBlock picks a focus target from the ordinal of the
 * stored focus type, waits briefly and requests focus at a clamped index.
 */
package preload

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.util.Log
import android.widget.Toast

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.viewModelScope

import app.core.AdViewModel
import app.core.AppConfig
import app.core.FocusState2
import app.core.VersionCheckViewModel

import cv.tvplus.utils.UserVersionManager
import cv.tvplus.viewmodel.NetworkProbeViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

import kotlin.coroutines.Continuation

// Startup sequence: network probe, session check, server health check and user-version report.
class PreloadBlock(
    private val probe: NetworkProbeViewModel,
    private val model: ProbeRepository2,
    private val source: ProbeSource,
    private val decoder: ServerConfig,
    private val settings: NavigationArgs2,
    private val ctx: Context,
    private val extractor: VersionCheckViewModel,
    private val parser: AdViewModel,
    private val processor: UserVersionManager,
    private val handler: MutableState<Boolean>,
    private val authClient: Continuation
) {
    suspend fun run(scope: CoroutineScope) {
        // Register the default-network callback once and publish the current link state
        // (ConnectivityProbe2.start runs these steps: transport, SLOW/OK/FAST quality, an
        // inactive state when there is no active network or no capabilities).
        probe.connectivityMonitor.start()

        // refreshAll is launched in the probe's own scope, so run does not wait for it here; the
        // readiness wait below is what holds the sequence back.
        probe.viewModelScope.launch {
            probe.refreshAll()
        }

        // Suspends until isReady emits true, then stops collecting; if it never emits true,
        // nothing after this line runs.
        probe.isReady.first { it }

        // A failure here does not stop the startup sequence.
        try {
            model.load()
        } catch (e: Exception) {
        }

        // compareAndSet lets only the first caller that sees false start polling. A second run, or
        // any other code that has already set the flag, skips the launch.
        if (probe.refreshStarted.compareAndSet(false, true)) {
            probe.probeState.update { it.copy(isLoading = false) }
            // pollNetwork runs on Dispatchers.IO in the probe's scope, so it is not tied to the
            // scope passed to run; the job is kept in refreshJob.
            probe.refreshJob = probe.viewModelScope.launch(Dispatchers.IO) {
                probe.pollNetwork()
            }
        }

        probe.startMonitoring()

        // Only a valid or restored session gets a health check; expired and error sessions just
        // clear the logged-in flag.
        when (val session = source.checkSession()) {
            is SessionValid, is SessionRestored -> {
                // The configured health-check URL wins, and the AppConfig value is used only when
                // it is null.
                val url = decoder.healthCheckUrl ?: AppConfig.get("HEALTH_CHECK_URL")
                val baseUrl = decoder.baseUrl
                val timeoutMs = decoder.timeoutMs
                // The health check is moved to Dispatchers.IO so its network work stays off the
                // caller's dispatcher.
                val health = withContext(Dispatchers.IO) {
                    checkServerHealth(timeoutMs, baseUrl, url)
                }
                // Only ALL_DOWN counts as a failure; any other ServerHealth value marks the user
                // as logged in.
                if (health == ServerHealth.ALL_DOWN) {
                    settings.setLoggedIn(false)
                    settings.showMessage(
                        "Server is currently unavailable. Please try again later.",
                        isLoading = false
                    )
                    Toast.makeText(
                        ctx,
                        "Server is currently unavailable. Please try again later.",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    health.toString()
                    settings.setLoggedIn(true)
                    val name = settings.uiState.value.userName
                    // The welcome toast needs a real name: null, "" and "  " all skip it, but the
                    // login flag is still set.
                    if (name != null && !name.isBlank()) {
                        Toast.makeText(ctx, "Login Successfully! Welcome back " + name, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            is SessionExpired -> settings.setLoggedIn(false)
            is SessionError -> {
                settings.setLoggedIn(false)
                // Inside this branch, session is smart-cast, so its own message is shown.
                Toast.makeText(ctx, session.message, Toast.LENGTH_LONG).show()
            }
        }

        // yield gives other coroutines on this dispatcher a turn before the handler flag flips.
        yield()

        // The flag is set after the login state is settled, whatever the session outcome was.
        handler.value = true

        extractor.viewModelScope.launch {
            extractor.loginStatus()
        }

        parser.viewModelScope.launch {
            parser.fetchAds()
        }

        // loadAll is called inline, unlike the launched calls around it, so it returns before the
        // preload below is started.
        parser.loadAll()

        // preloadAll runs in the caller's scope, so cancelling that scope cancels it.
        scope.launch {
            authClient.preloadAll()
        }

        val user = source.fetchUser()
        val loggedIn = settings.uiState.value.isLoggedIn
        // Without a user, run ends here: the ads are not refreshed and no user version is sent.
        if (user == null) {
            return
        }

        parser.viewModelScope.launch {
            parser.refreshAds()
        }

        try {
            // sendUserVersion returns a Result. A failed Result and a thrown exception both end
            // run quietly.
            val result = processor.sendUserVersion()
            result.exceptionOrNull()?.message
        } catch (e: Exception) {
        }
    }
}

// Loads all home-screen content in parallel and publishes it to the repository's flows.
class ContentPreloadBlock(private val repository: Continuation) {
    suspend fun run(scope: CoroutineScope) {
        // All six asyncs start before any await, so the loads overlap; the await order only sets
        // the order of publication. An exception from a load is rethrown at its await.
        val featuredJob = scope.async { repository.loadFeatured() }
        val homeJob = scope.async { repository.loadHome() }
        val recentJob = scope.async { repository.loadRecent() }
        val popularJob = scope.async { repository.loadPopular() }
        val genresJob = scope.async { repository.loadGenres() }
        val channelsJob = scope.async { repository.loadChannels() }

        // Featured is handled first, so its details loading overlaps the loads that are still
        // running.
        val featured = featuredJob.await()
        if (featured != null && featured.isNotEmpty()) {
            repository.featured.value = featured
            featured.size
            repository.cache.saveFeatured(featured)
            // firstOrNull takes the first token, or null if the flow ends empty; without a token,
            // itemDetails is left as it was.
            val token = repository.session.tokenFlow().firstOrNull()
            if (token != null) {
                // Starts one async per featured item, so for 8 items 8 detail loads run at once;
                // awaitAll fails if any of them throws.
                val details = featured.map { item ->
                    scope.async { repository.loadDetails(token, item) }
                }.awaitAll()
                // Null results are dropped before toMap, and a duplicate key keeps its last value.
                // For example, 5 items with 1 null give a map of 4.
                val map = details.filterNotNull().toMap()
                repository.itemDetails.value = map
                map.size
            }
        }

        val home = homeJob.await()
        val recent = recentJob.await()
        val popular = popularJob.await()
        val genres = genresJob.await()
        val channels = channelsJob.await()

        if (home != null) {
            repository.home.value = home
            home.items.size
        }
        if (recent != null) {
            // Caps the list at 30 items, so 45 recent items publish the first 30. An empty list is
            // still published, because only null is skipped.
            repository.recentItems.value = recent.take(30)
            recent.size
        }
        // An empty popular list leaves the previous value in place; a non-empty one is capped at
        // 50.
        if (popular.isNotEmpty()) {
            repository.popularItems.value = popular.take(50)
            popular.size
        }
        if (genres.isNotEmpty()) {
            repository.genreStore.update(genres)
            genres.size
        }
        if (channels != null) {
            repository.channels.value = channels
            channels.size
        }
    }
}

// Restores focus on the VOD category screen for the section stored in the focus state.
class VodFocusBlock(
    private val focusRequester: FocusRequester,
    private val firstItems: List<*>,
    private val firstRequesters: List<FocusRequester>,
    private val secondItems: List<*>,
    private val secondRequesters: List<FocusRequester>,
    private val thirdItems: List<*>,
    private val thirdRequesters: List<FocusRequester>,
    private val fourthItems: List<*>,
    private val fourthRequesters: List<FocusRequester>,
    private val vodItems: List<*>,
    private val vodRequesters: List<FocusRequester>,
    private val focusState: MutableState<FocusState2>
) {
    /**
     * Ordinal 0 focuses the screen-level requester; ordinals 1 to 5 pick a section list and its
     * requesters.
     */
    suspend fun run() {
        try {
            when (focusState.value.type.ordinal) {
                0 -> {
                    // Each branch waits 50 ms before requesting focus. A requester that is not yet
                    // attached makes requestFocus throw, which the catch below logs.
                    delay(50)
                    focusRequester.requestFocus()
                }
                1 -> {
                    delay(50)
                    // coerceIn clamps the stored index, so 7 with 5 items becomes 4 and -2 becomes
                    // 0. With no items, the range 0..-1 makes coerceIn throw, which is caught
                    // below.
                    val index = focusState.value.index.coerceIn(0, firstItems.size - 1)
                    // The size check covers a requester list shorter than the item list; in that
                    // case focus is simply not requested.
                    if (index < firstRequesters.size) {
                        firstRequesters[index].requestFocus()
                    }
                }
                2 -> {
                    delay(50)
                    val index = focusState.value.index.coerceIn(0, secondItems.size - 1)
                    if (index < secondRequesters.size) {
                        secondRequesters[index].requestFocus()
                    }
                }
                3 -> {
                    delay(50)
                    val index = focusState.value.index.coerceIn(0, thirdItems.size - 1)
                    if (index < thirdRequesters.size) {
                        thirdRequesters[index].requestFocus()
                    }
                }
                4 -> {
                    delay(50)
                    val index = focusState.value.index.coerceIn(0, fourthItems.size - 1)
                    if (index < fourthRequesters.size) {
                        fourthRequesters[index].requestFocus()
                    }
                }
                5 -> {
                    delay(50)
                    val index = focusState.value.index.coerceIn(0, vodItems.size - 1)
                    val requestedIndex = focusState.value.index
                    vodItems.size
                    vodRequesters.size
                    // Only this section logs its outcome: success with the index used, or an error
                    // when the clamped index is past the requesters.
                    if (index < vodRequesters.size) {
                        vodRequesters[index].requestFocus()
                        Log.d("VODCategoryScreen", "SUCCESS: Focus requested for VOD card at index " + index)
                    } else {
                        Log.e(
                            "VODCategoryScreen",
                            "ERROR: Cannot request focus - validIndex " + index +
                                " >= focusRequesters.size " + vodRequesters.size
                        )
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
        } catch (e: Exception) {
            // Every exception from the branches is logged with its message and stack trace rather
            // than rethrown, so run returns normally.
            Log.e("VODCategoryScreen", "Error in focus management: " + e.message, e)
        }
    }
}
