package app.core

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import com.unity3d.ads.BannerAd
import com.unity3d.ads.BannerConfiguration
import com.unity3d.ads.BannerSize
import com.unity3d.ads.InterstitialAd
import com.unity3d.ads.LoadConfiguration
import com.unity3d.ads.UnityAds
import dagger.hilt.EntryPoints
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.update

@Composable
/* Event handler for Unity Interstitial ad initialization and loading.
   Subscribes to AdViewModel state changes and initiates ad loading
   when initialization completes successfully or fails. */
fun UnityInterstitialAdHandler(adViewModel: AdViewModel) {
    val context = LocalContext.current
    val adState by adViewModel.adState.collectAsState()
    val isInterstitialLoading = remember { mutableStateOf(false) }
    val isInterstitialLoaded = remember { mutableStateOf(false) }
    val activity = context as? Activity
    val unityManagerEP = remember {
        try {
            val appContext = context.applicationContext
            // If the entry point cannot be obtained, both managers are built from null.
            EntryPointAccessors.fromApplication(appContext, MusicEntryPoint::class.java)
        } catch (e: Exception) {
            null
        }
    }
    val unityManagers = remember(unityManagerEP) {
        PlaybackManagers(
            unityManagerEP?.musicPlaybackManager(),
            unityManagerEP?.let { EntryPoints.get(it, RadioPlaybackProvider::class.java) }?.radioPlaybackManager()
        )
    }

    // When Unity ads need to be initialized
    LaunchedEffect(
        UnityAds.isInitialized(),
        adState.isUnityInitialized,
        adState.unityAdConfig
    ) {
        if (!UnityAds.isInitialized()) return@LaunchedEffect
        // The keys include UnityAds.isInitialized() as read during composition. The effect
        // restarts only when a recomposition sees a changed value.
        runOnMainThread(activity, unityManagers, isInterstitialLoaded) {
            if (UnityAds.isInitialized()) {
                if (!adViewModel.isAdEnabled()) return@runOnMainThread
                if (isInterstitialLoading.value || isInterstitialLoaded.value) return@runOnMainThread

                // Loads use bidToken true and bidLoad false, so the loading lock is honoured and
                // the tag ends in "bidding".
                val adUnitId = adViewModel.getInterstitialUnitId()
                if (adUnitId.isNullOrBlank()) return@runOnMainThread

                // This will now attempt to load an ad
                loadInterstitialAd(
                    isLoading = isInterstitialLoading,
                    isLoaded = isInterstitialLoaded,
                    viewModel = adViewModel,
                    execActivity = activity,
                    unityManagers = unityManagers,
                    plcToUse = adUnitId,
                    adUnitId = adUnitId,
                    interstitialUnitId = adUnitId,
                    bidToken = true,
                    bidLoad = false
                )
            }
        }
    }

    // When the SDK returns an error
    LaunchedEffect(adState.unityInitError) {
        if (adState.unityInitError == null) return@LaunchedEffect
        runOnMainThread(activity, unityManagers, isInterstitialLoaded) {
            // This effect also runs on first composition while the error is null; let skips the
            // load in that case.
            adState.unityInitError?.let {
                if (!isInterstitialLoading.value && !isInterstitialLoaded.value) {
                    val adUnitId = adViewModel.getInterstitialUnitId()
                    if (adUnitId.isNullOrBlank()) return@runOnMainThread

                    // This will now attempt to load an ad
                    loadInterstitialAd(
                        isLoading = isInterstitialLoading,
                        isLoaded = isInterstitialLoaded,
                        viewModel = adViewModel,
                        execActivity = activity,
                        unityManagers = unityManagers,
                        plcToUse = adUnitId,
                        adUnitId = adUnitId,
                        interstitialUnitId = adUnitId,
                        bidToken = true,
                        bidLoad = false
                    )
                }
            }
        }
    }
}

/*
 * Stops playback and runs the action on the main thread.
 * Without an activity the action runs directly on the calling thread.
 */
