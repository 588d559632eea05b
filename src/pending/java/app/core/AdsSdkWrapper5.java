/*
 * Subclass that passes an AdsSdkSource to its parent's constructor and adds nothing else.
 */
package app.core;

public final class AdsSdkWrapper5 extends ads_mobile_sdk.yu
 {

  public AdsSdkWrapper5(AdsSdkSource adsSdkSource) {
    super(adsSdkSource);
  }
}
