/*
 * Every subclass passes null and false to the superclass constructor.
 */
package app.core;

public abstract class NullSourceBase extends ads_mobile_sdk.c61 {
    public NullSourceBase() {
        super(null, false);
    }
}
