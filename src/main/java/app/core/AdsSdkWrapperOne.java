/*
 * Final subclass of au0 that hands its cu0 builder straight to the superclass constructor.
 */
package app.core;

public final class AdsSdkWrapperOne extends ads_mobile_sdk.au0 {

    public AdsSdkWrapperOne(ads_mobile_sdk.cu0 builder) {
        super(builder);
    }
}
