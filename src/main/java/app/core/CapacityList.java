/*
 * A random-access list type that can hand out a mutable copy of itself with a requested capacity.
 */
package app.core;

import java.util.List;
import java.util.RandomAccess;

public interface CapacityList extends List, RandomAccess {
    CapacityList mutableCopyWithCapacity(int capacity);
}