fun runOnMainThread(
    activity: Activity?,
    unityManagers: PlaybackManagers,
    isInterstitialLoaded: MutableState<Boolean>,
    action: () -> Unit
) {
    // runOnUiThread returns Unit, so the elvis branch runs only when activity is null. The action
    // never runs twice.
    activity?.runOnUiThread {
        // Every call stops playback before the action.
        unityManagers.stopPlayback()
        action()
    } ?: run {
        unityManagers.stopPlayback()
        action()
    }
}

/*
 * Loads a Unity interstitial ad, either behind the loading lock or immediately
 */
fun loadInterstitialAd(
    isLoading: MutableState<Boolean>,
    isLoaded: MutableState<Boolean>,
    viewModel: AdViewModel,
    execActivity: Activity?,
    unityManagers: PlaybackManagers,
    plcToUse: String,
    adUnitId: String?,
    interstitialUnitId: String?,
    bidToken: Boolean,
    bidLoad: Boolean
) {

    // --------------------------------------------------------------------
    // 1) ACQUIRE LOCK
    // --------------------------------------------------------------------

    if (!bidLoad) {
        // Requires a clean lock
        if (isLoading.value) return
        // The flag is set before the load is dispatched, so a second call with bidLoad false
        // returns at the check above.
        isLoading.value = true
    } else {
        // Always starts immediately
        isLoading.value = true
    }

    // --------------------------------------------------------------------
    // 2) MARK BID TOKEN REQUEST
    // --------------------------------------------------------------------

    if (bidToken) {
        // With bidToken, the loaded flag is set to true and the view model is marked as providing
        // a bid token before the SDK load starts.
        isLoaded.value = true
        viewModel.adState.update { current ->
            current.copy(
                isProvidingBidToken = true
            )
        }
    }

    // --------------------------------------------------------------------
    // 3) CLEAN PLACEMENT ID
    // --------------------------------------------------------------------

    val cleanPlacementId =
        if (adUnitId.isNullOrBlank() || adUnitId == plcToUse)
            // cleanPlacementId is null when adUnitId is blank or equals plcToUse. For example "A"
            // against "A" gives null, and "B" against "A" gives "B". The handler passes the same
            // id for both, so it always gets null.
            null else adUnitId

    val tokenType = if (bidLoad) "waterfall" else "bidding"
    // With interstitialUnitId "X" and bidLoad false this gives "X-bidding". A null id is rendered
    // as "null-bidding" by the string template.
    val loadTag = "$interstitialUnitId-$tokenType"

    // --------------------------------------------------------------------
    // 4) INTERSTITIAL CALLBACKS
    // --------------------------------------------------------------------

    val fallback = InterstitialLoadFallback(
        bidLoad,
        cleanPlacementId,
        loadTag,
        interstitialUnitId,
        viewModel,
        execActivity,
        isLoading,
        isLoaded,
        unityManagers
    )

    // --------------------------------------------------------------------
    // 5) CONFIGURE AND DISPATCH LOAD
    // --------------------------------------------------------------------

    val loadOptions =
        LoadConfiguration.Builder(plcToUse)
            .build()

    // The listener gets the fallback and the same flags, so it can update the loading and loaded
    // state once the SDK answers.
    InterstitialAd.load(
        loadOptions,
        InterstitialLoadListener(
            execActivity,
            bidLoad,
            cleanPlacementId,
            loadTag,
            interstitialUnitId,
            fallback,
            viewModel,
            plcToUse,
            isLoading,
            isLoaded,
            unityManagers
        )
    )
}

@Composable
/* Inline Unity banner that fills the available width.
   The banner view is only shown once the ad has loaded. */
