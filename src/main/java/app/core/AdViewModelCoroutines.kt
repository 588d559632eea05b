package app.core

import com.unity3d.ads.UnityAds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * Result of the ad probe run by [AdViewModel.runAdLoadCycle]: [available] when the ad host is
 * reachable and not blocked, [cooldown] when the probe saw it blocked.
 */
data class AdProbeResult(
    val available: Boolean,
    val cooldown: Boolean
)

/**
 * The coroutine bodies of [AdViewModel], chosen by [variant]:
 * 0 copies the ad config of the settings into [AdState.unityAdConfig] (init),
 * 1 waits until the Unity Ads SDK reports initialized and sets [AdState.isUnityInitialized] (init),
 * 2 copies the ad settings error into [AdState.unityInitError] (init),
 * 4 probes the ad host and returns an [AdProbeResult],
 * 5 re-checks the ad host and returns true when it is not blocked.
 */
class FlowCollectionCoroutine<T>(
    val viewModel: AdViewModel,
    val completion: Continuation<*>?,
    val variant: Byte
) : suspend (CoroutineScope) -> T {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): T {
        val viewModel = this.viewModel
        val result: Any? = when (variant.toInt()) {
            0 -> {
                viewModel.stateHolder.settingsState.collect { settings ->
                    viewModel.adState.update { it.copy(unityAdConfig = settings?.body?.adConfig) }
                }
                Unit
            }
            1 -> {
                while (!UnityAds.isInitialized()) {
                    delay(250L)
                }
                viewModel.adState.update { it.copy(isUnityInitialized = true) }
                Unit
            }
            2 -> {
                viewModel.stateHolder.errorState.collect { error ->
                    viewModel.adState.update { it.copy(unityInitError = error) }
                }
                Unit
            }
            4 -> {
                val blocked = viewModel.sdkInitializer.fetchAdBlockState().getOrNull()
                AdProbeResult(available = blocked == false, cooldown = blocked == true)
            }
            else -> viewModel.sdkInitializer.fetchAdBlockState().getOrNull() == false
        }
        return result as T
    }
}

/**
 * The ad job started by [AdViewModel.startAdJob]: runs one ad load cycle and then clears the
 * running flag, so the next startAdJob can launch again.
 */
class AdBlockProbeCoroutine(
    val viewModel: AdViewModel,
    val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.runAdLoadCycle()
        } finally {
            viewModel.interstitialRunning = false
        }
    }
}
