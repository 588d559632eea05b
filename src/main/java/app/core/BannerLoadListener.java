/*
 * Receives the load and show callbacks for one banner request and places the loaded banner view
 * into a given FrameLayout. On success it detaches the view from any earlier parent, empties the
 * container, adds the view to fill it, sets the shared MutableState to true and tells the
 * AdViewModel a refresh happened. On failure it either starts a new load through loadUnityBanner
 * with "waterfall" as last argument, when its fallback condition holds, or passes the error to
 * handleUnityBannerFailure.
 */
package app.core;

import ads_mobile_sdk.ru2;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.compose.runtime.MutableState;

import com.unity3d.ads.BannerAd;
import com.unity3d.ads.BannerShowListener;
import com.unity3d.ads.LoadListener;
import com.unity3d.ads.UnityAdsError;

public final class BannerLoadListener implements LoadListener, BannerShowListener {
    public final String adMode;
    public final String adUnitId;
    public final AdViewModel callback;
    public final FrameLayout bannerContainer;
    public final String network;
    /**
     * Compose state set to TRUE once a banner is attached, and to FALSE before the show-failure
     * fallback reloads.
     */
    public final MutableState loadedState;

    /**
     * Stores the same six values as the other constructor; the two differ only in parameter order.
     */
    public BannerLoadListener(String str, String str2, String str3, FrameLayout frameLayout, MutableState mutableState, AdViewModel adViewModel) {
        this.adMode = str;
        this.network = str2;
        this.adUnitId = str3;
        this.bannerContainer = frameLayout;
        this.loadedState = mutableState;
        this.callback = adViewModel;
    }

    public BannerLoadListener(String str, String str2, AdViewModel adViewModel, String str3, MutableState mutableState, FrameLayout frameLayout) {
        this.adMode = str;
        this.network = str2;
        this.callback = adViewModel;
        this.adUnitId = str3;
        this.loadedState = mutableState;
        this.bannerContainer = frameLayout;
    }

    /**
     * Impressions need no handling here, so the method is empty.
     */
    @Override
    public void onImpression(BannerAd bannerAd) {
    }

    @Override
    public void onAdLoaded(Object obj, UnityAdsError unityAdsError) {
        // A null ad or a non-null error both count as a failed load.
        BannerAd bannerAd2 = (BannerAd) obj;
        AdViewModel adViewModel = this.callback;
        MutableState mutableState = this.loadedState;
        FrameLayout frameLayout = this.bannerContainer;
        if (bannerAd2 == null || unityAdsError != null) {
            String message = unityAdsError != null ? unityAdsError.getMessage() : null;
            // Falls back to fixed text when there is no error or it has no message, so the failure
            // handler never gets a null message.
            if (message == null) {
                message = "Unknown error";
            }
            // Only a "bidding" request with a non-null network gets a second try; the new load is
            // started and this listener returns without touching state or container.
            if (this.adMode.equals("bidding")) {
                String str = this.network;
                if (str != null) {
                    FrameLayout frameLayout2 = this.bannerContainer;
                    UnityAdsComponentsKt.loadUnityBanner(this.adUnitId, adViewModel, str, this.loadedState, frameLayout2, str, "waterfall");
                    return;
                }
            }
            UnityAdsComponentsKt.handleUnityBannerFailure(frameLayout, mutableState, this.adUnitId, message, adViewModel);
            return;
        }
        // A view can have only one parent, so it is detached first; adding a view that still has a
        // parent makes addView throw IllegalStateException.
        View bannerView = bannerAd2.getView();
        ViewParent parent = bannerView.getParent();
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (viewGroup != null) {
            viewGroup.removeView(bannerView);
        }
        FrameLayout frameLayout3 = frameLayout;
        // Tear down any previously attached banner before adding the new one
        for (int childCount = frameLayout3.getChildCount() - 1; -1 < childCount; childCount--) {
            // Walks from the last child down so removeViewAt does not shift indices still to
            // visit; with three children it removes 2, then 1, then 0.
            View childAt = frameLayout3.getChildAt(childCount);
            BannerAdView bannerAdView = childAt instanceof BannerAdView ? (BannerAdView) childAt : null;
            if (bannerAdView != null) {
                // Each BannerAdView is emptied, its refresh stopped and callbacks cleared before
                // its held ad is destroyed; every child, whatever its type, is then removed.
                Marker3 loadedAd = bannerAdView.bannerAd;
                bannerAdView.bannerAd = null;
                bannerAdView.removeAllViews();
                bannerAdView.stopRefresh();
                bannerAdView.clearCallbacks();
                if (loadedAd != null) {
                    ((ru2) loadedAd).destroy();
                }
            }
            frameLayout3.removeViewAt(childCount);
        }
        // -1 is MATCH_PARENT, so the banner fills the container in both directions.
        frameLayout3.addView(bannerView, new FrameLayout.LayoutParams(-1, -1));
        // The loaded flag turns true only after the view is attached, then the view model records
        // the refresh.
        mutableState.setValue(Boolean.TRUE);
        adViewModel.markBannerRefresh();
    }

    @Override
    public void onFailedToShow(BannerAd bannerAd, UnityAdsError unityAdsError) {
        UnityAdsError unityAdsError2 = unityAdsError;
        // The fallback here depends on the network field equalling "bidding" and a non-null ad
        // unit id; it clears the flag and the container the same way onAdLoaded does before
        // reloading.
        if (this.network.equals("bidding") && this.adUnitId != null) {
            unityAdsError2.getMessage();
            MutableState mutableState = this.loadedState;
            mutableState.setValue(Boolean.FALSE);
            FrameLayout frameLayout = this.bannerContainer;
            // Tear down any attached banner before falling back to the waterfall
            for (int childCount = frameLayout.getChildCount() - 1; -1 < childCount; childCount--) {
                View childAt = frameLayout.getChildAt(childCount);
                BannerAdView bannerAdView = childAt instanceof BannerAdView ? (BannerAdView) childAt : null;
                if (bannerAdView != null) {
                    Marker3 loadedAd = bannerAdView.bannerAd;
                    bannerAdView.bannerAd = null;
                    bannerAdView.removeAllViews();
                    bannerAdView.stopRefresh();
                    bannerAdView.clearCallbacks();
                    if (loadedAd != null) {
                        ((ru2) loadedAd).destroy();
                    }
                }
                frameLayout.removeViewAt(childCount);
            }
            FrameLayout frameLayout2 = this.bannerContainer;
            UnityAdsComponentsKt.loadUnityBanner(this.adMode, this.callback, this.adUnitId, this.loadedState, frameLayout2, this.adUnitId, "waterfall");
            return;
        }
        unityAdsError2.getMessage();
        // In every other case the failure handler receives the container, the state, the adMode
        // string and the error message.
        UnityAdsComponentsKt.handleUnityBannerFailure(this.bannerContainer, this.loadedState, this.adMode, unityAdsError2.getMessage(), this.callback);
    }

    @Override
    public void onClicked(BannerAd bannerAd) {
        // A click is reported to the view model only through incrementRetry.
        this.callback.incrementRetry();
    }
}
