// Stand-in for com.google.mlkit.common.sdkinternal.LazyInstanceMap (ML Kit common), which no
// registry here serves: one instance per key, made on first get.
package com.google.mlkit.common.sdkinternal;

import java.util.HashMap;
import java.util.Map;

public abstract class LazyInstanceMap<K, V> {
    private final Map<K, V> instances = new HashMap<>();

    public LazyInstanceMap() {
    }

    protected abstract V create(K key);

    public V get(K key) {
        synchronized (instances) {
            V value = instances.get(key);
            if (value == null) {
                value = create(key);
                instances.put(key, value);
            }
            return value;
        }
    }
}
