package app.core

import android.app.Activity
import androidx.compose.runtime.MutableState

/**
 * Error callback of an interstitial load or show, invoked with the error message. Without the
 * bid load flag and with a clean placement id it retries once as a waterfall load; otherwise it
 * clears the loading flags and reports the failure to the view model.
 */
class InterstitialLoadFallback(
    val bidLoad: Boolean,
    val cleanPlacementId: String?,
    val loadTag: String,
    val interstitialUnitId: String?,
    val viewModel: AdViewModel,
    val execActivity: Activity?,
    val isLoading: MutableState<Boolean>,
    val isLoaded: MutableState<Boolean>,
    val unityManagers: PlaybackManagers
) : (String) -> Unit {

    override fun invoke(message: String) {
        isLoading.value = false
        if (!bidLoad && cleanPlacementId != null) {
            // Retry once with the clean placement, as a waterfall load
            loadInterstitialAd(isLoading, isLoaded, viewModel, execActivity, unityManagers, cleanPlacementId, null, loadTag, false, true)
        } else {
            isLoaded.value = false
            viewModel.onInterstitialFailed(message)
        }
    }
}
