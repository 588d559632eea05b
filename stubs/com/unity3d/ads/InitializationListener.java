// Stand-in for Unity Ads' InitializationListener (com.unity3d.ads), which no registry here serves.
package com.unity3d.ads;

public interface InitializationListener {
    void onInitializationComplete(UnityAdsError error);
}