fun UnityBannerAd(
    modifier: Modifier = Modifier,
    adViewModel: AdViewModel
) {
    val context = LocalContext.current
    // Recompose when the ad state changes
    adViewModel.adState.collectAsState()

    // The state is collected before this return, so a change in ad state can bring the banner back
    // on recomposition.
    if (isTvDevice(context) || !UnityAds.isInitialized() || !adViewModel.isAdEnabled()) {
        return
    }

    val bannerUnitId = adViewModel.bannerUnitId
    val bannerAdUnitId = adViewModel.getBannerAdUnitId()
    val adMobAppId = adViewModel.getAdMobAppId()
    val bannerPlacementId = adViewModel.resolveBannerUnitId()

    if (!bannerUnitId.isNullOrEmpty()) {
        val activity = context as? Activity ?: return
        // All banner state is keyed on the four ids, so any change creates a fresh flag and a
        // fresh container.
        val showAd = remember(bannerUnitId, bannerAdUnitId, adMobAppId, bannerPlacementId) {
            mutableStateOf(false)
        }

        val bannerContainer = remember(bannerUnitId, bannerAdUnitId, adMobAppId, bannerPlacementId) {
            FrameLayout(activity)
        }

        // Keys match the remembered container, so the old container is cleared when any id changes
        // or the banner leaves composition.
        DisposableEffect(bannerUnitId, bannerAdUnitId, adMobAppId, bannerPlacementId) {
            loadUnityBanner(
                bannerUnitId,
                adViewModel,
                bannerAdUnitId,
                showAd,
                bannerContainer,
                bannerUnitId,
                bannerAdUnitId
            )
            onDispose {
                bannerContainer.removeAllViews()
            }
        }

        // The view is added only after the load sets showAd. Before that the container exists but
        // is not attached.
        if (showAd.value) {
            AndroidView(
                modifier = modifier
                    .fillMaxWidth()
                    .height(50.dp),
                factory = {
                    bannerContainer
                }
            )
        }
    }
}

/* Core Unity banner ad loading implementation.
 * Builds a 320x50 banner configuration and starts the Unity SDK load.
 */
fun loadUnityBanner(
    plcId: String,
    viewModel: AdViewModel,
    advId: String?,
    load: MutableState<Boolean>,
    container: FrameLayout,
    bannerPlacementId: String,
    fixAdUnit: String?
) {
    val listener = BannerLoadListener(plcId, fixAdUnit, viewModel, advId, load, container)
    // The configuration uses bannerUnitId as its placement. The placement id read in the
    // composables only serves as a remember key.
    val configuration = BannerConfiguration.Builder(bannerPlacementId, BannerSize(320, 50), listener).build()
    BannerAd.load(configuration, BannerLoadListener(fixAdUnit, advId, plcId, container, load, viewModel))
}

/* Handles a failed Unity banner load.
 * Removes existing banner views, records the failure and,
 * when an app ID and placement are available, shows a banner through AdShower.
 */
fun handleUnityBannerFailure(
    container: FrameLayout,
    load: MutableState<Boolean>,
    advId: String?,
    plcId: String,
    viewModel: AdViewModel
) {
    load.value = false
    // Children are walked from the last index down, so removeViewAt(i) never shifts a child that
    // has not been visited yet.
    for (i in container.childCount - 1 downTo 0) {
        val v = container.getChildAt(i)
        if (v is BannerAdView) {
            // Detach and destroy the previous banner
            v.bannerAd.let { oldAd ->
                // Null out the reference before destroying the ad
                if (v is BannerAdView) {
                    v.bannerAd = null
                    v.removeAllViews()
                    v.stopRefresh()
                    v.clearCallbacks()
                }
                (oldAd as ads_mobile_sdk.ru2?)?.destroy()
            }
        }
        // Every child is removed, not only BannerAdView instances.
        container.removeViewAt(i)
    }
    viewModel.analytics.logAdLoadFailed("banner", "unity", plcId)
    viewModel.adState.update { currentState ->
        currentState.copy(
            showBanner = false,
            error = "Banner ad failed to load: $plcId"
        )
    }
    // The fallback banner needs an activity, an app id and a placement id. Without all three the
    // container stays empty and load stays false.
    val activity = container.context as? Activity
    val appId = viewModel.getAdMobAppId()
    val plcId1 = viewModel.resolveBannerUnitId()
    if (activity != null && appId != null && plcId1 != null) {
        AdShower.showAd(
            activity, appId, AdLoadAction(
                {
                    load.value = true
                },
                activity,
                container,
                plcId1,
                {
                    load.value = false
                },
                viewModel::incrementRetry
            )
        )
    }
}

