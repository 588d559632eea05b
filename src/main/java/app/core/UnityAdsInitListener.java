/*
 * Receives the Unity Ads initialization callback. A null error skips all work; otherwise the
 * error's code and message are read and the results discarded.
 */
package app.core;

import com.unity3d.ads.InitializationListener;
import com.unity3d.ads.UnityAdsError;

public final class UnityAdsInitListener implements InitializationListener {
    public UnityAdsInitListener() {
    }

    @Override
    public final void onInitializationComplete(UnityAdsError unityAdsError) {
        if (unityAdsError != null) {
            unityAdsError.getCode();
            unityAdsError.getMessage();
        }
    }
}
