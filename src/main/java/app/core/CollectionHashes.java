package app.core;

import java.util.List;

// Outlined data-class hashCode step with the multiplier 31 built in.
public abstract class CollectionHashes {

    public static int combine(int hash, List items) {
        return (items.hashCode() + hash) * 31;
    }
}
