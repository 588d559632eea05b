/*
 * Hands its cu0 argument unchanged to the au0 superclass constructor.
 */
package app.core;

public final class AdsResponseWrapperA extends ads_mobile_sdk.au0 {
    public AdsResponseWrapperA(ads_mobile_sdk.cu0 adsResponseBoundaryInterface) {
        super(adsResponseBoundaryInterface);
    }
}
