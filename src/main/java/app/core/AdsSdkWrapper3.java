/*
 * Subclass of au0 that only passes its cu0 base upward.
 */
package app.core;

public final class AdsSdkWrapper3 extends ads_mobile_sdk.au0 {
    public AdsSdkWrapper3(ads_mobile_sdk.cu0 base) {
        super(base);
    }
}
