/*
 * Final subclass that only hands its base object to the superclass constructor.
 */
package app.core;

public final class AdsBaseHolder extends ads_mobile_sdk.au0 {
    public AdsBaseHolder(ads_mobile_sdk.cu0 base) {
        super(base);
    }
}
