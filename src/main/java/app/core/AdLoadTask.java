/*
 * Runs as a no-argument callback that records one ad event for a single ad unit, then updates the
 * shared AdState held in the view model's adState flow. The mode byte chosen at construction picks
 * the branch: 0 for an interstitial load failure, 1 for an AdMob show, and any other value for a
 * Unity show. Each branch logs through the view model's analytics first, then swaps in a modified
 * copy of the current state in a compare-and-set loop, and returns Unit.
 */
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdLoadTask implements Function0 {
    /**
     * Only 0 and 1 have their own branches; every other value takes the Unity path.
     */
    public final byte mode;
    public final AdViewModel adManager;
    public final String adUnitId;

    public AdLoadTask(AdViewModel adViewModelVar, String str, byte b) {
        this.mode = b;
        this.adManager = adViewModelVar;
        this.adUnitId = str;
    }

    @Override
    public final Object invoke() {
        int nextIntRange;
        MutableStateFlow mutableStateFlow;
        Object obj;
        AdState probeResult;
        long currentTimeMillis;
        int i;
        switch (this.mode) {
            case 0:
                String string2 = this.adUnitId;
                // The failure is reported as an interstitial on the admob network, tagged with the
                // ad unit id.
                this.adManager.analytics.logAdLoadFailed("interstitial", "admob", string2);
                MutableStateFlow mutableStateFlow2 = this.adManager.adState;
                // Read, copy, compareAndSet and repeat on failure, so a concurrent update is not
                // lost; each retry rereads the state and draws a new random value.
                do {
                    obj = mutableStateFlow2.getValue();
                    probeResult = (AdState) obj;
                    // The old retryCount is passed twice: once in its own position and again in
                    // the slot after the random value.
                    nextIntRange = probeResult.retryCount;
                    // nextInt excludes its upper bound, so this is always 9 or 10.
                    i = kotlin.random.Random.Default.nextInt(9, 11);
                } while (!mutableStateFlow2.compareAndSet(obj, probeResult.copy(probeResult.isUnityInitialized, probeResult.unityAdConfig, "Interstitial ad failed to load: ".concat(string2), probeResult.canBanner, probeResult.canInterstitial, probeResult.showBanner, probeResult.lastLoadTime, probeResult.retryCount, false, i, nextIntRange, false, probeResult.isCooldown, probeResult.isProvidingBidToken, probeResult.lastReloadTime, probeResult.reloadCount, probeResult.ready, probeResult.unityInitError, probeResult.interactionCount, probeResult.lastShownCount, probeResult.showInterval)));
                return Unit.INSTANCE;
            case 1:
                this.adManager.analytics.logAdShown("admob", this.adUnitId);
                MutableStateFlow mutableStateFlow3 = this.adManager.adState;
                do {
                    obj = mutableStateFlow3.getValue();
                    probeResult = (AdState) obj;
                    // The time is read inside the loop, so a retried update stamps the time of the
                    // attempt that succeeds; it goes into the position case 0 fills from
                    // lastLoadTime.
                    currentTimeMillis = System.currentTimeMillis();
                    i = probeResult.retryCount;
                    nextIntRange = kotlin.random.Random.Default.nextInt(9, 11);
                } while (!mutableStateFlow3.compareAndSet(obj, probeResult.copy(probeResult.isUnityInitialized, probeResult.unityAdConfig, probeResult.error, probeResult.canBanner, probeResult.canInterstitial, probeResult.showBanner, currentTimeMillis, probeResult.retryCount, false, nextIntRange, i, false, probeResult.isCooldown, probeResult.isProvidingBidToken, probeResult.lastReloadTime, probeResult.reloadCount, probeResult.ready, probeResult.unityInitError, probeResult.interactionCount, probeResult.lastShownCount, probeResult.showInterval)));
                return Unit.INSTANCE;
            default:
                // The state update here is the same as in case 1; only the logged network name
                // differs.
                this.adManager.analytics.logAdShown("unity", this.adUnitId);
                mutableStateFlow = this.adManager.adState;
                do {
                    obj = mutableStateFlow.getValue();
                    probeResult = (AdState) obj;
                    currentTimeMillis = System.currentTimeMillis();
                    i = probeResult.retryCount;
                    nextIntRange = kotlin.random.Random.Default.nextInt(9, 11);
                } while (!mutableStateFlow.compareAndSet(obj, probeResult.copy(probeResult.isUnityInitialized, probeResult.unityAdConfig, probeResult.error, probeResult.canBanner, probeResult.canInterstitial, probeResult.showBanner, currentTimeMillis, probeResult.retryCount, false, nextIntRange, i, false, probeResult.isCooldown, probeResult.isProvidingBidToken, probeResult.lastReloadTime, probeResult.reloadCount, probeResult.ready, probeResult.unityInitError, probeResult.interactionCount, probeResult.lastShownCount, probeResult.showInterval)));
                return Unit.INSTANCE;
        }
    }
}
