package app.core

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import cv.tvplus.analytics.AnalyticsHelper
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.CompletableDeferred

/** URL-decodes [value]; null gives "" and malformed input is returned unchanged. */
fun decodeUrlArgument(value: String?): String {
    if (value == null) {
        return ""
    }
    return try {
        // Decoding turns "+" into a space and "%2F" into "/", so "a+b%2Fc" becomes "a b/c". A
        // stray "%" throws and is caught below.
        URLDecoder.decode(value, StandardCharsets.UTF_8.toString())
    } catch (e: IllegalArgumentException) {
        value
    }
}

@Composable
fun CVTVNavigation(
    channelRepository: NavHostController,
    loginViewModel: LoginViewModel,
    adViewModel: AdViewModel,
    ipAddressProvider: IpAddressProvider,
    analyticsHelper: AnalyticsHelper,
    initialDeepLinkChannelId: Int?,
    initialDeepLinkType: Long?,
    navigationTarget: String?,
    onWelcomeContent: () -> Unit,
    onMainContent: () -> Unit,
    onLoginContent: () -> Unit
) {
    val uiStateHolder = loginViewModel.uiState.collectAsState()
    val uiState by uiStateHolder

    // Keyed on the controller, so a new controller gets its own tracker. Dispose removes the
    // tracker, which reports each destination to analytics and the IP provider.
    DisposableEffect(channelRepository) {
        val onAd = NavigationTracker(ipAddressProvider, this, analyticsHelper)
        channelRepository.addOnDestinationChangedListener(onAd)
        onDispose {
            channelRepository.removeOnDestinationChangedListener(onAd)
        }
    }

    // A pending VOD is opened once logged in, then cleared; before login it stays pending.
    LaunchedEffect(initialDeepLinkChannelId, uiState.isLoggedIn) {
        if (initialDeepLinkChannelId != null && uiState.isLoggedIn) {
            channelRepository.navigate("vod_detail/$initialDeepLinkChannelId?episodeIndex=0")
            onWelcomeContent()
        }
    }

    LaunchedEffect(navigationTarget, uiState.isLoggedIn) {
        if (navigationTarget != null && uiState.isLoggedIn) {
            channelRepository.navigate("live_event_detail/$navigationTarget")
            onLoginContent()
        }
    }

    // Runs again when login state changes, so a link type given before login is still opened once
    // logged in.
    LaunchedEffect(initialDeepLinkType, uiState.isLoggedIn) {
        if (initialDeepLinkType != null && uiState.isLoggedIn) {
            channelRepository.navigate("music_player/$initialDeepLinkType")
            onMainContent()
        }
    }

    if (uiState.isLoggedIn) {
        UnityInterstitialAdHandler(adViewModel = adViewModel)
    }

    // Remembered per repository so destinations get the same lambda across recompositions. The
    // sidebars hand on a tab title (null for Home): Search, Sport & Events and Settings open their
    // routes, the other tabs open on the home (NavigationActionHandler case 7).
    val navigationActionHandler = remember(channelRepository) {
        val openHomeTab = NavigationActionHandler(channelRepository, 7)
        val onNavigate: (String?) -> Unit = { tab ->
            when (tab) {
                "Search" -> channelRepository.navigate("search")
                "Sport & Events" -> channelRepository.navigate("live_events")
                "Settings" -> channelRepository.navigate("settings")
                else -> openHomeTab.invoke(tab)
            }
        }
        onNavigate
    }

    val screenState = if (uiState.isLoggedIn) "main" else "welcome"

    NavHost(channelRepository, screenState) {
        addAppDestinations(channelRepository, uiStateHolder, loginViewModel, adViewModel, navigationActionHandler)
    }

    val context = LocalContext.current
    val receiptState = remember { mutableStateOf<Pair<SavedCredential, CompletableDeferred<Boolean>>?>(null) }
    val receiptBody by receiptState

    // Restarts on each login change and passes the uiState captured when the effect started.
    LaunchedEffect(uiState.isLoggedIn) {
        LoginSession(uiStateHolder, loginViewModel, context, receiptState).run(channelRepository)
    }

    receiptBody?.let { payload ->
        val credential = payload.first
        val marker = payload.second
        // Callbacks are remembered per prompt, so a new prompt gets new callbacks.
        InlinePlayerFragment(
            username = credential.username,
            visualSink = remember(marker) {
                { marker.complete(true) }
            },
            onDismiss = remember(marker) {
                { marker.complete(false) }
            }
        )
    }
}

/** Reads [key] from [bundle] and URL-decodes it; null when the bundle or the value is missing. */
fun getDecodedArgument(bundle: Bundle?, key: String?): String? {
    if (bundle != null) {
        val value = bundle.getString(key)
        if (value != null) {
            return decodeUrlArgument(value)
        }
    }
    return null
}
