package app.core;

import android.os.CancellationSignal;

public final class ActivityChecker {
    public static boolean isCancelled(CancellationSignal cancellationSignal) {
        // A null signal counts as not cancelled, so callers may pass none.
        return cancellationSignal != null && cancellationSignal.isCanceled();
    }
}