@Composable
/*
 Floating Unity banner overlay in a black translucent box.
 The AdViewModel defaults to the Hilt-provided instance of the current ViewModelStoreOwner.*/
fun UnityBannerOverlay(
    modifier: Modifier = Modifier,
    adViewModel: AdViewModel = hiltViewModel()
) {
    val context = LocalContext.current

    // Recompose when the ad state changes
    adViewModel.adState.collectAsState()

    if (isTvDevice(context) || !UnityAds.isInitialized() || !adViewModel.isAdEnabled()) {
        return
    }

    val bannerUnitId = adViewModel.bannerUnitId
    val bannerAdUnitId = adViewModel.getBannerAdUnitId()
    val adMobAppId = adViewModel.getAdMobAppId()
    val bannerPlacementId = adViewModel.resolveBannerUnitId()

    if (!bannerUnitId.isNullOrEmpty()) {
        val activity = context as? Activity ?: return
        val showAd = remember(bannerUnitId, bannerAdUnitId, adMobAppId, bannerPlacementId) {
            mutableStateOf(false)
        }

        val bannerContainer = remember(bannerUnitId, bannerAdUnitId, adMobAppId, bannerPlacementId) {
            FrameLayout(activity)
        }

        // The lambda is remembered under the same keys, so it always captures the current showAd
        // and container.
        val loadBanner = remember(bannerUnitId, bannerAdUnitId, adMobAppId, bannerPlacementId) {
            {
                loadUnityBanner(
                    bannerUnitId,
                    adViewModel,
                    bannerAdUnitId,
                    showAd,
                    bannerContainer,
                    bannerUnitId,
                    bannerAdUnitId
                )
            }
        }

        // Load ad when component is displayed or ad parameters change
        LaunchedEffect(bannerUnitId, bannerAdUnitId, adMobAppId, bannerPlacementId) {
            // This reloads whenever any of the four ids changes, because the container and flag
            // were just recreated.
            loadBanner()
        }

        // Cleanup when component is removed or ad parameters change
        DisposableEffect(bannerUnitId, bannerAdUnitId, adMobAppId, bannerPlacementId) {
            onDispose {
                bannerContainer.removeAllViews()
            }
        }

        // Centered black translucent box around the banner
        Box(
            modifier = modifier
                .then(
                    if (showAd.value) {
                        // The height of 60dp is the 50dp banner plus 5dp of padding on each side.
                        Modifier
                            .width(320.dp)
                            .height(60.dp)
                            .background(
                                color = Color.Black.copy(alpha = 0.8f)
                            )
                            .padding(5.dp)
                    } else {
                        // The box collapses to zero size rather than leaving composition, so the
                        // load effects stay active while nothing is visible.
                        Modifier
                            .width(0.dp)
                            .height(0.dp)
                    }
                ),
            contentAlignment = Alignment.Center
        ) {
            // Show the ad once it has loaded
            if (showAd.value) {
                AndroidView(
                    modifier = Modifier
                        .width(320.dp)
                        .height(50.dp),
                    factory = {
                        bannerContainer
                    }
                )
            }
        }
    }
}

/** Detects whether the current device is a TV, either by its UI mode
 * or by the leanback feature. Banners are not shown on TV devices.
 *
 * @param context Context used to read the configuration and package manager
 */
fun isTvDevice(context: Context): Boolean {
    // uiMode also carries night-mode bits, so the mask keeps only the type bits before comparing.
    val mode = context.resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK
    // Either the television UI mode or the leanback feature alone is enough for the device to
    // count as a TV.
    return mode == Configuration.UI_MODE_TYPE_TELEVISION || context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
}
