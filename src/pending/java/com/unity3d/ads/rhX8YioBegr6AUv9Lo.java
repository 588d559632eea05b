/*
 * Bundles a load listener, an error and a kind byte into a Runnable; running it hands the listener
 * and error to the static rhX8YioBegr6AUv9Lo method of the load class picked by the kind.
 */
package com.unity3d.ads;

public final class rhX8YioBegr6AUv9Lo implements Runnable {
    public final byte Pw2XURD0B4t1qcAbdW;
    public final LoadListener oMgeOT3E0eAEcKzhC1;
    public final Throwable jOsuKThaWiAI6sroGy;

    public rhX8YioBegr6AUv9Lo(LoadListener listener, Throwable error, byte kind) {
        Pw2XURD0B4t1qcAbdW = kind;
        oMgeOT3E0eAEcKzhC1 = listener;
        jOsuKThaWiAI6sroGy = error;
    }

    @Override
    public final void run() {
        byte kind = Pw2XURD0B4t1qcAbdW;
        Throwable error = this.jOsuKThaWiAI6sroGy;
        LoadListener listener = this.oMgeOT3E0eAEcKzhC1;
        // 0: interstitial, otherwise rewarded
        switch (kind) {
            case 0:
                InterstitialAd$Companion$load$1.rhX8YioBegr6AUv9Lo(listener, error);
                return;
            default:
                // Any kind other than 0, including values above 1, goes to the rewarded load
                // helper; both branches return right after the call.
                RewardedAd$Companion$load$1.rhX8YioBegr6AUv9Lo(listener, error);
                return;
        }
    }
}
