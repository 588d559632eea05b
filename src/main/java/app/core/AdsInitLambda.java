/*
 * Coroutine body that decides whether to request a Unity Ads interstitial and, if so, passes all
 * its captured state and callback objects to UnityAdsComponentsKt.loadInterstitialAd. The variant
 * byte, fixed by which constructor is called, picks one of two checks. One is a load once the SDK
 * is ready while nothing is initialized yet. The other is a load after enough user interactions
 * since the last shown ad. create copies the captured fields into a fresh instance of the same
 * variant, and invoke runs that copy's body at once. Both paths read the view model's adState flow
 * and interstitial unit id.
 */
package app.core;

import android.app.Activity;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.unity3d.ads.UnityAds;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class AdsInitLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0 loads the interstitial on start ("init"), 1 after a user interaction ("interaction")
    public final byte variant;
    public final AdViewModel adViewModel;
    public final MutableState initialized;
    public final MutableState retryState;
    public final Activity activity;
    public final PlaybackManagers listener;

    /**
     * Argument order selects the variant: passing the view model first gives variant 1, the
     * interaction check.
     */
    public AdsInitLambda(AdViewModel adViewModel, MutableState mutableState, MutableState mutableState2, Activity activity, PlaybackManagers adListener, Continuation continuation) {
        super(2, continuation);
        this.variant = (byte) 1;
        this.adViewModel = adViewModel;
        this.initialized = mutableState;
        this.retryState = mutableState2;
        this.activity = activity;
        this.listener = adListener;
    }

    /**
     * Passing the state first gives variant 0, the start check.
     */
    public AdsInitLambda(MutableState mutableState, AdViewModel adViewModel, MutableState mutableState2, Activity activity, PlaybackManagers adListener, Continuation continuation) {
        super(2, continuation);
        this.variant = (byte) 0;
        this.initialized = mutableState;
        this.adViewModel = adViewModel;
        this.retryState = mutableState2;
        this.activity = activity;
        this.listener = adListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                MutableState mutableState = this.initialized;
                AdViewModel adViewModel = this.adViewModel;
                MutableState mutableState2 = this.retryState;
                Activity activity = this.activity;
                PlaybackManagers listener = this.listener;
                return new AdsInitLambda(mutableState, adViewModel, mutableState2, activity, listener, continuation);
            default:
                AdViewModel adViewModel2 = this.adViewModel;
                MutableState mutableState3 = this.initialized;
                MutableState mutableState4 = this.retryState;
                Activity activity2 = this.activity;
                PlaybackManagers listener2 = this.listener;
                return new AdsInitLambda(adViewModel2, mutableState3, mutableState4, activity2, listener2, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        Unit unitValue = Unit.INSTANCE;
        switch (b) {
            case 0:
            default:
                ((AdsInitLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return unitValue;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                // Rethrows if the incoming result carries a failure, before any ad work starts.
                ResultKt.throwOnFailure(obj);
                // Loads only while initialized holds false and the SDK reports itself initialized;
                // the cast assumes that state holds a Boolean.
                if (!((Boolean) this.initialized.getValue()).booleanValue() && UnityAds.isInitialized()) {
                    AdViewModel adViewModel = this.adViewModel;
                    // No load is started while the ad state says a bid token is being provided.
                    if (!((AdState) adViewModel.adState.getValue()).isProvidingBidToken) {
                        String placementId = adViewModel.interstitialUnitId;
                        // A null or empty unit id means there is nothing to load.
                        if (placementId != null && placementId.length() != 0) {
                            String defaultInterstitialId = adViewModel.getInterstitialUnitId();
                            UnityAdsComponentsKt.loadInterstitialAd(this.initialized, this.retryState, this.adViewModel, this.activity, this.listener, placementId, defaultInterstitialId, "init", true, false);
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                AdViewModel adViewModel2 = this.adViewModel;
                String placementId2 = adViewModel2.interstitialUnitId;
                MutableStateFlow adState = adViewModel2.adState;
                if (UnityAds.isInitialized()) {
                    // missingId is 1 for a null or empty unit id, 0 otherwise.
                    int missingId = placementId2 != null && placementId2.length() != 0 ? 0 : 1;
                    // interactions since the last shown ad must reach the configured interval
                    int sinceLastShow = ((AdState) adState.getValue()).interactionCount - ((AdState) adState.getValue()).lastShownCount;
                    int showInterval = ((AdState) adState.getValue()).showInterval;
                    int lastShownCount = ((AdState) adState.getValue()).lastShownCount;
                    // Example: interactionCount 7 and lastShownCount 4 give 3, so with
                    // showInterval 3 the ad loads and with 4 it waits. The unit id is checked
                    // again here alongside missingId.
                    if (missingId == 0 && sinceLastShow >= showInterval && placementId2 != null && placementId2.length() != 0) {
                        String defaultInterstitialId2 = adViewModel2.getInterstitialUnitId();
                        // Differs from the start path in the "interaction" tag and in passing
                        // false as the first boolean flag.
                        UnityAdsComponentsKt.loadInterstitialAd(this.initialized, this.retryState, this.adViewModel, this.activity, this.listener, placementId2, defaultInterstitialId2, "interaction", false, false);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
