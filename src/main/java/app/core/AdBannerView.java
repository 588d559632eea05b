/*
 * Passes the given configuration straight to the superclass constructor.
 */
package app.core;

public final class AdBannerView extends ads_mobile_sdk.au0 {
    public AdBannerView(ads_mobile_sdk.cu0 configuration) {
        super(configuration);
    }
}
