/*
 * Bundles a Glide Key with a DataFetcher, checks both for null in the constructor, and sets items
 * to the shared empty list.
 */
package app.core;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

import java.util.Collections;
import java.util.List;

public final class KeyedPayload {
    public final Key primary;
    /**
     * Collections.EMPTY_LIST is immutable, so any add or remove on items throws
     * UnsupportedOperationException.
     */
    public final List items;
    public final DataFetcher meta;

    /**
     * leaf and validationMeta must be non-null. items always starts as the shared, immutable empty
     * list.
     */
    public KeyedPayload(Key leaf, DataFetcher validationMeta) {
        List emptyList = Collections.EMPTY_LIST;
        Checks.checkNotNull(leaf, "Argument must not be null");
        this.primary = leaf;
        Checks.checkNotNull(emptyList, "Argument must not be null");
        this.items = emptyList;
        Checks.checkNotNull(validationMeta, "Argument must not be null");
        this.meta = validationMeta;
    }
}
