package app.core

import android.app.Activity
import android.widget.FrameLayout

/**
 * Fallback banner load run once the ads SDK start is known ([AdShower]). A failed start, or an
 * activity that is going away, reports [onFailed]. Otherwise the container's children are
 * replaced by a new [BannerAdView] and the banner is loaded through the ads SDK; when the SDK
 * holds no component (it gave no ads), the banner view is taken out again and [onFailed] runs.
 */
class AdLoadAction(
    val onLoaded: () -> Unit,
    val activity: Activity,
    val container: FrameLayout,
    val adUnitId: String,
    val onFailed: () -> Unit,
    val onClicked: () -> Unit
) : ResultListener {

    override fun invoke(success: Boolean, message: String?) {
        if (!success) {
            onFailed()
            return
        }
        if (activity.isFinishing || activity.isDestroyed) {
            onFailed()
            return
        }
        val bannerView = BannerAdView(activity)
        // Walks backwards so removeViewAt(i) never shifts a child still to be visited. Every
        // child is removed, not only earlier banners.
        for (i in container.childCount - 1 downTo 0) {
            val oldBanner = container.getChildAt(i) as? BannerAdView
            if (oldBanner != null) {
                val oldAd = oldBanner.bannerAd
                oldBanner.bannerAd = null
                oldBanner.removeAllViews()
                oldBanner.stopRefresh()
                oldBanner.clearCallbacks()
                (oldAd as ads_mobile_sdk.ru2?)?.destroy()
            }
            container.removeViewAt(i)
        }
        // -1 is MATCH_PARENT, so the banner fills the container in both directions.
        container.addView(bannerView, FrameLayout.LayoutParams(-1, -1))
        // The SDK's component exists only after a start that gave it one; without it no banner
        // can be loaded.
        val sdk = ads_mobile_sdk.gu0.a() as ads_mobile_sdk.db0?
        if (sdk == null) {
            container.removeView(bannerView)
            onFailed()
            return
        }
        bannerView.loadAd()
    }
}
