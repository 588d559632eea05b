/*
 * Public final subclass of au0 that only passes its cu0 source on to the superclass constructor.
 */
package app.core;

public final class AdSdkBridge extends ads_mobile_sdk.au0 {
    public AdSdkBridge(ads_mobile_sdk.cu0 source) {
        super(source);
    }
}
