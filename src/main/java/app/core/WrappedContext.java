/*
 * Adds nothing of its own; the constructor hands its argument to the superclass.
 */
package app.core;

public final class WrappedContext extends ads_mobile_sdk.au0 {
    public WrappedContext(ads_mobile_sdk.cu0 base) {
        super(base);
    }
}
