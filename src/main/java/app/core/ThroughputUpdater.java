package app.core;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes download progress into six shared Compose MutableState holders, or resets them, depending
 * on variant. A nonzero variant copies a ProgressEvent's job, byte counts and totals into state
 * and derives speed and remaining time from the recorded start time. Variant 0 cancels the running
 * job and overwrites the same holders with reset values. What each holder contains therefore
 * depends on which variant last wrote it.
 */
public final class ThroughputUpdater implements Function1 {
    // Selects which of the merged lambdas this instance runs.
    public final byte variant;
    /**
     * These holders are untyped. Variant 0 stores true in bytesDone and eta and an Integer count
     * in bytesTotal, while other variants store Longs in them.
     */
    public final MutableState bytesDone;
    public final MutableState bytesTotal;
    public final MutableState eta;
    public final MutableState jobState;
    public final MutableState speed;
    public final MutableState startTime;

    public ThroughputUpdater(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, byte b) {
        this.variant = b;
        this.jobState = mutableState;
        this.bytesDone = mutableState2;
        this.bytesTotal = mutableState3;
        this.startTime = mutableState4;
        this.speed = mutableState5;
        this.eta = mutableState6;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unitValue;
        if (this.variant != 0) {
            ProgressEvent event = (ProgressEvent) p1;
            MutableState mutableState = this.jobState;
            mutableState.setValue(Integer.valueOf(event.job));
            this.bytesDone.setValue(Long.valueOf(event.downloaded));
            this.bytesTotal.setValue(Long.valueOf(event.total));
            // Speed and ETA change only after some bytes have arrived and a positive start time is
            // recorded. Otherwise they keep their previous values.
            if (event.downloaded > 0 && ((Number) this.startTime.getValue()).longValue() > 0) {
                // Example: 10,000,000 bytes downloaded 4,000 ms after the start gives 4.0 s
                // elapsed and a speed of 2,500,000 bytes per second.
                double elapsedSec = ((double) (System.currentTimeMillis() - ((Number) this.startTime.getValue()).longValue())) / 1000.0d;
                if (elapsedSec > 0.0d) {
                    this.speed.setValue(Long.valueOf(event.downloaded > 0 ? (long) (((double) event.downloaded) / elapsedSec) : 0));
                    long remaining = event.total - event.downloaded;
                    // Remaining seconds, at least 1 while there is data left.
                    long etaSeconds = 0L;
                    // With a total of 20,000,000 bytes, 10,000,000 remain, giving an ETA of 4 s.
                    // With 1,000,000 left the division gives 0, which is raised to 1. An unknown
                    // total or nothing left gives 0.
                    if (event.total > 0 && ((Number) this.speed.getValue()).longValue() > 0 && remaining > 0) {
                        long estimate = remaining / ((Number) this.speed.getValue()).longValue();
                        etaSeconds = estimate < 1L ? 1L : estimate;
                    }
                    this.eta.setValue(Long.valueOf(etaSeconds));
                }
            }
            unitValue = Unit.INSTANCE;
        } else {
            // Variant 0 receives an Integer, which it stores as-is.
            Integer count = (Integer) p1;
            CoroutineJob coroutineJob = (CoroutineJob) this.jobState.getValue();
            if (coroutineJob != null) {
                // The running job is cancelled before its reference is dropped, so it does not
                // keep running unreferenced.
                coroutineJob.cancel(null);
            }
            this.jobState.setValue(null);
            this.bytesDone.setValue(true);
            this.bytesTotal.setValue(count);
            this.startTime.setValue(null);
            this.speed.setValue(null);
            this.eta.setValue(true);
            unitValue = Unit.INSTANCE;
        }
        return unitValue;
    }
}
