/*
 * Orders GridItem values through GridKt.fqgfJP0XvsUMBqsh4U; other argument types throw
 * ClassCastException.
 */
package androidx.compose.foundation.layout;

import java.util.Comparator;

public final class SBuWJ6hkhjgiyaRKjM implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return GridKt.fqgfJP0XvsUMBqsh4U((GridItem) o1, (GridItem) o2);
    }
}
