package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruCache2 extends LinkedHashMap {
    /**
     * z picks access order when true, so reads refresh an entry and eviction is least recently
     * used.
     */
    public LruCache2(int i, float f, boolean z) {
        super(i, f, z);
    }

    // Evicts the eldest entry once the map holds more than 8192 entries.
    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        return size() > 8192;
    }
}
