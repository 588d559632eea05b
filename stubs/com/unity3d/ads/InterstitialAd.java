// Stand-in for Unity Ads' InterstitialAd (com.unity3d.ads), which no registry here serves. Unity
// Ads is not rebuilt: load answers on the main thread, through the listener, that no ad is
// available, so no instance is ever handed out and show has nothing to show.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {

    private InterstitialAd() {
    }

    public static void load(LoadConfiguration configuration, LoadListener<? super InterstitialAd> listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(null, UnityAdsError.noFill()));
    }

    public void show(Activity activity, ShowConfiguration configuration, ShowListener<? super InterstitialAd> listener) {
    }
}
