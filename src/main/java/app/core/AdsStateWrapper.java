/*
 * Adds nothing to its superclass; the constructor only forwards the owner.
 */
package app.core;

public final class AdsStateWrapper extends ads_mobile_sdk.au0 {
    public AdsStateWrapper(ads_mobile_sdk.cu0 owner) {
        super(owner);
    }
}
