/*
 * Keeps all ad UI flags in one StateFlow and picks the ad unit and app IDs to use. Callers change
 * flags through small update methods. runAdLoadCycle probes availability on the IO dispatcher and
 * then sets the banner and interstitial permissions. startAdJob and cancelAdJob manage one
 * background job, guarded by interstitialRunning. The ID getters read the latest settings from
 * stateHolder and fall back to fixed strings.
 */
package app.core

import androidx.lifecycle.ViewModel
import android.app.Application
import androidx.lifecycle.viewModelScope
import cv.tvplus.analytics.AnalyticsHelper
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class AdViewModel(
    val stateHolder: AdSettingsRepository,
    application: Application,
    @JvmField val analytics: AnalyticsHelper,
) : ViewModel() {
    val bannerUnitId: String
    @JvmField val interstitialUnitId: String
    val bannerUnitIdFallback: String
    val interstitialUnitIdFallback: String
    /**
     * Single source of truth for ad UI state; every mutation below goes through update so
     * concurrent writers don't lose each other's changes.
     */
    @JvmField val adState: MutableStateFlow<AdState> = MutableStateFlow(
        AdState(
            false, null, null, false, false, false, 0L, 0, false, 9, 0, false, false, false, 0L, 0, false
        )
    )
    /**
     * Read-only view of adState for observers.
     */
    val configProvider = adState.asStateFlow()
    val sdkInitializer = ConnectivityChecker(application)
    /**
     * Held so cancelAdJob can cancel the job that startAdJob launched.
     */
    var adJob: Job? = null
    @JvmField var interstitialRunning = false
    @JvmField var retryCount = 0

    init {
        // Three coroutines built from the same block class, told apart by the byte selector 0–2;
        // viewModelScope cancels them when the ViewModel is cleared.
        viewModelScope.launch(block = FlowCollectionCoroutine(this, null, 0.toByte()))
        viewModelScope.launch(block = FlowCollectionCoroutine(this, null, 1.toByte()))
        viewModelScope.launch(block = FlowCollectionCoroutine(this, null, 2.toByte()))

        bannerUnitId = "CVBanner2026"
        interstitialUnitId = "CVInter2026"
        bannerUnitIdFallback = "CV29Banneer"
        interstitialUnitIdFallback = "CV20Inter"
    }

    // Probes ad availability; when the first probe passes, re-checks twice (3 s apart)
    // and enables ads if at least one re-check succeeds.
    suspend fun runAdLoadCycle() {
        val probe = withContext<Any?>(Dispatchers.IO, FlowCollectionCoroutine(this, null, 4.toByte())) as AdProbeResult
        // An unavailable first probe disables both ad kinds at once and skips the 6 s of
        // re-checks.
        if (!probe.available) {
            adState.update { currentState ->
                currentState.copy(
                    canBanner       = false,
                    canInterstitial = false,
                    isCooldown      = probe.cooldown
                )
            }
            return
        }
        var successCount = 0
        repeat(2) {
            delay(3000L)
            if (withContext<Any?>(Dispatchers.IO, FlowCollectionCoroutine(this, null, 5.toByte())) as Boolean) {
                successCount++
            }
        }
        // Example: re-checks true then false give successCount 1, so ads are enabled; two false
        // results disable them.
        val available = successCount >= 1
        adState.update { currentState ->
            currentState.copy(
                canBanner       = available,
                canInterstitial = available
            )
        }
    }

    fun markBannerRefresh() {
        adState.update { currentState ->
            currentState.copy(
                error      = null,
                showBanner = true
            )
        }
    }

    fun markLoadError() {
        adState.update { currentState ->
            currentState.copy(isLoadError = true)
        }
    }

    fun incrementRetry() {
        // The new count comes from the state read here, not from the state inside the update
        // lambda.
        val newCount = adState.value.retryCount + 1
        adState.update { currentState ->
            currentState.copy(retryCount = newCount)
        }
    }

    fun showInterstitial() {
        adState.update { currentState ->
            currentState.copy(showInterstitialRequest = true)
        }
    }

    fun onInterstitialFailed(errorMessage: String) {
        analytics.logAdLoadFailed("interstitial", "unity", errorMessage)
        adState.update { currentState ->
            currentState.copy(
                error                   = "Interstitial ad failed to load: $errorMessage",
                isLoadError             = false,
                showInterstitialRequest = false,
                retryDelay              = Random.nextInt(9, 11),
                retryCountAtFailure     = currentState.retryCount
            )
        }
    }

    fun cancelAdJob() {
        // The interstitialRunning guard makes repeated calls no-ops; retryCount here is the
        // ViewModel field, not adState's.
        if (!interstitialRunning) return
        interstitialRunning = false
        retryCount = 0
        adJob?.cancel(null)
        adJob = null
    }

    fun startAdJob() {
        // Prevents a second job from starting while one is running.
        if (interstitialRunning) return
        interstitialRunning = true
        adJob = viewModelScope.launch(block = AdBlockProbeCoroutine(this, null))
    }

    /**
     * Uses the settings placement unless it is null, blank or equal to bannerUnitId, in which case
     * bannerUnitIdFallback is returned.
     */
    fun getBannerAdUnitId(): String = stateHolder.settingsState.value?.body?.units?.bannerPlacementId
        ?.takeIf { it.isNotBlank() && it != bannerUnitId } ?: bannerUnitIdFallback

    fun getInterstitialUnitId(): String = stateHolder.settingsState.value?.body?.units?.interstitialPlacementId
        ?.takeIf { it.isNotBlank() && it != interstitialUnitId } ?: interstitialUnitIdFallback

    fun isAdEnabled() = adState.value.canBanner || adState.value.canInterstitial

    /**
     * Requires both the ready flag and a non-empty bannerUnitId.
     */
    fun isBannerReady() = adState.value.ready && bannerUnitId.isNotEmpty()

    fun resolveBannerUnitId(): String? {
        // 如果配置存在，优先使用配置中启用的群组
        val config = stateHolder.settingsState.value?.body?.adConfig
        if (config != null) {
            // 如果配置未启用，返回 null（不显示广告）
            if (config.enabled != "1" || config.bannerEnabled != "1") return null

            // Takes the first trimmed non-empty ID, in order; e.g. a bannerUnitId of "  " is
            // skipped and bannerId is used.
            val configuredUnitId = sequenceOf(config.bannerUnitId, config.bannerId, config.bannerPlacementId)
                .map { it?.trim() }
                .filterNot { it.isNullOrEmpty() }
                .firstOrNull()
            if (configuredUnitId != null) return configuredUnitId
        }

        // 没有可用的配置 ID 时，使用 fallback Banner Ad Unit ID
        return "ca-app-pub-0000000000000000/0000000000"
    }

    fun getAdMobAppId(): String? {
        val config = stateHolder.settingsState.value?.body?.adConfig
        // Only the global enabled flag is checked here, not bannerEnabled.
        if (config != null) {
            if (config.enabled != "1") return null
            config.appId?.trim()?.takeIf { it.isNotEmpty() }?.let { return it }
        }
        // Fallback AdMob app id
        return "ca-app-pub-0000000000000000~0000000000"
    }

    override fun onCleared() {
        // Stops the ad job and resets the running flag when the ViewModel goes away.
        cancelAdJob()
    }
}
