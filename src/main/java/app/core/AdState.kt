package app.core

/**
 * State of the ad area held by [AdViewModel.adState]: Unity SDK start, the ad flags of the last
 * probe, banner/interstitial load results and the retry, reload and interaction counters.
 * Fields are @JvmField because the Java callers (AdLoadTask, AdsInitLambda, DispatchingFunction2)
 * read them as fields.
 */
data class AdState(
    @JvmField val isUnityInitialized: Boolean = false,
    @JvmField val unityAdConfig: AdMobSettings? = null,
    @JvmField val error: String? = null,
    @JvmField val canBanner: Boolean = false,
    @JvmField val canInterstitial: Boolean = false,
    @JvmField val showBanner: Boolean = false,
    @JvmField val lastLoadTime: Long = 0L,
    @JvmField val retryCount: Int = 0,
    @JvmField val isLoadError: Boolean = false,
    @JvmField val retryDelay: Int = 9,
    @JvmField val retryCountAtFailure: Int = 0,
    @JvmField val showInterstitialRequest: Boolean = false,
    @JvmField val isCooldown: Boolean = false,
    @JvmField val isProvidingBidToken: Boolean = false,
    @JvmField val lastReloadTime: Long = 0L,
    @JvmField val reloadCount: Int = 0,
    @JvmField val ready: Boolean = false,
    @JvmField val unityInitError: String? = null,
    @JvmField val interactionCount: Int = 0,
    @JvmField val lastShownCount: Int = 0,
    @JvmField val showInterval: Int = 0
)
