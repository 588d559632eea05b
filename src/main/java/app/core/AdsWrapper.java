/*
 * A final subclass whose constructor only passes its component argument to the superclass.
 */
package app.core;

public final class AdsWrapper extends ads_mobile_sdk.au0 {
    public AdsWrapper(ads_mobile_sdk.cu0 component) {
        super(component);
    }
}
