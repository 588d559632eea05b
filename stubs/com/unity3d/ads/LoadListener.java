// Stand-in for Unity Ads' LoadListener (com.unity3d.ads), which no registry here serves: one
// callback that gets the loaded ad or, as the stand-ins always send, no ad and an error.
package com.unity3d.ads;

public interface LoadListener<T> {
    void onAdLoaded(T ad, UnityAdsError error);
}
