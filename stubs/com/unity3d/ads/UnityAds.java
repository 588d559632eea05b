// Stand-in for Unity Ads' entry class (com.unity3d.ads.UnityAds), which no registry here serves.
// Unity Ads is not rebuilt: initialize never succeeds. It reports through the listener, on the
// main thread, that the SDK could not start, and isInitialized stays false, so the app loads no
// Unity ads. The three static members with made-up names are lambda bodies that the tree's
// dispatchers (InitErrorRunnable, TamperCheckTask) name; no real name is known and they do nothing.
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

    public static void ZVZCp1erxFFIMsqYzk(IUnityAdsInitializationListener listener, Throwable error) {
    }

    public static void BKlRxusYMqJ3AAGzuF(IUnityAdsInitializationListener listener, Throwable error) {
    }

    public static void fqgfJP0XvsUMBqsh4U(IUnityAdsShowListener listener, String placementId, Throwable error) {
    }

    public static void EygNpP5QQLZqvsQ7ZA(IUnityAdsLoadListener listener, String placementId, Throwable error) {
    }
}
