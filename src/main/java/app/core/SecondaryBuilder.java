/*
 * Builder subclass of au0 that only hands its default instance to the superclass.
 */
package app.core;

import ads_mobile_sdk.au0;
import ads_mobile_sdk.cu0;

public final class SecondaryBuilder extends au0 {
    public SecondaryBuilder(cu0 defaultInstance) {
        super(defaultInstance);
    }
}
