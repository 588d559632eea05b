/*
 * A subclass of au0 that only passes its cu0 owner to the superclass constructor.
 */
package app.core;

import ads_mobile_sdk.au0;
import ads_mobile_sdk.cu0;

public final class NavigationContext extends au0 {
    public NavigationContext(cu0 owner) {
        super(owner);
    }
}
