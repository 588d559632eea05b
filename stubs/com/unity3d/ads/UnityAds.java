// Stand-in for Unity Ads' entry class (com.unity3d.ads.UnityAds), which no registry here serves.
// Unity Ads is not rebuilt: initialize never succeeds. It reports through the listener, on the
// main thread, that the SDK could not start, and isInitialized stays false, so the app loads no
// Unity ads.
package com.unity3d.ads;

import android.os.Handler;
import android.os.Looper;

public final class UnityAds {

    public enum UnityAdsInitializationError {
        INTERNAL_ERROR
    }

    private UnityAds() {
    }

    public static boolean isInitialized() {
        return false;
    }

    public static void initialize(InitializationConfiguration configuration, IUnityAdsInitializationListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationFailed(
                UnityAdsInitializationError.INTERNAL_ERROR, "Unity Ads is not available in this build"));
    }
}
