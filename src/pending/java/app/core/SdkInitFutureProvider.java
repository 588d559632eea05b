/*
 * Returns an already completed ListenableFuture holding a newly built yl0 whose builder had
 * setValue(4) applied, so nothing runs asynchronously.
 */
package app.core;

import com.google.common.util.concurrent.ListenableFuture;

public final class SdkInitFutureProvider implements FutureSupplier {
    @Override
    public final ListenableFuture getFuture() {
        PlayerBuilder s2 = ads_mobile_sdk.yl0.s();
        s2.setValue(4);
        return com.google.common.util.concurrent.Futures.immediateFuture((ads_mobile_sdk.yl0) s2.build());
    }
}
