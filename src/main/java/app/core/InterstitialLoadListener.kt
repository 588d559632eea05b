package app.core

import android.app.Activity
import androidx.compose.runtime.MutableState
import com.unity3d.ads.InterstitialAd
import com.unity3d.ads.LoadListener
import com.unity3d.ads.UnityAdsError

/**
 * Receives the result of a Unity interstitial load and hands it to [InterstitialLoadAction]
 * (mode 0) on the main thread of [execActivity], or on the calling thread without an activity.
 */
class InterstitialLoadListener(
    val execActivity: Activity?,
    val bidLoad: Boolean,
    val cleanPlacementId: String?,
    val loadTag: String,
    val interstitialUnitId: String?,
    val fallback: InterstitialLoadFallback,
    val viewModel: AdViewModel,
    val plcToUse: String,
    val isLoading: MutableState<Boolean>,
    val isLoaded: MutableState<Boolean>,
    val unityManagers: PlaybackManagers
) : LoadListener<InterstitialAd> {

    override fun onAdLoaded(ad: InterstitialAd?, error: UnityAdsError?) {
        val action = InterstitialLoadAction(
            ad,
            error,
            bidLoad,
            cleanPlacementId,
            interstitialUnitId,
            loadTag,
            fallback,
            viewModel,
            plcToUse,
            isLoading,
            isLoaded,
            execActivity,
            unityManagers
        )
        execActivity?.runOnUiThread { action.invoke() } ?: action.invoke()
    }
}
