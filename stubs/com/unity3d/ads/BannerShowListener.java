// Stand-in for Unity Ads' BannerShowListener (com.unity3d.ads), which no registry here serves.
// The stand-in banner is never shown, so nothing calls it.
package com.unity3d.ads;

public interface BannerShowListener {
    void onImpression(BannerAd bannerAd);

    void onFailedToShow(BannerAd bannerAd, UnityAdsError error);

    void onClicked(BannerAd bannerAd);
}
