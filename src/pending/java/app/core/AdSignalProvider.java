package app.core;

import ads_mobile_sdk.d33;

public interface AdSignalProvider {
    Object loadAd(d33 request, ads_mobile_sdk.z1 params, AdContext context, Continuation2 continuation);

    /**
     * Ignores all arguments and returns UnitValue.INSTANCE at once.
     */
    default Object loadAd(ads_mobile_sdk.pu0 payload, AdContext context, Continuation2 continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
