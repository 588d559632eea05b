/*
 * Final subclass whose one constructor passes its argument straight to the superclass constructor.
 */
package app.core;

public final class AdBaseHolder extends ads_mobile_sdk.au0 {
    public AdBaseHolder(ads_mobile_sdk.cu0 adBaseObject) {
        super(adBaseObject);
    }
}
