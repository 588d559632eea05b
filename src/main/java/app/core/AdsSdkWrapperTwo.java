/*
 * Final subclass of au0 that hands its cu0 builder straight to the superclass constructor.
 */
package app.core;

public final class AdsSdkWrapperTwo extends ads_mobile_sdk.au0 {

    public AdsSdkWrapperTwo(ads_mobile_sdk.cu0 builder) {
        super(builder);
    }
}
