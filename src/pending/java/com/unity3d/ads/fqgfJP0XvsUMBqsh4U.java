/*
 * Wraps an ad object and a kind byte as a no-argument Kotlin function; invoking it casts the ad to
 * the type chosen by the kind and returns what that type's static rhX8YioBegr6AUv9Lo helper
 * returns.
 */
package com.unity3d.ads;

import kotlin.jvm.functions.Function0;

public final class fqgfJP0XvsUMBqsh4U implements Function0 {
    public final byte Pw2XURD0B4t1qcAbdW;
    public final Object oMgeOT3E0eAEcKzhC1;

    public fqgfJP0XvsUMBqsh4U(Object ad, byte kind) {
        Pw2XURD0B4t1qcAbdW = kind;
        oMgeOT3E0eAEcKzhC1 = ad;
    }

    @Override
    public final Object invoke() {
        byte kind = Pw2XURD0B4t1qcAbdW;
        Object ad = this.oMgeOT3E0eAEcKzhC1;
        // 0: banner, 1: interstitial, otherwise rewarded
        switch (kind) {
            case 0:
                return BannerAd$1$1$2.rhX8YioBegr6AUv9Lo((BannerAd) ad);
            case 1:
                return InterstitialAd$1$1$2.rhX8YioBegr6AUv9Lo((InterstitialAd) ad);
            default:
                // Every kind except 0 and 1 lands here, so the stored ad must be a RewardedAd or
                // the cast throws ClassCastException.
                return RewardedAd$1$1$2.rhX8YioBegr6AUv9Lo((RewardedAd) ad);
        }
    }
}
