/*
 * Exposes a public constructor that hands its component straight to the superclass.
 */
package app.core;

public final class AdWrapper extends ads_mobile_sdk.au0 {
    public AdWrapper(ads_mobile_sdk.cu0 component) {
        super(component);
    }
}
