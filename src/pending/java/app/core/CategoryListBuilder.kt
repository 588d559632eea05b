/*
 * Builds the category rows of a lazy list and decides whether an interstitial ad is shown before
 * moving on to a target. CategoryListBuilder hands every category index to VodCategoryTabContent
 * along with shared list, focus and cache state. InterstitialAdAction either requests an ad by id,
 * or starts the ad SDK with a config-chosen unit, or else proceeds at once.
 */
package app.core

import android.app.Activity
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import cv.tvplus.ui.viewmodel.VODCategoryViewModel
import kotlinx.coroutines.flow.update

internal class CategoryListBuilder(
    val items: List<VodCategory.VodCategory>,
    val listAlphaAnim: MutableState<Boolean>,
    val mainListState: MutableIntState,
    val mainFocusRequester: Function0<Any?>,
    val skipAd: Boolean,
    val secondaryList: List<SecondaryCat>,
    val viewModel: VODCategoryViewModel,
    val cache: State<CacheData?>,
    val variant: Byte
) : Function1<LazyListScope, Unit> {
    /**
     * Variant 0 maps to content variant 1 and variant 1 maps to 2; any other value, such as 5,
     * falls back to 0.
     */
    override fun invoke(scope: LazyListScope) {
        // Each list variant renders its rows with its own content variant
        val contentVariant: Byte = when (variant.toInt()) {
            0 -> 1
            1 -> 2
            else -> 0
        }
        scope.items(
            items.size,
            itemContent = VodCategoryTabContent(
                items,
                listAlphaAnim,
                mainListState,
                mainFocusRequester,
                skipAd,
                secondaryList,
                viewModel,
                cache,
                contentVariant
            )
        )
    }
}

internal class InterstitialAdAction(
    val forceDefault: Boolean,
    val adId: String?,
    val origin: String,
    val viewModel: AdViewModel,
    val activity: Activity?,
    val adLoading: MutableState<Boolean>,
    val adVisible: MutableState<Boolean>,
    val listener: AdListener
) : Function1<String, Unit> {
    override fun invoke(target: String) {
        // A specific ad id is used only when forceDefault is false; otherwise, or when the id is
        // null, the config-driven path below runs.
        if (!forceDefault && adId != null) {
            requestAd(adLoading, adVisible, viewModel, activity, listener, adId, null, origin, false, true)
        } else {
            val appId = viewModel.adsAppId()
            val interstitial = viewModel.configRepository.config.value?.ads?.interstitial
            // Ad unit from the remote config, or the default one when there is no config
            val adUnit: String? = when {
                interstitial == null -> DEFAULT_AD_UNIT
                interstitial.enabled != "1" || interstitial.active != "1" -> null
                else -> sequenceOf(interstitial.primaryUnit, interstitial.secondaryUnit, interstitial.fallbackUnit)
                    .mapNotNull { it?.takeIf { unit -> unit.isNotBlank() } }
                    .firstOrNull() ?: DEFAULT_AD_UNIT
            }
            // Loading starts only when activity, app id and ad unit are all present, and the
            // loading flag is set before the SDK starts.
            if (activity != null && appId != null && adUnit != null) {
                adLoading.value = true
                val onLoaded = viewModel::onInterstitialAdLoaded
                val eventCallback = AdEventCallback(viewModel, listener, 21)
                val unitCallback = AdUnitCallback(viewModel, adUnit, activity, listener, adLoading, 6)
                val activityCallback = AdActivityCallback(viewModel, activity, listener, adLoading, 19)
                AdSdk.initialize(
                    activity,
                    appId,
                    InterstitialLoadCallback(activity, activityCallback, adUnit, onLoaded, eventCallback, unitCallback, 3)
                )
            } else {
                adLoading.value = false
                // If nothing loads during the initial call and no item is current, the ad overlay
                // is hidden and the ad start time is reset to zero before proceeding.
                if (origin == "init" && viewModel.uiState.value.currentItem == null) {
                    adVisible.value = false
                    viewModel.mutableUiState.update { it.copy(adStartTime = 0L) }
                }
                viewModel.proceed(target)
            }
        }
    }

    companion object {
        private const val DEFAULT_AD_UNIT = "ca-app-pub-0000000000000000/0000000000"
    }
}
