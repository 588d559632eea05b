package app.core;

import com.unity3d.ads.IUnityAdsInitializationListener;
// import com.unity3d.services.ads.UnityAdsImplementation; (left out with the default variant, see below)

public final class InitCompleteRunnable implements Runnable {
    public final byte variant;
    public final IUnityAdsInitializationListener listener;

    public InitCompleteRunnable(IUnityAdsInitializationListener iUnityAdsInitializationListener, byte b) {
        this.variant = b;
        this.listener = iUnityAdsInitializationListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Variant 0 reports completion to the listener directly; any other variant hands the
        // listener to UnityAdsImplementation instead.
        switch (this.variant) {
            case 0:
                this.listener.onInitializationComplete();
                return;
            default:
                // The default variant is left out (README): a Unity Ads UnityAdsImplementation lambda under an obfuscated
                // name that no real member name reaches; nothing builds InitCompleteRunnable.
                /* UnityAdsImplementation.EygNpP5QQLZqvsQ7ZA(this.listener); */
                return;
        }
    }
}
