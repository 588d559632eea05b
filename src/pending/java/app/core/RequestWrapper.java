/*
 * Concrete subclass of vm that adds no fields or methods of its own; its only member is a
 * constructor that forwards all seventeen arguments, unchanged and in the same order, to the vm
 * constructor.
 */
package app.core;

import ads_mobile_sdk.d33;
import ads_mobile_sdk.eg2;
import ads_mobile_sdk.hv;
import ads_mobile_sdk.m31;
import ads_mobile_sdk.mi3;
import ads_mobile_sdk.p01;
import ads_mobile_sdk.qw2;
import ads_mobile_sdk.ri;
import ads_mobile_sdk.sp3;
import ads_mobile_sdk.vm;
import ads_mobile_sdk.x60;
import ads_mobile_sdk.z1;

public final class RequestWrapper extends vm {
    /**
     * Arguments must stay in the superclass's order, since the call passes them by position and
     * relies on the signatures agreeing.
     */
    public RequestWrapper(AdRequestContext requestContext, x60 settings, sp3 tracker, CoroutineScopeProvider scope, p01 adFormat, ri request, mi3 logger, SavedStateHolder savedStateHandle, qw2 eventSink, long timeoutMillis, int index, z1 listener, hv adResponse, d33 renderer, String adUnitId, eg2 signals, m31 metrics) {
        super(requestContext, settings, tracker, scope, adFormat, request, logger, savedStateHandle, eventSink, timeoutMillis, index, listener, adResponse, renderer, adUnitId, signals, metrics);
    }
}
