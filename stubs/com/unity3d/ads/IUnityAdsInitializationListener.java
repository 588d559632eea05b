// Stand-in for Unity Ads' initialization listener (com.unity3d.ads), which no registry here serves.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
    void onInitializationComplete();

    void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message);
}
