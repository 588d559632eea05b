/*
 * Passes its two flags and integer unchanged to the Base64Encoder constructor.
 */
package app.core;

public final class ChipElevationDefaults extends Base64Encoder {
    public ChipElevationDefaults(boolean z, boolean z2, int i) {
        super(z, z2, i);
    }
}
