/*
 * Declares an ad-loading contract in Kotlin coroutine style, each method taking a continuation;
 * implementers must supply the first loader, while the payload overload defaults to doing nothing.
 */
package app.core;

import ads_mobile_sdk.d33;

public interface AdSignalProvider {
    Object loadAd(d33 request, ads_mobile_sdk.z1 params, AdContext context, kotlin.coroutines.Continuation continuation);

    /**
     * Ignores all arguments and returns Unit.INSTANCE at once.
     */
    default Object loadAd(ads_mobile_sdk.pu0 payload, AdContext context, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
