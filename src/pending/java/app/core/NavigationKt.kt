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
import cv.tvplus.analytics.AnalyticsHelper
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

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
    channelRepository: ChannelRepository2,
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
    val uiState by loginViewModel.uiState.collectAsState()

    // Keyed on the repository, so a new repository gets rewired. Dispose clears only the ad
    // callback; the IP provider and analytics stay set.
    DisposableEffect(channelRepository) {
        val onAd = NavigationLaunchedEffectFactory.createAdHandler()
        channelRepository.setOnAdRequired(onAd)
        val decoupledProvider = NavigationLaunchedEffectFactory.createIpAddressProvider(ipAddressProvider)
        channelRepository.setIpAddressProvider(decoupledProvider)
        channelRepository.setAnalyticsHelper(analyticsHelper)
        channelRepository.analyticsHelperRef = analyticsHelper
        onDispose {
            channelRepository.setOnAdRequired(null)
        }
    }

    // A deep link that arrives before login is parked in the repository, and the welcome screen is
    // shown instead.
    LaunchedEffect(initialDeepLinkChannelId, uiState.isLoggedIn) {
        if (initialDeepLinkChannelId != null && !uiState.isLoggedIn) {
            channelRepository.storePendingDeepLink(initialDeepLinkChannelId)
            onWelcomeContent()
        }
    }

    LaunchedEffect(navigationTarget, uiState.isLoggedIn) {
        if (navigationTarget != null && uiState.isLoggedIn) {
            channelRepository.navigate(navigationTarget)
            onLoginContent()
        }
    }

    // Runs again when login state changes, so a link type given before login is still opened once
    // logged in.
    LaunchedEffect(initialDeepLinkType, uiState.isLoggedIn) {
        if (initialDeepLinkType != null && uiState.isLoggedIn) {
            channelRepository.openDeepLink(initialDeepLinkType)
            onMainContent()
        }
    }

    if (uiState.isLoggedIn) {
        UnityInterstitialAdHandler(adViewModel = adViewModel)
    }

    // Remembered per repository so destinations get the same lambda across recompositions.
    val navigationActionHandler = remember(channelRepository) {
        { route: String -> channelRepository.navigate(route) }
    }

    val screenState = if (uiState.isLoggedIn) "main" else "welcome"

    AppNavHost(channelRepository, screenState, null, null, null, null, null, null, null, null) {
        addAppDestinations(channelRepository, uiState, loginViewModel, adViewModel, navigationActionHandler)
    }

    val context = LocalContext.current
    var receiptBody by remember { mutableStateOf<Pair<Credential, LoginPrompt>?>(null) }

    // Restarts on each login change and passes the uiState captured when the effect started.
    LaunchedEffect(uiState.isLoggedIn) {
        NavigationUtils.performLoginRedirect(
            channelRepository = channelRepository,
            loginViewModel = loginViewModel,
            context = context,
            uiState = uiState,
            onAuthError = { credential, prompt ->
                receiptBody = Pair(credential, prompt)
            }
        )
    }

    receiptBody?.let { payload ->
        val credential = payload.first
        val marker = payload.second
        // Callbacks are remembered per prompt, so a new prompt gets new callbacks.
        InlinePlayerFragment(
            username = credential.username,
            visualSink = remember(marker) {
                { marker.accept() }
            },
            onDismiss = remember(marker) {
                { marker.dismiss() }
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
