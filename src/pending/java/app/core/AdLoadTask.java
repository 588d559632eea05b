package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one ad outcome chosen by mode: 0 logs an interstitial load failure, 1 logs an admob event,
 * and any other value logs a unity event.
 */
public final class AdLoadTask implements Function0 {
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
        ProbeResult probeResult;
        long currentTimeMillis;
        int i;
        switch (this.mode) {
            case 0:
                String string2 = this.adUnitId;
                this.adManager.analytics.logAdEvent("interstitial", "admob", string2);
                MutableStateFlow mutableStateFlow2 = this.adManager.adState;
                // The loop rereads adState and builds a new copy each pass. It repeats until
                // SBuWJ6hkhjgiyaRKjM accepts that copy, so a concurrent change is never
                // overwritten with stale fields.
                do {
                    obj = mutableStateFlow2.getValue();
                    probeResult = (ProbeResult) obj;
                    nextIntRange = probeResult.retryCount;
                    // A fresh random value from nextIntRange(9, 11) is drawn on every retry,
                    // together with the current retryCount.
                    i = RandomHelper.implementation.nextIntRange(9, 11);
                } while (!mutableStateFlow2.compareAndSet(obj, ProbeResult.copy(probeResult, false, null, "Interstitial ad failed to load: ".concat(string2), false, false, 0, 0, false, i, nextIntRange, false, false, false, 0, 0, false, 517083)));
                return Unit.INSTANCE;
            case 1:
                this.adManager.analytics.logEvent("admob", this.adUnitId);
                MutableStateFlow mutableStateFlow3 = this.adManager.adState;
                do {
                    obj = mutableStateFlow3.getValue();
                    probeResult = (ProbeResult) obj;
                    // The timestamp is read inside the loop so that a retried update stores the
                    // time of that attempt.
                    currentTimeMillis = System.currentTimeMillis();
                    i = probeResult.retryCount;
                    nextIntRange = RandomHelper.implementation.nextIntRange(9, 11);
                } while (!mutableStateFlow3.compareAndSet(obj, ProbeResult.copy(probeResult, false, null, null, false, false, currentTimeMillis, 0, false, nextIntRange, i, false, false, false, 0, 0, false, 516959)));
                return Unit.INSTANCE;
            default:
                this.adManager.analytics.logEvent("unity", this.adUnitId);
                mutableStateFlow = this.adManager.adState;
                do {
                    obj = mutableStateFlow.getValue();
                    probeResult = (ProbeResult) obj;
                    currentTimeMillis = System.currentTimeMillis();
                    i = probeResult.retryCount;
                    nextIntRange = RandomHelper.implementation.nextIntRange(9, 11);
                } while (!mutableStateFlow.compareAndSet(obj, ProbeResult.copy(probeResult, false, null, null, false, false, currentTimeMillis, 0, false, nextIntRange, i, false, false, false, 0, 0, false, 516959)));
                return Unit.INSTANCE;
        }
    }
}
