// Stand-in for Unity Ads' BannerAd (com.unity3d.ads), which no registry here serves. Unity Ads is
// not rebuilt: load answers on the main thread, through the listener, that no ad is available.
package com.unity3d.ads;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class BannerAd {

    private BannerAd() {
    }

    public static void load(BannerConfiguration configuration, LoadListener<? super BannerAd> listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(null, UnityAdsError.noFill()));
    }

    public View getView() {
        return null;
    }

    public void destroy() {
    }
}
