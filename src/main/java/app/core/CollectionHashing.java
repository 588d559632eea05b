package app.core;

import java.util.List;

// Outlined data-class hashCode step.
public abstract class CollectionHashing {

    /**
     * (list hash + hash) * multiplier, as BuildHelpers.combineListHash.
     */
    public static int combineListHash(int hash, int multiplier, List items) {
        return (items.hashCode() + hash) * multiplier;
    }
}
