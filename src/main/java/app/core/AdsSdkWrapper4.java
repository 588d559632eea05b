/*
 * Subclass that adds nothing: its constructor hands the given source straight to the superclass.
 */
package app.core;

public final class AdsSdkWrapper4 extends ads_mobile_sdk.au0 {
    public AdsSdkWrapper4(ads_mobile_sdk.cu0 source) {
        super(source);
    }
}
