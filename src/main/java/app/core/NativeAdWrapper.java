/*
 * Wraps a source object by passing it straight to the superclass constructor.
 */
package app.core;

public final class NativeAdWrapper extends ads_mobile_sdk.au0 {
    public NativeAdWrapper(ads_mobile_sdk.cu0 source)  {
        super(source);
    }
}
