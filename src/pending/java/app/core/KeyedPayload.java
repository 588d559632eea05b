package app.core;

import java.util.Collections;
import java.util.List;

public final class KeyedPayload {
    public final Charsets2 primary;
    public final List items;
    public final KeyMeta meta;

    /**
     * leaf and validationMeta must be non-null. items always starts as the shared, immutable empty
     * list.
     */
    public KeyedPayload(Charsets2 leaf, KeyMeta validationMeta) {
        List emptyList = Collections.EMPTY_LIST;
        Checks.checkNotNull(leaf, "Argument must not be null");
        this.primary = leaf;
        Checks.checkNotNull(emptyList, "Argument must not be null");
        this.items = emptyList;
        Checks.checkNotNull(validationMeta, "Argument must not be null");
        this.meta = validationMeta;
    }
}
