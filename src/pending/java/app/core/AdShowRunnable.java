/*
 * Shows a loaded mediation ad. The kind byte picks one of six cases, and each casts the two
 * constructor objects to a specific adapter and target type. It then resolves a Context and calls
 * showAd on the matching interstitial, rewarded or app-open ad. Kinds 0 to 2 use one adapter type
 * without locking. Kinds 3 and 4, and any other value, use another adapter type and read the ad
 * while synchronized on that adapter. A kind paired with the wrong objects fails with
 * ClassCastException.
 */
package app.core;

import ads_mobile_sdk.b03;
import ads_mobile_sdk.ey2;
import ads_mobile_sdk.iz2;

import android.content.Context;

import com.google.android.gms.ads.mediation.MediationAppOpenAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationRewardedAd;

public final class AdShowRunnable implements VoidCallback {
    // Selects which adapter and ad format this instance shows.
    public final byte kind;
    public final ads_mobile_sdk.i61 adHolder;
    public final AdContextHolder adContext;

    public AdShowRunnable(ads_mobile_sdk.i61 i61Var, AdContextHolder adContextHolder, byte b) {
        this.kind = b;
        this.adHolder = i61Var;
        this.adContext = adContextHolder;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ads_mobile_sdk.ko1 adapter = (ads_mobile_sdk.ko1) this.adHolder;
                ads_mobile_sdk.ai1 target = (ads_mobile_sdk.ai1) this.adContext;
                // The result of the target's d.b() is preferred, and a null falls back to the
                // target's c field. The getClass call then makes a context that is still null fail
                // at once with NullPointerException.
                Context context = target.d.b();
                if (context == null) {
                    context = target.c;
                }
                context.getClass();
                MediationInterstitialAd interstitialAd = adapter.d;
                if (interstitialAd == null) {
                    // An unassigned ad field raises UninitializedPropertyAccessException naming
                    // the property. The throw null after it is never reached, because that call
                    // always throws.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
                    throw null;
                }
                interstitialAd.showAd(context);
                return;
            }
            case 1: {
                ads_mobile_sdk.ko1 adapter = (ads_mobile_sdk.ko1) this.adHolder;
                // These are the same steps as kind 0, but the target's fields are reversed: the
                // context comes from e.b() and falls back to d.
                ey2 target = (ey2) this.adContext;
                Context context = target.e.b();
                if (context == null) {
                    context = target.d;
                }
                context.getClass();
                MediationRewardedAd rewardedAd = adapter.e;
                if (rewardedAd == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("rewardedAd");
                    throw null;
                }
                rewardedAd.showAd(context);
                return;
            }
            case 2: {
                ads_mobile_sdk.ko1 adapter = (ads_mobile_sdk.ko1) this.adHolder;
                // This is the app-open form of kind 0, with the same context lookup and fallback.
                ads_mobile_sdk.fh target = (ads_mobile_sdk.fh) this.adContext;
                Context context = target.d.b();
                if (context == null) {
                    context = target.c;
                }
                context.getClass();
                MediationAppOpenAd appOpenAd = adapter.f;
                if (appOpenAd == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appOpenAd");
                    throw null;
                }
                appOpenAd.showAd(context);
                return;
            }
            case 3: {
                b03 adapter = (b03) this.adHolder;
                iz2 target = (iz2) this.adContext;
                Context context = target.e.b();
                if (context == null) {
                    context = target.d;
                }
                context.getClass();
                // The null check and the showAd call both run under the adapter's monitor, so
                // other code that synchronizes on the same adapter cannot change the ad field
                // between them.
                synchronized (adapter) {
                    MediationRewardedAd rewardedAd = adapter.f;
                    if (rewardedAd == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("rewardedAd");
                        throw null;
                    }
                    rewardedAd.showAd(context);
                }
                return;
            }
            case 4: {
                b03 adapter = (b03) this.adHolder;
                // This is the interstitial form of the locked path, with the context from d.b()
                // and the fallback to c.
                ads_mobile_sdk.ui1 target = (ads_mobile_sdk.ui1) this.adContext;
                Context context = target.d.b();
                if (context == null) {
                    context = target.c;
                }
                context.getClass();
                synchronized (adapter) {
                    MediationInterstitialAd interstitialAd = adapter.e;
                    if (interstitialAd == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
                        throw null;
                    }
                    interstitialAd.showAd(context);
                }
                return;
            }
            // Any kind above 4, or a negative one, reaches this app-open case.
            default: {
                b03 adapter = (b03) this.adHolder;
                ads_mobile_sdk.xh target = (ads_mobile_sdk.xh) this.adContext;
                Context context = target.d.b();
                if (context == null) {
                    context = target.c;
                }
                context.getClass();
                synchronized (adapter) {
                    MediationAppOpenAd appOpenAd = adapter.g;
                    if (appOpenAd == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appOpenAd");
                        throw null;
                    }
                    appOpenAd.showAd(context);
                }
                return;
            }
        }
    }
}
