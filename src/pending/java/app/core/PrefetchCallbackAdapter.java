/*
 * Adapts boundary prefetch results to a MarkerInterface4: onFailure builds a network or general
 * prefetch exception from the message, and each handler then casts the stored callback to
 * DefaultPrefetchCallback.
 */
package app.core;

import org.chromium.support_lib_boundary.PrefetchOperationCallbackBoundaryInterface;

public final class PrefetchCallbackAdapter implements PrefetchOperationCallbackBoundaryInterface {
    /**
     * Must be a DefaultPrefetchCallback, since every handler casts it and any other implementation
     * throws ClassCastException.
     */
    public final MarkerInterface4 callback;

    public PrefetchCallbackAdapter(MarkerInterface4 markerInterface4) {
        this.callback = markerInterface4;
    }

    @Override
    public final void onFailure(int i, String str, int i2) {
        MarkerInterface4 callback = this.callback;
        // Code 1 maps to KnownPrefetchError and every other code maps to PrefetchError. The third
        // argument is not read.
        if (i == 1) {
            new androidx.webkit.PrefetchNetworkException(str);
            ((DefaultPrefetchCallback) callback).getClass();
            return;
        }
        new androidx.webkit.PrefetchException(str);
        ((DefaultPrefetchCallback) callback).getClass();
    }

    /**
     * Success carries no data, so only the cast runs.
     */
    @Override
    public final void onSuccess() {
        ((DefaultPrefetchCallback) this.callback).getClass();
    }
}
