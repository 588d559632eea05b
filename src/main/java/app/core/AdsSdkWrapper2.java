/*
 * Subclasses the SDK class au0, handing the cu0 parent straight to its constructor.
 */
package app.core;

public final class AdsSdkWrapper2 extends ads_mobile_sdk.au0 {
    public AdsSdkWrapper2(ads_mobile_sdk.cu0 parent) {
        super(parent);
    }
}
