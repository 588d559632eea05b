/*
 * Final subclass of au0 that only hands its cu0 owner to the superclass constructor.
 */
package app.core;

public final class AdsMobileBridge extends ads_mobile_sdk.au0 {
    public AdsMobileBridge(ads_mobile_sdk.cu0 owner) {
        super(owner);
    }
}
