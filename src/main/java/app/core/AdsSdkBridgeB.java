/*
 * A second au0 subclass that likewise hands its cu0 worker to super unchanged.
 */
package app.core;

public final class AdsSdkBridgeB extends ads_mobile_sdk.au0 {
    public AdsSdkBridgeB(ads_mobile_sdk.cu0 worker) {
        super(worker);
    }
}
