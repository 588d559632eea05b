package app.core;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class InitErrorRunnable implements Runnable {
    public final byte kind;
    public final IUnityAdsInitializationListener listener;
    public final Throwable error;

    public InitErrorRunnable(IUnityAdsInitializationListener listener, Throwable error, byte kind) {
        this.kind = kind;
        this.listener = listener;
        this.error = error;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Throwable error = this.error;
        IUnityAdsInitializationListener listener = this.listener;
        // Kind 0 and the default kind are left out (README): Unity Ads' UnityAds lambdas under obfuscated names, which
        // no real member name reaches; nothing builds InitErrorRunnable.
        /*
        switch (kind) {
            case 0:
                UnityAds.ZVZCp1erxFFIMsqYzk(listener, error);
                return;
            default:
                UnityAds.BKlRxusYMqJ3AAGzuF(listener, error);
                return;
        }
        */
    }
}
