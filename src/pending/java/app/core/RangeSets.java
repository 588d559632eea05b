/*
 * Returns the int-array range set that RangeStore.ranges() supplies, without copying it here.
 */
package app.core;

import java.util.Set;

public abstract class RangeSets {

    public static Set<int[]> getRanges() {
        return RangeStore.ranges();
    }
}
