/*
 * Passes its argument to the au0 superclass constructor and adds nothing.
 */
package app.core;

public final class SdkBridge extends ads_mobile_sdk.au0 {
    public SdkBridge(ads_mobile_sdk.cu0 bridge) {
        super(bridge);
    }
}
