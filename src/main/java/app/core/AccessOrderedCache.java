package app.core;

import java.util.LinkedHashMap;

public final class AccessOrderedCache {
    // Access-ordered, so iteration runs from least to most recently used entry.
    public final LinkedHashMap cache;

    public AccessOrderedCache() {
        // Because of access order, even get() reorders entries and counts as a structural change
        // for open iterators.
        this.cache = new LinkedHashMap(0, 0.75f, true);
    }
}
