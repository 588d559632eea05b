/*
 * Final subclass that only hands its constructor argument to the superclass.
 */
package app.core;

public final class AdSdkAdapter2 extends ads_mobile_sdk.au0 {
   public AdSdkAdapter2(ads_mobile_sdk.cu0 adCore) {
      super(adCore);
   }
}
