/*
 * Passes the given cu0 boundary object unchanged to the au0 superclass.
 */
package app.core;

public final class AdsRequestWrapperB extends ads_mobile_sdk.au0 {
    public AdsRequestWrapperB(ads_mobile_sdk.cu0 adsRequestBoundaryInterface) {
        super(adsRequestBoundaryInterface);
    }
}
